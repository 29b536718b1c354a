/*
 * Acts as a placeholder status provider that forwards token, login state and login callbacks to a
 * tenant provider once one is set. Before then it returns an empty token and false. Callbacks from
 * addInitializeListeners are queued, run once on the next setUserStatusProvider call, then
 * discarded.
 */
package ch.valneza.unity.domain.usecases.user

class BaseUnityUserStatusProvider : UnityUserStatusProvider {

    private val initializationListeners: MutableList<() -> Unit> = mutableListOf()

    private var tenantUserStatusProvider: UnityUserStatusProvider? = null

    override fun addInitializeListeners(callback: () -> Unit) {
        initializationListeners.add(callback)
    }

    override fun getAuthorizationToken(): String =
        tenantUserStatusProvider?.getAuthorizationToken() ?: ""

    override fun isInitialized(): Boolean = tenantUserStatusProvider != null
    override fun isUserLoggedIn(): Boolean =
        tenantUserStatusProvider?.isUserLoggedIn() ?: false

    override fun onLoginListener(callback: (Boolean) -> Unit) {
        // Before a tenant provider is set, the callback is dropped, not stored for later.
        tenantUserStatusProvider?.onLoginListener(callback)
    }

    override fun setUserStatusProvider(tenantUserStatusProvider: UnityUserStatusProvider?) {
        this.tenantUserStatusProvider = tenantUserStatusProvider

        // Iterate over a copy so listeners may register further listeners safely
        initializationListeners.toList().forEach {
            it.invoke()
        }

        initializationListeners.clear()
    }
}
