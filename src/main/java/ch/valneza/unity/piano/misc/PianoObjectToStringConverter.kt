package ch.valneza.unity.piano.misc

import com.google.gson.Gson
import com.google.gson.JsonParseException
import timber.log.Timber

/** JSON to and from the objects that the Piano library stores. */
class PianoObjectToStringConverter(private val gson: Gson) {

    /** Null for a null or empty string and for JSON that does not fit the class. */
    fun <T> fromString(value: String?, clazz: Class<T>): T? {
        if (value.isNullOrEmpty()) return null
        return try {
            gson.fromJson(value, clazz)
        } catch (e: JsonParseException) {
            Timber.d(e)
            null
        }
    }

    fun toString(value: Any?): String = gson.toJson(value)
}
