/*
 * Writes the string sharedPreference under the key token. apply changes the in-memory values at
 * once and saves to disk in the background, reporting no failure.
 */
package ch.valneza.unity.push.data.local;

import android.content.SharedPreferences;

public final class PreferenceWriter {
    public static void savePreference(SharedPreferences sharedPreferences, String token, String sharedPreference) {
        sharedPreferences.edit().putString(token, sharedPreference).apply();
    }
}
