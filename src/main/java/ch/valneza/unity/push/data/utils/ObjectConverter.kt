package ch.valneza.unity.push.data.utils

import com.google.gson.Gson
import java.lang.reflect.Type
import javax.inject.Inject
import timber.log.Timber

/**
 * JSON to objects and back. Unreadable or empty text gives null instead of throwing.
 */
class ObjectConverter @Inject constructor(private val gson: Gson) {

    fun <T> fromString(json: String?, clazz: Class<T>): T? = fromString(json, clazz as Type)

    fun <T> fromString(json: String?, type: Type): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson<T>(json, type)
        } catch (e: Exception) {
            Timber.d(e)
            null
        }
    }

    fun toJson(value: Any?): String = gson.toJson(value)
}
