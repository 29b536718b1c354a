/*
 * Activity-scoped fan-out that forwards each paywall login, logout, registration and
 * web-subscriber event to the registered PaywallStateListeners in the order they were added. Every
 * dispatch walks a copy of the list, so a listener may add or remove itself from inside a
 * callback. Listeners stay strongly referenced until removeListener is called. Duplicates are not
 * rejected and are called once per registration; removeListener drops only the first match.
 */
package ch.valneza.unity.disco.base.domain.paywall

import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.model.UserProfile
import ch.valneza.unity.disco.base.model.UserState

import javax.inject.Inject

@ActivityScope
class PaywallStateListenersUpdater @Inject constructor() {

    val list = mutableListOf<PaywallStateListener>()

    fun addListener(paywallStateListener: PaywallStateListener) {
        list.add(paywallStateListener)
    }

    fun removeListener(paywallStateListener: PaywallStateListener) {
        list.remove(paywallStateListener)
    }

    fun onLogin(sessionId: String, userProfile: UserProfile, isRegistration: Boolean = false) {
        list.toList().forEach { it.onLogin(sessionId, userProfile, isRegistration) }
    }

    fun onLogout(userState: UserState) {
        list.toList().forEach { it.onLogout(userState) }
    }

    fun onOneLogRegistration() {
        list.toList().forEach {
            it.onOneLogRegistration()
        }
    }

    fun onWebSubscriberStatusChanged() {
        list.toList().forEach {
            it.onWebSubscriberStatusChanged()
        }
    }
}
