/*
 * Typed reads and writes of values in one private SharedPreferences file. Getters return the given
 * default when the key is missing, and the one-argument forms use false or the empty string.
 * Setters use apply, which updates memory at once and saves to disk in the background.
 */
package ch.valneza.unitysdk.data.local.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/** Plain values by key in the data layer's SharedPreferences file. */
public class PreferenceUtils {

    private static final String PREFERENCES_NAME = "unity_preferences";

    /**
     * Protected, so subclasses reach the same file directly.
     */
    protected final SharedPreferences preferences;

    public PreferenceUtils(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBooleanValue(String key) { return getBooleanValue(key, false); }

    /**
     * SharedPreferences throws ClassCastException when the key holds a value of another type.
     */
    public boolean getBooleanValue(String key, boolean defaultValue) { return preferences.getBoolean(key, defaultValue); }

    public void setBooleanWithKey(String key, boolean value) { preferences.edit().putBoolean(key, value).apply(); }

    public String getStringValue(String key) { return getStringValue(key, ""); }

    public String getStringValue(String key, String defaultValue) { return preferences.getString(key, defaultValue); }

    public void setStringValue(String key, String value) { preferences.edit().putString(key, value).apply(); }

    public long getLongValue(String key, long defaultValue) { return preferences.getLong(key, defaultValue); }

    public void setLongValue(String key, long value) { preferences.edit().putLong(key, value).apply(); }
}
