/*
 * Stores app-wide settings in two places. One is a private named preferences file, opened lazily
 * and cached by getSharedPreferences. The other is the app's default preferences, which only the
 * rotation, push-group and push-dialog methods use. Setters write one key and call apply, so the
 * in-memory value changes at once while the disk write happens later. Getters fall back to fixed
 * defaults such as the empty string, false or 0. Object values go through the injected
 * ObjectPreferences against the named file, and the ids of shown push prompts are kept as a string
 * set that each change rewrites whole.
 */
package ch.valneza.unity.disco.base.data.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import ch.valneza.unity.di.AppScope;
import ch.valneza.unity.disco.base.misc.utils.AndroidUtils;
import ch.valneza.unity.disco.base.model.LocationItem;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

@AppScope
public class TagiPreferences {
    /**
     * Name of the private file opened by getSharedPreferences. Every key not read through
     * PreferenceManager lives in this file, so changing the name would leave values already stored
     * under the old name unread.
     */
    private static final String PREFERENCES_NAME = "TagiPrefernces1";
    private static final String KEY_APP_VERSION = "appVersion";
    private static final String KEY_LOCATION_SERVICE_LOCATION = "KEY_LOCATION_SERVICE_LOCATION";
    public static final String KEY_PAYWALL_COOKIE = "paywall_cookie";
    public static final String PAYWALL_TRACKING_ID = "kPaywallTrackingId";
    public static final String PAYWALL_SESSION_ID = "kPaywallSessionId";
    public static final String PAYWALL_LOGIN_TYPE = "is_new_paywall_login";
    public static final String PAYWALL_TABLET_TRACKING_ID_RESET = "paywall_tablet_reset";
    public static String KEY_USE_CUSTOM_SESSION_ID = "USE_CUSTOM_SESSION_ID";
    public static String KEY_CUSTOM_SESSION_ID = "CUSTOM_SESSION_ID";
    public static final String PAYWALL_USER_ID = "paywall_user_id";
    public static String KEY_IS_USER_AD_FREE = "IUAF";
    public static String KEY_IS_USER_BOUGHT_WEB_PRODUCTS = "UBWP";
    public static final String KEY_REG_ID = "registration_id";
    public static final String KEY_PREF_ROTATION_ALLOWED = "DeviceRotationSettings";
    public static final String KEY_PREF_PUSH_ID = "push_groups_registered_id";
    public static final String KEY_PREF_PUSH_ENABLED_GROUPS = "enabled_push_groups";
    public static final String KEY_PREF_PUSH_DIALOG_DISPLAYED = "IsPushDialogDisplayed";
    public static final String KEY_PREF_PUSH_SOUND_ENABLE = "IsPushSoundEnable";
    public static String LAST_APPLICATION_STOP_TIME = "AppStopTime";
    private static final String KEY_SHOWED_PUSH_PROMTS_IDS = "KEY_SHOWED_PUSH_PROMTS_IDS";

    /**
     * Used to open the named file, to reach the default preferences and to read the app version
     * code.
     */
    private Context context;

    /**
     * Cached handle to the named file. It is null until getSharedPreferences first runs and is not
     * reset afterwards.
     */
    private SharedPreferences mSharedPreferences;

    private ObjectPreferences objectPreferences;

    @Inject
    public TagiPreferences(Context context, ObjectPreferences objectPreferences) {
        this.context = context;
        this.objectPreferences = objectPreferences;
    }

    /**
     * Writes to the default preferences, not the named file, so getBooleanValue with this key does
     * not read the flag back.
     */
    public void setOrientationAllowed(boolean isOrientationAllowed) {
        SharedPreferences mPrefs = PreferenceManager
            .getDefaultSharedPreferences(context);
        SharedPreferences.Editor ed;
        ed = mPrefs.edit();
        ed.putBoolean(KEY_PREF_ROTATION_ALLOWED, isOrientationAllowed);
        ed.apply();
    }

    /**
     * Removes only the session id and the paywall cookie. The tracking id, user id and login-type
     * flags stay stored.
     */
    public void clearSession() {
        removeValue(TagiPreferences.PAYWALL_SESSION_ID);
        removeValue(TagiPreferences.KEY_PAYWALL_COOKIE);
    }

    public void setLastOpenedTime() {
        setLongValue(TagiPreferences.LAST_APPLICATION_STOP_TIME, System.currentTimeMillis());
    }

    /**
     * Returns 0 when setLastOpenedTime has never run, so a caller subtracting this from
     * System.currentTimeMillis sees the whole epoch time as elapsed.
     */
    public long getLastOpenedTime() {
        return getLongValue(TagiPreferences.LAST_APPLICATION_STOP_TIME, 0);
    }

    public void storeRegistrationId(String key) {
        SharedPreferences sp = getSharedPreferences();
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(TagiPreferences.KEY_REG_ID, key);
        editor.apply();
    }

    /**
     * An empty string, not null, means no id has been stored.
     */
    public String getRegistrationId() {
        return getSharedPreferences().getString(TagiPreferences.KEY_REG_ID, "");
    }

    public boolean isTabletReset() {
        return getBooleanValue(PAYWALL_TABLET_TRACKING_ID_RESET);
    }

    public void setPaywallTabletTrackingIdReset() {
        setBooleanValue(PAYWALL_TABLET_TRACKING_ID_RESET, true);
    }

    public boolean isNewPaywallLogin() {
        return getBooleanValue(PAYWALL_LOGIN_TYPE);
    }

    public void setNewPaywallLogin() {
        setBooleanValue(PAYWALL_LOGIN_TYPE, true);
    }

    public void setIsCustomSessionPaywall(boolean isCustomSessionPaywall) {
        setBooleanValue(KEY_USE_CUSTOM_SESSION_ID, isCustomSessionPaywall);
    }

    public boolean isCustomSessionPaywall() {
        return getBooleanValue(KEY_USE_CUSTOM_SESSION_ID);
    }

    public void setCustomSessionId(String sessionId) {
        setStringValue(KEY_CUSTOM_SESSION_ID, sessionId);
    }

    public String getCustomSessionId() {
        return getStringValue(KEY_CUSTOM_SESSION_ID);
    }

    public void setStringValue(String key, String value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * A missing key reads as the empty string. Use the two-argument overload to tell absence apart
     * from a stored empty value.
     */
    public String getStringValue(String key) {
        return getSharedPreferences().getString(key, "");
    }

    public String getStringValue(String key, String defaultValue) {
        return getSharedPreferences().getString(key, defaultValue);
    }

    public void setLongValue(String key, long value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * The Long comes from autoboxing the primitive that getLong returns, so it is never null. If
     * the key holds a value of another type, getLong throws ClassCastException.
     */
    public Long getLongValue(String key, long defaultValue) {
        return getSharedPreferences().getLong(key, defaultValue);
    }

    public void setBooleanValue(String key, boolean value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public boolean getBooleanValue(String key) {
        return getBooleanValue(key, false);
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        return getSharedPreferences().getBoolean(key, defaultValue);
    }

    public void storeAppVersion(int value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(KEY_APP_VERSION, value);
        editor.apply();
    }

    /**
     * Records the running build's version code, read through AndroidUtils, under the same key that
     * the int overload above writes with a value the caller chooses.
     */
    public void storeAppVersion() {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        int versionCode = AndroidUtils.getAppVersionCode(context);
        Timber.d("Saving on app version " + versionCode);
        editor.putInt(KEY_APP_VERSION, versionCode);
        editor.apply();
    }

    /**
     * Integer.MIN_VALUE means no version has been stored yet, and it compares lower than any real
     * version code. For example, before the first store this returns MIN_VALUE, and a current code
     * of 120 is greater.
     */
    public int getStoredAppVersion() {
        return getSharedPreferences().getInt(KEY_APP_VERSION, Integer.MIN_VALUE);
    }

    /**
     * Reads the default preferences, as the other push-group methods below do, not the named file.
     */
    public String getEnabledPushGroups() {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_PREF_PUSH_ENABLED_GROUPS, "");
    }

    public void setEnabledPushGroups(String groupsList, String pushId) {
        Timber.d("set enabled push groups " + pushId);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY_PREF_PUSH_ID, groupsList).apply();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY_PREF_PUSH_ENABLED_GROUPS, pushId).apply();
    }

    public boolean isPushGroupsSet() {
        return PreferenceManager.getDefaultSharedPreferences(context).contains(KEY_PREF_PUSH_ENABLED_GROUPS);
    }

    public String getPushGroupsId() {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_PREF_PUSH_ID, "");
    }

    /**
     * Resolution order: a stored flag wins. If there is no flag but push groups have been saved,
     * the flag is written as true and true is returned, so later calls take the first branch. With
     * neither, false is returned and nothing is written.
     */
    public boolean isBreakingNewsDialogDisplayed() {
        if (PreferenceManager.getDefaultSharedPreferences(context).contains(KEY_PREF_PUSH_DIALOG_DISPLAYED)) {
            return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_PREF_PUSH_DIALOG_DISPLAYED, false);
        } else {
            if (isPushGroupsSet()) {
                setPushDialogDisplayed();
                return true;
            } else
                return false;
        }
    }

    public void setPushDialogDisplayed() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_PREF_PUSH_DIALOG_DISPLAYED, true).apply();
    }

    /**
     * Defaults to true when never set. Unlike the push-dialog flag, this one lives in the named
     * file.
     */
    public boolean isPushSoundEnabled() {
        return getBooleanValue(KEY_PREF_PUSH_SOUND_ENABLE, true);
    }

    public void setPushSoundEnabled(boolean pushSoundEnabled) {
        setBooleanValue(KEY_PREF_PUSH_SOUND_ENABLE, pushSoundEnabled);
    }

    /**
     * Read, copy, add, then write the whole set back. Adding an id that is already present leaves
     * the stored contents unchanged.
     */
    public void setPushPromtShow(String promtId) {
        // Copy: the set returned by getStringSet must not be modified in place.
        Set<String> shoedPromtsIds = new HashSet<>(getSharedPreferences().getStringSet(KEY_SHOWED_PUSH_PROMTS_IDS, new HashSet<>()));
        shoedPromtsIds.add(promtId);
        getSharedPreferences().edit().putStringSet(KEY_SHOWED_PUSH_PROMTS_IDS, shoedPromtsIds).apply();
    }

    public void clearPushPromtId(String promtId) {
        // Copy: the set returned by getStringSet must not be modified in place.
        Set<String> shoedPromtsIds = new HashSet<>(getSharedPreferences().getStringSet(KEY_SHOWED_PUSH_PROMTS_IDS, new HashSet<>()));
        // A set holds no duplicates, so at most one entry is removed. promtId must be non-null
        // whenever the set has elements, because equals is called on it.
        for (Iterator<String> iterator = shoedPromtsIds.iterator(); iterator.hasNext(); ) {
            String nextPromtId = iterator.next();
            if (promtId.equals(nextPromtId))
                iterator.remove();
        }
        getSharedPreferences().edit().putStringSet(KEY_SHOWED_PUSH_PROMTS_IDS, shoedPromtsIds).apply();
    }

    public boolean isPushPromtDisplayed(String promtId) {
        // Only reads the returned set, so no copy is needed here. A missing key gives the empty
        // default set and therefore false.
        Set<String> shoedPromtsIds = getSharedPreferences().getStringSet(KEY_SHOWED_PUSH_PROMTS_IDS, new HashSet<>());
        for (String shoedPromtsId : shoedPromtsIds)
            if (promtId.equals(shoedPromtsId))
                return true;
        return false;
    }

    public void removeValue(String key) {
        SharedPreferences sharedPreference = getSharedPreferences();
        // Skips the edit when the key is absent, so removing a missing key writes nothing.
        if (sharedPreference.contains(key)) {
            SharedPreferences.Editor editor = sharedPreference.edit();
            editor.remove(key);
            editor.apply();
        }
    }

    public LocationItem getSavedLocationServiceLocation() {
        return getObject(KEY_LOCATION_SERVICE_LOCATION, LocationItem.class);
    }

    public void saveLocationServiceLocation(LocationItem selectedLocationServiceLocation) {
        setObject(selectedLocationServiceLocation, KEY_LOCATION_SERVICE_LOCATION, LocationItem.class);
    }

    /**
     * Uses the named file by default. The overloads that take a SharedPreferences let callers
     * point ObjectPreferences at another store.
     */
    public <T> T getObject(String key, Class<T> type) {
        return getObject(getSharedPreferences(), key, type);
    }

    public <T> void setObject(T object, String key, Class<T> type) {
        setObject(getSharedPreferences(), object, key, type);
    }

    public <T> T getObject(SharedPreferences sharedPreferences, String key, Class<T> type) {
        return objectPreferences.getObject(sharedPreferences, key, type);
    }

    public <T> void setObject(SharedPreferences sharedPreferences, T object, String key, Class<T> type) {
        objectPreferences.setObject(sharedPreferences, object, key, type);
    }

    /**
     * Opens the named file in MODE_PRIVATE on the first call and returns the cached handle
     * afterwards. Every getter and setter that uses the named file goes through here.
     */
    public SharedPreferences getSharedPreferences() {
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(
                    TagiPreferences.PREFERENCES_NAME, Context.MODE_PRIVATE);
        }
        return mSharedPreferences;
    }
}
