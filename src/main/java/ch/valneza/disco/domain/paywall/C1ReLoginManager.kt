/*
 * Tracks logouts forced by the server for OIDC users and may offer a re-login dialog once. A
 * listener registered at construction handles paywall events: a login clears the server-logout
 * flag, and a logout is passed to onUpdate. onUpdate marks a forced logout and checks whether the
 * dialog may be shown. The dialog appears only if remote config provides an enabled campaign, and
 * only while the shown-once preference is unset.
 */
package ch.valneza.disco.domain.paywall

import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.data.local.DiscoPreferences
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListener
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater
import ch.valneza.unity.disco.base.model.UserProfile
import ch.valneza.unity.disco.base.model.UserState
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController
import ch.valneza.unity.paywall.domain.PaywallSystemManager
import javax.inject.Inject
import timber.log.Timber

@ActivityScope
class C1ReLoginManager @Inject constructor(
    val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    val navigator: TopNavigatorController,
    val paywallUserStatusController: PaywallUserStatusController,
    paywallStateListenersUpdater: PaywallStateListenersUpdater,
    private val discoPreferences: DiscoPreferences,
    private val paywallSystemManager: PaywallSystemManager
) {
    /**
     * The listener is registered once per instance, so it follows the activity scope of this
     * manager.
     */
    init {
        paywallStateListenersUpdater.addListener(
            object : PaywallStateListener {
                override fun onLogin(
                    sessionId: String,
                    userProfile: UserProfile,
                    isRegistration: Boolean
                ) {
                    // Any login, including a registration, means the user is no longer treated as
                    // logged out by the server.
                    discoPreferences.isUserLogoutByServer = false
                }

                override fun onLogout(userState: UserState) {
                    onUpdate(userState)
                }
            }
        )
    }

    /**
     * The displayed preference is set only when showReLoginScreen returns false, which means the
     * dialog was requested. A missing or disabled campaign leaves the preference unset, so a later
     * forced logout checks again.
     */
    private fun checkConditionsToReLoginFragment(email: String) {
        Timber.d("C1ReLogin ${paywallUserStatusController.isInAppSubscription}")
        if (discoPreferences.isReLoginCampaignDisplayed)
            return
        if (showReLoginScreen(email))
            return
        discoPreferences.isReLoginCampaignDisplayed = true
    }

    //remote config check
    private fun showReLoginScreen(email: String): Boolean {
        // Returns true when no dialog is shown, because the config is null or not enabled, and
        // false after navigation to the dialog. The caller reads false as "shown".
        val remoteConfig = firebaseConfigValuesProvider.reLoginCampaign
        if (remoteConfig == null) {
            return true
        } else if (!remoteConfig.enabled) {
            return true
        } else {
            Timber.d("C1ReLogin remote config not null")
            navigator.showReLoginDialog(remoteConfig, email)
        }
        return false
    }

    /**
     * Does nothing unless the paywall uses OIDC login. A force value of null counts as not forced,
     * and a null email is passed on as an empty string.
     */
    fun onUpdate(userState: UserState) {
        if (!paywallSystemManager.isOIDCLogin())
            return
        if (userState.force == true) {
            discoPreferences.isUserLogoutByServer = true
            checkConditionsToReLoginFragment(userState.email.orEmpty())
        } else {
            discoPreferences.isUserLogoutByServer = false
        }
    }

    fun onDestroy() {}
}
