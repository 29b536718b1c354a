package ch.valneza.unity.domain.usecases.analytics

import android.content.Context
import java.util.UUID

/**
 * The analytics client id (CID) of this installation: made once, a random UUID, and kept in the
 * app's preferences, so every later call gives the same id until the app data is cleared.
 */
object GoogleAnalyticsTracker {

    private const val PREFS_NAME = "google_analytics_tracker"
    private const val KEY_CLIENT_ID = "client_id"

    @JvmStatic
    @Synchronized
    fun getClientId(context: Context): String? {
        val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return preferences.getString(KEY_CLIENT_ID, null)
            ?: UUID.randomUUID().toString().also {
                preferences.edit().putString(KEY_CLIENT_ID, it).apply()
            }
    }
}
