/*
 * Keeps one boolean in a private SharedPreferences file and reads it with false as the default.
 */
package ch.valneza.unity.settings.misc.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/** Settings-screen state: whether the hidden settings entry was unlocked (long press). */
public class UnitySettingsPreferenceUtils {
    private static final String HIDDEN_SETTINGS_SHOWN = "hidden_settings_shown";

    private final SharedPreferences preferences;

    public UnitySettingsPreferenceUtils(Application application) {
        // Every instance opens the same named file, so all instances share the flag.
        preferences = application.getSharedPreferences("UnitySettingsPreferences", Context.MODE_PRIVATE);
    }

    public boolean isHiddenSettingsShown() {
        return preferences.getBoolean(HIDDEN_SETTINGS_SHOWN, false);
    }

    public void setHiddenSettingsShown(boolean shown) {
        // apply() updates memory at once and writes to disk in the background, without returning a
        // result.
        preferences.edit().putBoolean(HIDDEN_SETTINGS_SHOWN, shown).apply();
    }
}
