/*
 * Both fromString overloads end in the Type one, and listFromString builds a List<T> type so that
 * Gson fills a typed list.
 */
package ch.valneza.unitysdk.data.local.db.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Turns objects into JSON strings and back (Gson). Blank or malformed input reads as null.
 */
class ObjectToStringConverter(private val gson: Gson = Gson()) {

    /**
     * A Class is a Type, so the cast only selects the other overload.
     */
    fun <T> fromString(value: String?, classOfT: Class<T>): T? = fromString<T>(value, classOfT as Type)

    fun <T> fromString(value: String?, type: Type): T? =
        if (value.isNullOrBlank()) null
        else try {
            gson.fromJson<T>(value, type)
        } catch (e: RuntimeException) {
            null
        }

    fun <T> listFromString(value: String?, type: Class<T>): List<T>? =
        fromString(value, TypeToken.getParameterized(List::class.java, type).type)

    /**
     * toString(null) gives "null", which fromString reads back as null.
     */
    fun toString(value: Any?): String = gson.toJson(value)
}
