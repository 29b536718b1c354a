/*
 * Keeps Piano login, logout, refresh token and last tracking responses as strings in a store named
 * "PianoEventsPrefs". Each property maps to one fixed key through the base class getters and
 * setters. A key that was never set reads as "".
 */
package ch.valneza.unity.piano.data.local

import android.content.Context

class PianoEventsPreferences(context: Context) : BasePreferences(context) {

    /**
     * A getter on a constant keeps the name available while the base constructor runs.
     */
    override val prefsName: String
        get() = PIANO_EVENTS_PREFS

    var loginState: String
        get() = getStringValue(PIANO_LOGIN)
        set(value) = setStringValue(PIANO_LOGIN, value)

    var logoutState: String
        get() = getStringValue(PIANO_LOGOUT)
        set(value) = setStringValue(PIANO_LOGOUT, value)

    var refreshToken: String
        get() = getStringValue(PIANO_REFRESH_TOKEN)
        set(value) = setStringValue(PIANO_REFRESH_TOKEN, value)

    var lastPurchaseTracking: String
        get() = getStringValue(PIANO_PURCHASE_TRACKING_RESPONSE)
        set(value) = setStringValue(PIANO_PURCHASE_TRACKING_RESPONSE, value)

    var lastOverlayTracking: String
        get() = getStringValue(PIANO_OVERLAY_TRACKING_RESPONSE)
        set(value) = setStringValue(PIANO_OVERLAY_TRACKING_RESPONSE, value)

    companion object {
        // Public because it names the plain file; the encrypted copy becomes
        // "PianoEventsPrefsEncrypted".
        const val PIANO_EVENTS_PREFS = "PianoEventsPrefs"
        private const val PIANO_LOGIN = "PIANO_LOGIN"
        private const val PIANO_LOGOUT = "PIANO_LOGOUT"
        private const val PIANO_REFRESH_TOKEN = "PIANO_REFRESH_TOKEN"
        private const val PIANO_PURCHASE_TRACKING_RESPONSE = "PIANO_PURCHASE_TRACKING_RESPONSE"
        private const val PIANO_OVERLAY_TRACKING_RESPONSE = "PIANO_OVERLAY_TRACKING_RESPONSE"
    }
}
