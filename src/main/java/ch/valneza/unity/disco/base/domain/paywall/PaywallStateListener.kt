/*
 * Callback contract for paywall login and logout; the registration and web-subscriber hooks
 * default to doing nothing, so implementers must override only onLogin and onLogout.
 */
package ch.valneza.unity.disco.base.domain.paywall

import ch.valneza.unity.disco.base.model.UserProfile
import ch.valneza.unity.disco.base.model.UserState

interface PaywallStateListener {
    fun onLogin(sessionId: String, userProfile: UserProfile, isRegistration: Boolean = false)
    fun onLogout(userState: UserState)
    fun onOneLogRegistration() = Unit
    fun onWebSubscriberStatusChanged() = Unit
}
