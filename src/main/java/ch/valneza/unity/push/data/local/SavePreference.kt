/*
 * Lets a SharedPreferences object be passed to PreferenceWriter as the call's receiver.
 */
package ch.valneza.unity.push.data.local

import android.content.SharedPreferences

internal fun SharedPreferences.savePreference(key: String, value: String) =
    PreferenceWriter.savePreference(this, key, value)
