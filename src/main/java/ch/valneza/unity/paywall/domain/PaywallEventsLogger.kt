package ch.valneza.unity.paywall.domain

import ch.valneza.unity.paywall.data.local.PaywallEventsPreferences
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/** Keeps the latest paywall login and logout (session id and time) for the support mail. */
class PaywallEventsLogger @Inject constructor(private val preferences: PaywallEventsPreferences) {
    fun onPaywallLogin(sessionId: String) {
        preferences.loginState = "Login:$sessionId|${getDate()}"
    }

    fun onPaywallLogout(sessionId: String?) {
        preferences.logoutState = "Logout:$sessionId|${getDate()}"
    }

    /** The non-empty entries, login first, each followed by '#'; empty when nothing is stored. */
    fun getLog(): String =
        listOf(preferences.loginState, preferences.logoutState).filter { it.isNotEmpty() }.joinToString("") { "$it#" }

    private fun getDate(): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault()).format(System.currentTimeMillis())
}
