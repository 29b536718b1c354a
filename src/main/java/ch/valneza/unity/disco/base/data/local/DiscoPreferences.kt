/*
 * Exposes stored app settings as Kotlin properties, each reading and writing one key through a
 * PreferenceUtils wrapper built from the injected context. The properties have no backing fields,
 * so every get and set goes straight to storage, and two instances see the same values. The
 * companion object's constants are the only link between a property and its stored entry.
 * Construction also seeds the push update time the first time it finds none stored.
 */
package ch.valneza.unity.disco.base.data.local

import android.content.Context
import ch.valneza.unitysdk.data.local.preferences.PreferenceUtils
import javax.inject.Inject

/*
    Here it were placed all app settings, that have to be stored to SP
*/
class DiscoPreferences  @Inject constructor(
    context: Context
) {
    private val preferenceUtils: PreferenceUtils = PreferenceUtils(context)

    /**
     * The getter passes no default, so the result for a missing key is whatever PreferenceUtils
     * returns in that case.
     */
    var lastHandledPushHash: String
        get() = preferenceUtils.getStringValue(LAST_PUSH_LAUNCH_HASH)
        set(value) = preferenceUtils.setStringValue(LAST_PUSH_LAUNCH_HASH, value)

    /**
     * Null means no ID has been stored yet. Setting null is passed on to PreferenceUtils
     * unchanged.
     */
    var lastKnownC1UserId: String?
        get() = preferenceUtils.getStringValue(LAST_KNOWN_C1_USER_ID, null)
        set(value) = preferenceUtils.setStringValue(LAST_KNOWN_C1_USER_ID, value)

    var lastKnownBrivetroId: String?
        get() = preferenceUtils.getStringValue(LAST_KNOWN_BRIVETRO_ID, null)
        set(value) = preferenceUtils.setStringValue(LAST_KNOWN_BRIVETRO_ID, value)

    var lastPushUpdateTime: Long
        get() = preferenceUtils.getLongValue(LAST_PUSH_UPDATE_TIME, 0L)
        set(value) = preferenceUtils.setLongValue(LAST_PUSH_UPDATE_TIME, value)

    init {
        // A stored 0 counts as never set. The first construction records the current time, and
        // later constructions keep that stored value. An explicit 0 written by a caller is
        // replaced the next time an instance is created.
        if (lastPushUpdateTime == 0L) {
            lastPushUpdateTime = System.currentTimeMillis()
        }
    }

    var subscribedNLJson: String?
        get() = preferenceUtils.getStringValue(SUBSCRIBED_NS_JSON, null)
        set(value) = preferenceUtils.setStringValue(SUBSCRIBED_NS_JSON, value)

    var isAppOpenEventTracked: Boolean
        get() = preferenceUtils.getBooleanValue(APP_OPEN_EVENT_TRACKED, false)
        set(value) = preferenceUtils.setBooleanWithKey(APP_OPEN_EVENT_TRACKED, value)

    var isDefaultFontPreferences: Boolean
        get() = preferenceUtils.getBooleanValue(IS_DEFAULT_FONT_PREFERENCES, false)
        set(value) = preferenceUtils.setBooleanWithKey(IS_DEFAULT_FONT_PREFERENCES, value)

    var isFeedsListLoadedBefore: Boolean
        get() = preferenceUtils.getBooleanValue(FEEDS_LIST_LOADED_BEFORE, false)
        set(value) = preferenceUtils.setBooleanWithKey(FEEDS_LIST_LOADED_BEFORE, value)

    /**
     * Unlike the other flags, this getter relies on PreferenceUtils' own default instead of
     * passing false.
     */
    var isNightModeEnable: Boolean
        get() = preferenceUtils.getBooleanValue(NIGHT_MODE_ENABLE)
        set(value) = preferenceUtils.setBooleanWithKey(NIGHT_MODE_ENABLE, value)

    var isPushSettingsWasOpened: Boolean
        get() = preferenceUtils.getBooleanValue(IS_PUSH_PREFERENCES_WERE_OPENED, false)
        set(value) = preferenceUtils.setBooleanWithKey(IS_PUSH_PREFERENCES_WERE_OPENED, value)

    var isReLoginCampaignDisplayed: Boolean
        get() = preferenceUtils.getBooleanValue(IS_REMOTE_LOGIN_CAMPAIGN_DISPLAYED, false)
        set(value) = preferenceUtils.setBooleanWithKey(IS_REMOTE_LOGIN_CAMPAIGN_DISPLAYED, value)

    var isUserLogoutByServer: Boolean
        get() = preferenceUtils.getBooleanValue(USER_LOGOUT_BY_SERVER, false)
        set(value) = preferenceUtils.setBooleanWithKey(USER_LOGOUT_BY_SERVER, value)


    /**
     * These strings are what actually gets persisted. Changing one leaves existing data under the
     * old key, where these properties can no longer read it.
     */
    companion object {
        const val LAST_PUSH_LAUNCH_HASH = "last_push_launch_hash"
        const val LAST_KNOWN_C1_USER_ID = "LAST_KNOWN_C1_USER_ID"
        const val LAST_KNOWN_BRIVETRO_ID = "LAST_KNOWN_BRIVETRO_ID"
        // The stored key says DATE while the constant says TIME. Renaming the string would lose
        // values already saved.
        const val LAST_PUSH_UPDATE_TIME = "LAST_PUSH_UPDATE_DATE"
        // Backs subscribedNLJson despite the different spelling.
        const val SUBSCRIBED_NS_JSON = "SUBSCRIBED_NS_JSON"
        const val APP_OPEN_EVENT_TRACKED = "app_open_event_tracked"
        const val IS_DEFAULT_FONT_PREFERENCES = "IS_DEFAULT_FONT_PREFERENCES"
        const val FEEDS_LIST_LOADED_BEFORE = "feeds_list_loaded_before"
        const val NIGHT_MODE_ENABLE = "night_mode_enable"
        const val IS_PUSH_PREFERENCES_WERE_OPENED = "is_preferences_were_opened"
        const val IS_REMOTE_LOGIN_CAMPAIGN_DISPLAYED = "IS_REMOTE_LOGIN_CAMPAIGN_DISPLAYED"
        const val USER_LOGOUT_BY_SERVER = "USER_LOGOUT_BY_SERVER"
    }
}
