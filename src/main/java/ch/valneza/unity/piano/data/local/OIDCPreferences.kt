/*
 * Typed properties over BasePreferences. Each reads and writes one key in the store named
 * OIDC_PREFS through the base class getters and setters. This class keeps no copy of the values.
 */
package ch.valneza.unity.piano.data.local

import android.content.Context

/** The OIDC session and the last entitlement JWT. Strings read "" when never set. */
class OIDCPreferences(context: Context) : BasePreferences(context) {

    override val prefsName: String
        get() = OIDC_PREFS

    /**
     * Stored under its own key, separate from refreshToken; nothing in this class keeps the two in
     * step.
     */
    var refreshTokenResponse: String
        get() = getStringValue(REFRESH_TOKEN_RESPONSE)
        set(value) = setStringValue(REFRESH_TOKEN_RESPONSE, value)

    var refreshToken: String
        get() = getStringValue(REFRESH_TOKEN)
        set(value) = setStringValue(REFRESH_TOKEN, value)

    var lastUserEmail: String
        get() = getStringValue(LAST_USER_EMAIL)
        set(value) = setStringValue(LAST_USER_EMAIL, value)

    var entitlement: String
        get() = getStringValue(ENTITLEMENT)
        set(value) = setStringValue(ENTITLEMENT, value)

    /**
     * Reads false until it is first set.
     */
    var isC1UserMigrated: Boolean
        get() = getBooleanValue(C1_USER_MIGRATED, false)
        set(value) = setBooleanValue(C1_USER_MIGRATED, value)

    companion object {
        // Public, unlike the key constants, so code outside this class can name this store.
        const val OIDC_PREFS = "OIDCPrefs"
        private const val REFRESH_TOKEN_RESPONSE = "REFRESH_TOKEN_RESPONSE"
        private const val REFRESH_TOKEN = "REFRESH_TOKEN"
        private const val LAST_USER_EMAIL = "LAST_USER_EMAIL"
        private const val ENTITLEMENT = "ENTITLEMENT"
        private const val C1_USER_MIGRATED = "C1_USER_MIGRATED"
    }
}
