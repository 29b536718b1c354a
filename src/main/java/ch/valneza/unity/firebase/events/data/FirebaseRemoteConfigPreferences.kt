package ch.valneza.unity.firebase.events.data

import android.content.Context
import ch.valneza.unity.firebase.events.model.AlertParameters
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import javax.inject.Inject

/**
 * Which remote-config alerts were shown: a shown key is blocked until its display params (max
 * impressions, min frequency) free it again; the params (count, last time) outlive the block.
 */
class FirebaseRemoteConfigPreferences @Inject constructor(
    context: Context,
    private val objectToStringConverter: ObjectToStringConverter
) {
    private val preferences = context.getSharedPreferences("FirebaseRemoteConfigPreferences", Context.MODE_PRIVATE)

    /** True while the key is blocked because it was shown. */
    fun contains(key: String?): Boolean = preferences.getBoolean(DISPLAYED + key, false)

    fun addDisplayedKey(key: String?) {
        val params = getDisplayedAlertParams(key) ?: AlertParameters()
        params.displayedCount++
        params.lastDisplayedTimestamp = System.currentTimeMillis()
        preferences.edit()
            .putBoolean(DISPLAYED + key, true)
            .putString(PARAMS + key, objectToStringConverter.toString(params))
            .apply()
    }

    /** Unblocks the key; with removeParams its display history goes too. */
    fun removeValue(key: String?, removeParams: Boolean = true) {
        val editor = preferences.edit().remove(DISPLAYED + key)
        if (removeParams) editor.remove(PARAMS + key)
        editor.apply()
    }

    fun getDisplayedAlertParams(key: String?): AlertParameters? =
        objectToStringConverter.fromString(preferences.getString(PARAMS + key, null), AlertParameters::class.java)

    /** Whether the alert was ever shown. */
    fun isKeyWasDisplayed(key: String?): Boolean = getDisplayedAlertParams(key) != null

    /** The keys blocked now, for the displayed-alerts debug screen. */
    val displayedKeys: List<String>
        get() = preferences.all.keys.filter { it.startsWith(DISPLAYED) }.map { it.removePrefix(DISPLAYED) }.sorted()

    companion object {
        private const val DISPLAYED = "displayed_"
        private const val PARAMS = "params_"
    }
}
