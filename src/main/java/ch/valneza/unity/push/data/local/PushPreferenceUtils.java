/*
 * Wraps one private SharedPreferences file with typed getters and setters under fixed keys. Each
 * setter writes through apply, so the file on disk is updated later, while reads in the same
 * process see the new value at once. Most string reads go through string(), which turns a missing
 * value into an empty string; getStartIntent and getAppUDID read directly and return null when
 * unset. The config is kept as raw JSON and parsed on each getConfig call, and the initialized
 * state is taken from that stored JSON rather than from a separate flag.
 */
package ch.valneza.unity.push.data.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import ch.valneza.unity.push.UnityPushConfig;
import ch.valneza.unity.push.data.utils.ObjectConverter;
import ch.valneza.unity.push.model.RemoteConfig;

/**
 * The push library's stored state: the setup the app passed to init, the saved config, the token
 * and its registration state, and the notification style.
 */
public class PushPreferenceUtils {
    private static final String PREF_FILE_NAME = "PushPreferences";

    private final Context context;
    private final ObjectConverter objectConverter;
    private final SharedPreferences preferences;

    public PushPreferenceUtils(Context context, ObjectConverter objectConverter) {
        // Holding only the application context means a passed Activity is not retained by this
        // object.
        this.context = context.getApplicationContext();
        this.objectConverter = objectConverter;
        this.preferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A missing key yields the empty string, so callers test with isEmpty rather than against
     * null.
     */
    private String string(String key) {
        String value = preferences.getString(key, "");
        return value == null ? "" : value;
    }

    /**
     * Each put opens its own editor and applies it, so two puts are two separate writes;
     * setSmallIcons batches its pair in one editor instead.
     */
    private void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    private void put(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    private void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    //region setup
    public String getStartIntent() {
        // Null, not empty, when nothing was stored, unlike the getters that use string().
        return preferences.getString("start_intent", null);
    }

    public void setStartIntent(String value) {
        put("start_intent", value);
    }

    public int getStartIntentFlags() {
        return preferences.getInt("start_intent_flags", 0);
    }

    public void setStartIntentFlags(int value) {
        put("start_intent_flags", value);
    }

    public String getStartActivityName() {
        return string("start_activity_name");
    }

    public void setStartActivityName(String value) {
        put("start_activity_name", value);
    }

    public String getHmsSenderId() {
        return string("hms_sender_id");
    }

    public void setHmsSenderId(String value) {
        put("hms_sender_id", value);
    }

    /** Null unless the app named a Firebase app instance for pushes, so the default app is used. */
    public String getFirebaseAppInstanceNameForPushes() {
        // An empty stored name counts the same as no name at all.
        String name = string("firebase_app_instance");
        return name.isEmpty() ? null : name;
    }

    public void setFirebaseAppInstanceNameForPushes(String value) {
        put("firebase_app_instance", value);
    }

    public boolean getPushEnabled() {
        return preferences.getBoolean("push_enabled", false);
    }

    public void setPushEnabled(boolean value) {
        put("push_enabled", value);
    }

    public String getAppUDID() {
        // Null when unset, unlike the getters that use string().
        return preferences.getString("app_udid", null);
    }

    public void setAppUDID(String value) {
        put("app_udid", value);
    }

    public boolean getStaging() {
        return preferences.getBoolean("staging", false);
    }

    public void setStaging(boolean value) {
        put("staging", value);
    }

    public String getAppLanguage() {
        return string("app_language");
    }

    public void setAppLanguage(String value) {
        put("app_language", value);
    }
    //endregion

    //region config
    public void saveConfig(String json) {
        put("json_config", json);
    }

    public RemoteConfig getConfig() {
        // Parsed again on every call; with no stored config, the empty string is handed to the
        // converter.
        return objectConverter.fromString(string("json_config"), RemoteConfig.class);
    }

    /** True once a valid config was saved by init or updateConfiguration. */
    public boolean getInitialized() {
        // Taken from the stored JSON, so saving an empty config makes this false again.
        return !TextUtils.isEmpty(string("json_config"));
    }
    //endregion

    //region token
    public String getPushToken() {
        return string("push_token");
    }

    public void setPushToken(String value) {
        put("push_token", value);
    }

    public String getPushOldToken() {
        return string("push_old_token");
    }

    public void setPushOldToken(String value) {
        put("push_old_token", value);
    }

    public String getRegisteredToken() {
        return string("registered_token");
    }

    public void setRegisteredToken(String value) {
        put("registered_token", value);
    }

    public String getApnsRegisteredToken() {
        return string("apns_registered_token");
    }

    public void setApnsRegisteredToken(String value) {
        put("apns_registered_token", value);
    }

    /** True until a token was registered with the push API once. */
    public boolean isFirstTokenUpdateRequest() {
        // Not stored itself: any non-empty registered token makes this false, and storing an empty
        // one makes it true again.
        return getRegisteredToken().isEmpty();
    }

    /** True until a registration fails; a failed one makes the next occasion send again. */
    public boolean isLastUpdateSuccess() {
        return preferences.getBoolean("last_update_success", true);
    }

    public void setLastUpdateSuccess(boolean value) {
        put("last_update_success", value);
    }

    /** The version code the token was last registered with; -1 before the first registration. */
    public int getAppOldVersion() {
        return preferences.getInt("app_old_version", -1);
    }

    public void setAppOldVersion(int value) {
        put("app_old_version", value);
    }

    /**
     * Null if the package manager cannot find this app's own package; both callers then fall back
     * to defaults.
     */
    private PackageInfo packageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public int getAppVersion() {
        PackageInfo info = packageInfo();
        // getLongVersionCode puts versionCodeMajor in the high 32 bits and versionCode in the low
        // 32 bits; the int cast keeps only versionCode. For example, major 0 and code 120 give
        // 120. Without package info the result is 0.
        return info == null ? 0 : (int) info.getLongVersionCode();
    }

    public String getAppVersionName() {
        PackageInfo info = packageInfo();
        // Empty string when either the package info or its versionName is missing.
        return info == null || info.versionName == null ? "" : info.versionName;
    }
    //endregion

    //region notification style
    public boolean getNotificationSound() {
        // Falls back to the UnityPushConfig constant when nothing was stored;
        // getNotificationVibration below works the same way.
        return preferences.getBoolean("notification_sound", UnityPushConfig.NOTIFICATION_SOUND_DEFAULT_ON);
    }

    public boolean getNotificationVibration() {
        return preferences.getBoolean("notification_vibration", UnityPushConfig.NOTIFICATION_VIBRATION_DEFAULT_ON);
    }

    public int getSmallIcon16Up() {
        // 0 means no icon is set; clearStyleSettings removes this key, so the default comes back.
        return preferences.getInt("small_icon_16", 0);
    }

    public int getSmallIcon21Up() {
        return preferences.getInt("small_icon_21", 0);
    }

    public void setSmallIcons(int icon16Up, int icon21Up) {
        // Both icons are written in one editor, so they are applied together.
        preferences.edit().putInt("small_icon_16", icon16Up).putInt("small_icon_21", icon21Up).apply();
    }

    /** -1 when no colour was set. */
    public int getNotificationIconColor() {
        return preferences.getInt("icon_color", -1);
    }

    public void setNotificationIconColor(int value) {
        put("icon_color", value);
    }

    public int getNotificationIconColorDark() {
        // -1 when unset, the same as the light colour.
        return preferences.getInt("icon_color_dark", -1);
    }

    public void setNotificationIconColorDark(int value) {
        put("icon_color_dark", value);
    }

    public void clearStyleSettings() {
        // Removes only the icon and colour keys; sound, vibration and every other key stay.
        preferences.edit().remove("small_icon_16").remove("small_icon_21").remove("icon_color")
                .remove("icon_color_dark").apply();
    }
    //endregion
}
