/*
 * Answers Unity's user-status questions from the OIDC login controller. It registers itself with
 * UnityUserStatusProvider on construction and deregisters when the activity is destroyed, so the
 * shared provider holds it only during that activity's lifetime.
 */
package ch.valneza.disco.domain.paywall

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.domain.oidc.OIDCLoginStateListener
import javax.inject.Inject

@ActivityScope
class DiscoUnityStatusProvider @Inject constructor(
    activity: FragmentActivity,
    private val unityUserStatusProvider: UnityUserStatusProvider,
    private val oidcLoginController: OIDCLoginController
) : UnityUserStatusProvider {
    override fun getAuthorizationToken(): String {
        // The token comes from the refresh token's idToken. If that is null, string interpolation
        // writes the text null after "Bearer ".
        return "Bearer ${oidcLoginController.oidcRefreshToken?.idToken}"
    }

    override fun isUserLoggedIn(): Boolean {
        return oidcLoginController.isUserLoggedIn()
    }


    /**
     * Registration happens during construction, so the provider is available as soon as this
     * object is injected. The ON_DESTROY observer sets it back to null.
     */
    init {
        unityUserStatusProvider.setUserStatusProvider(this)
        activity.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (Lifecycle.Event.ON_DESTROY == event) {
                    unityUserStatusProvider.setUserStatusProvider(null)
                }
            }
        )
    }

    /**
     * Each call adds another listener and never removes one. The callback receives true on OIDC
     * login and false on OIDC logout.
     */
    override fun onLoginListener(callback: (Boolean) -> Unit) {
        oidcLoginController.addEntitlementLoadingListener(object :
            OIDCLoginStateListener {
            override fun onOIDCLogin() {
                callback.invoke(true)
            }

            override fun onOIDCLogout() {
                callback.invoke(false)
            }
        })
    }
}
