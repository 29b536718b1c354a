/*
 * Adds typed save overloads to SharedPreferences. With immediately set, the edit is committed
 * synchronously on the calling thread. Otherwise Boolean, Int and Long values are applied
 * asynchronously, and String values are handed to PreferenceWriter.
 */
package ch.valneza.unitysdk.misc.extensions

import android.content.SharedPreferences
import ch.valneza.unity.push.data.local.PreferenceWriter

/**
 * Passing a null value to putString removes the key, as SharedPreferences defines.
 */
fun SharedPreferences.save(key: String, value: String?, immediately: Boolean = false) {
    if (immediately) {
        edit().putString(key, value).commit()
    } else {
        // When this non-immediate string write takes effect depends on PreferenceWriter, not on
        // apply.
        PreferenceWriter.savePreference(this, key, value)
    }
}

fun SharedPreferences.save(key: String, value: Boolean, immediately: Boolean = false) {
    if (immediately) {
        edit().putBoolean(key, value).commit()
    } else {
        edit().putBoolean(key, value).apply()
    }
}

fun SharedPreferences.save(key: String, value: Int, immediately: Boolean = false) {
    if (immediately) {
        edit().putInt(key, value).commit()
    } else {
        edit().putInt(key, value).apply()
    }
}

fun SharedPreferences.save(key: String, value: Long, immediately: Boolean = false) {
    if (immediately) {
        edit().putLong(key, value).commit()
    } else {
        edit().putLong(key, value).apply()
    }
}
