/*
 * Stores two strings in a private SharedPreferences file under fixed keys. The getters return an
 * empty string when nothing is stored.
 */
package ch.valneza.unity.paywall.data.local

import android.content.Context
import javax.inject.Inject

/** The last paywall login and logout entries, for the support mail's paywall info. */
class PaywallEventsPreferences @Inject constructor(context: Context) {
    private val preferences = context.getSharedPreferences(PAYWALL_EVENTS_PREFS, Context.MODE_PRIVATE)

    /**
     * apply writes to disk asynchronously, but the new value reads back at once from memory.
     */
    var loginState: String
        get() = preferences.getString(PAYWALL_LOGIN, "").orEmpty()
        set(value) = preferences.edit().putString(PAYWALL_LOGIN, value).apply()

    var logoutState: String
        get() = preferences.getString(PAYWALL_LOGOUT, "").orEmpty()
        set(value) = preferences.edit().putString(PAYWALL_LOGOUT, value).apply()

    companion object {
        // The file name is public, while both keys stay private to this class.
        const val PAYWALL_EVENTS_PREFS = "PaywallEventsPrefs"
        private const val PAYWALL_LOGIN = "PAYWALL_LOGIN"
        private const val PAYWALL_LOGOUT = "PAYWALL_LOGOUT"
    }
}
