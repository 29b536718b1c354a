package ch.valneza.unity.disco.base.data.local

import android.content.SharedPreferences
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import javax.inject.Inject

/**
 * Keeps objects in shared preferences as JSON strings; a missing key reads as null.
 */
class ObjectPreferences @Inject constructor(private val converter: ObjectToStringConverter) {

    fun <T> getObject(preferences: SharedPreferences, key: String, type: Class<T>): T? =
        preferences.getString(key, null)?.let { converter.fromString(it, type) }

    fun <T> setObject(preferences: SharedPreferences, value: T?, key: String, type: Class<T>) {
        preferences.edit().putString(key, value?.let { converter.toString(it) }).apply()
    }
}
