/*
 * Keeps SDK settings in one private SharedPreferences file: opt-out flags, debug and dev switches,
 * the GPS fallback quota read by the location tracker, a JSON-encoded neighbour app map, and
 * generic key accessors. A single instance is created lazily from BeagleNative.getContext(), which
 * must be usable before the first getInstance call. Boolean and long writes use apply, which
 * writes asynchronously, except setLongValueWithCommit; string writes go through PreferenceWriter.
 */
package ch.brivetro.digital.managers;

import android.content.Context;
import android.content.SharedPreferences;

import ch.valneza.unity.push.data.local.PreferenceWriter;
import ch.brivetro.digital.BeagleNative;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

public class BeagleNativePreferenceManager {

    private static final String KEY_NEIGHBOUR_APPLICATIONS = "KEY_NEIGHBOUR_APPLICATIONS";
    private static final String KEY_IS_OPTED_OUT = "KEY_IS_OPTED_OUT";
    private static final String KEY_COOKIES_OPTED_OUT = "KEY_COOKIES_OPTED_OUT";
    private static final String KEY_IS_DEV_CONFIGURATION_ACTIVATED = "TDA_SDK_KEY_IS_DEV_CONFIGURATION_ACTIVATED";
    private static final String KEY_IS_DEBUG_SETTINGS_ACTIVATED = "TDA_SDK_KEY_IS_DEBUG_SETTINGS_ACTIVATED";
    private static final String KEY_GPS_LAST_UPDATE_TIME = "TDA_SDK_KEY_GPS_LAST_UPDATE_TIME";
    private static final String KEY_GPS_REQUEST_COUNT = "TDA_SDK_KEY_GPS_REQUEST_COUNT";
    private static final String KEY_GPS_REQUEST_DATE = "TDA_SDK_KEY_GPS_REQUEST_DATE";
    private static final String PREFERENCE_NAME = "TDA_SDK_preference";

    /**
     * Marked volatile so the unsynchronized read in getInstance sees a fully constructed instance.
     */
    private static volatile BeagleNativePreferenceManager INSTANCE;
    private final SharedPreferences sharedPreferences;
    /**
     * A private lock, so outside code cannot synchronize on it and block creation.
     */
    private static final Object object = new Object();

    private BeagleNativePreferenceManager(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Double-checked locking: the common path skips the lock, and the second null check under the
     * lock stops two threads racing past the first check from creating two instances.
     */
    public static BeagleNativePreferenceManager getInstance() {
        if (INSTANCE != null) {
            return INSTANCE;
        }
        synchronized (object) {
            if (INSTANCE == null) {
                INSTANCE = new BeagleNativePreferenceManager(BeagleNative.getContext());
            }
            return INSTANCE;
        }
    }

    /**
     * Gson accepts any object here, but getNeighbourApps reads the value back as a
     * String-to-String map, so other shapes do not round-trip.
     */
    public void saveNeighbourApps(Object list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        PreferenceWriter.savePreference(sharedPreferences, KEY_NEIGHBOUR_APPLICATIONS, json);
    }

    public HashMap<String, String> getNeighbourApps() {
        Gson gson = new Gson();
        // With nothing stored the JSON is empty, and Gson returns null for empty input, so callers
        // get null rather than an empty map.
        String json = sharedPreferences.getString(KEY_NEIGHBOUR_APPLICATIONS, "");
        // The anonymous subclass keeps the generic arguments available at runtime for Gson.
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    public void saveOptedOutCookies(String cookies) {
        PreferenceWriter.savePreference(sharedPreferences, KEY_COOKIES_OPTED_OUT, cookies);
    }

    public String getOptedOutCookies() {
        return sharedPreferences.getString(KEY_COOKIES_OPTED_OUT, "");
    }

    public void setIsOptedOut(boolean isOptedOut) {
        sharedPreferences.edit().putBoolean(KEY_IS_OPTED_OUT, isOptedOut).apply();
    }

    public boolean isOptedOut() {
        return sharedPreferences.getBoolean(KEY_IS_OPTED_OUT, false);
    }

    public void setIsDevConfigurationActivated(boolean isDevConfigurationActivated) {
        sharedPreferences.edit().putBoolean(KEY_IS_DEV_CONFIGURATION_ACTIVATED, isDevConfigurationActivated).apply();
    }

    public boolean isDevConfigurationActivated() {
        return sharedPreferences.getBoolean(KEY_IS_DEV_CONFIGURATION_ACTIVATED, false);
    }

    public void setIsDebugSettingsActivated(boolean isDebugSettingsActivated) {
        sharedPreferences.edit().putBoolean(KEY_IS_DEBUG_SETTINGS_ACTIVATED, isDebugSettingsActivated).apply();
    }

    public boolean isDebugSettingsActivated() {
        return sharedPreferences.getBoolean(KEY_IS_DEBUG_SETTINGS_ACTIVATED, false);
    }

    public void setGpsUpdateLastTime(long lastUpdate) {
        sharedPreferences.edit().putLong(KEY_GPS_LAST_UPDATE_TIME, lastUpdate).apply();
    }

    public long getGpsUpdateLastTime() {
        // An unset key reads as the current time at the moment of the call, not as zero.
        return sharedPreferences.getLong(KEY_GPS_LAST_UPDATE_TIME, System.currentTimeMillis());
    }

    public void setGpsRequestCount(int count) {
        sharedPreferences.edit().putInt(KEY_GPS_REQUEST_COUNT, count).apply();
    }

    public int getGpsRequestCount() {
        // Defaults to zero, so a first-ever check starts with the full daily quota.
        return sharedPreferences.getInt(KEY_GPS_REQUEST_COUNT, 0);
    }

    public void setGpsRequestDate(String date) {
        PreferenceWriter.savePreference(sharedPreferences, KEY_GPS_REQUEST_DATE, date);
    }

    public String getGpsRequestDate() {
        // Defaults to empty, which never equals a real day key, so the count resets.
        return sharedPreferences.getString(KEY_GPS_REQUEST_DATE, "");
    }

    public boolean getBooleanValue(String key, boolean mBooleanDefault) {
        return sharedPreferences.getBoolean(key, mBooleanDefault);
    }

    public void setBooleanValue(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public long getLongValue(String key, long defString) {
        return sharedPreferences.getLong(key, defString);
    }

    public void setLongValue(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public void setLongValueWithCommit(String key, long value) {
        // Writes synchronously, unlike apply; the boolean result of commit is discarded.
        sharedPreferences.edit().putLong(key, value).commit();
    }

    public String getStringValue(String key) {
        // Missing keys read as an empty string, so absence and a stored empty value look the same.
        return sharedPreferences.getString(key, "");
    }

    public void setStringValue(String key, String value) {
        PreferenceWriter.savePreference(sharedPreferences, key, value);
    }

}
