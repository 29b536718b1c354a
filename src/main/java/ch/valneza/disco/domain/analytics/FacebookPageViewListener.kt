/*
 * Paywall listener that logs a logged-in page view to Facebook statistics on every login,
 * including registrations, and ignores logout.
 */
package ch.valneza.disco.domain.analytics

import ch.valneza.unity.disco.base.domain.analytics.FacebookStatisticsManager
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListener
import ch.valneza.unity.disco.base.model.UserProfile
import ch.valneza.unity.disco.base.model.UserState

class FacebookPageViewListener(private val facebookStatisticsManager: FacebookStatisticsManager) :
    PaywallStateListener {
    override fun onLogin(sessionId: String, userProfile: UserProfile, isRegistration: Boolean) {
        facebookStatisticsManager.logPageViewLoggedInEvent()
    }

    /**
     * Left empty, so logout sends no event.
     */
    override fun onLogout(userState: UserState) {}
}
