/*
 * Declares the user status contract, where the initialization members default to initialized and
 * no-op, so simple implementations need only the token and login methods.
 */
package ch.valneza.unity.domain.usecases.user

interface UnityUserStatusProvider {
    fun getAuthorizationToken(): String

    fun isUserLoggedIn(): Boolean

    fun onLoginListener(callback: (Boolean) -> Unit)

    fun isInitialized(): Boolean = true

    fun setUserStatusProvider(tenantUserStatusProvider: UnityUserStatusProvider?) {}

    fun addInitializeListeners(callback: () -> Unit) {}
}
