/*
 * Stores event counters and long values in one SharedPreferences file, plus a per-day app-open map
 * kept as one serialized string. Each update reads the stored value, changes it and writes it back
 * with apply().
 */
package ch.valneza.unity.firebase.events.data

import android.content.Context
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

/**
 * Counters and dates of local app events (app opens, articles read, shares …) that remote-config
 * predicates read, plus app opens per day (yyyyMMdd, oldest first, the last 30 days kept).
 */
class LocalEventsPreferences @Inject constructor(
    context: Context,
    private val objectToStringConverter: ObjectToStringConverter
) {
    private val preferences = context.getSharedPreferences("LocalEventsPreferences", Context.MODE_PRIVATE)

    /**
     * A missing event counts from 0, so the first call stores 1.
     */
    fun increase(event: String) = setInt(event, getInt(event, 0) + 1)

    fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    fun setInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun getLong(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    fun setLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    fun getAppOpenedPerDay(): Map<String, Int>? = objectToStringConverter.fromString(
        preferences.getString(APP_OPENED_PER_DAY, null),
        object : TypeToken<LinkedHashMap<String, Int>>() {}.type
    )

    fun increaseAppOpenCountPerDay(date: String) {
        // Copies into a LinkedHashMap that keeps the stored order. A new date goes last, and an
        // existing date keeps its place with only its count changed.
        val perDay = LinkedHashMap(getAppOpenedPerDay() ?: emptyMap())
        perDay[date] = (perDay[date] ?: 0) + 1
        // This counts entries, not calendar days. After a 31st distinct date the first entry is
        // dropped, even if days in between had no opens.
        while (perDay.size > DAYS_KEPT) perDay.remove(perDay.keys.first())
        preferences.edit().putString(APP_OPENED_PER_DAY, objectToStringConverter.toString(perDay)).apply()
    }

    companion object {
        private const val APP_OPENED_PER_DAY = "app_opened_per_day"
        private const val DAYS_KEPT = 30
    }
}
