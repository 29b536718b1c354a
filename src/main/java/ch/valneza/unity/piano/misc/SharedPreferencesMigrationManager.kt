package ch.valneza.unity.piano.misc

import android.content.Context
import android.content.SharedPreferences

object SharedPreferencesMigrationManager {
    /**
     * Copies what the plain preferences file still holds into the encrypted preferences, then
     * empties the plain file, so a later start finds nothing left to copy.
     */
    fun migratePrefsToEncryptedPrefsIfNeeded(context: Context, encryptedPrefs: SharedPreferences, prefsName: String) {
        val plainPrefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val values = plainPrefs.all
        if (values.isEmpty()) return
        val editor = encryptedPrefs.edit()
        values.forEach { (key, value) ->
            when (value) {
                is String -> editor.putString(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                is Set<*> -> editor.putStringSet(key, value.filterIsInstance<String>().toSet())
            }
        }
        editor.commit()
        plainPrefs.edit().clear().commit()
    }
}
