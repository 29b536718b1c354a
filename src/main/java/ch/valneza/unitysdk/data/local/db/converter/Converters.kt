/*
 * Room type converters that store java.util.Date and threeten Instant values as epoch milliseconds
 * in a Long column, passing null through unchanged.
 */
package ch.valneza.unitysdk.data.local.db.converter

import androidx.room.TypeConverter
import org.threeten.bp.Instant
import java.util.Date

class Converters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return if (value != null) Date(value) else null
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun toInstant(value: Long?): Instant? {
        return value?.let { Instant.ofEpochMilli(it) }
    }

    /**
     * toEpochMilli drops sub-millisecond precision, so an Instant read back can differ slightly
     * from the one written.
     */
    @TypeConverter
    fun fromInstant(date: Instant?): Long? {
        return date?.toEpochMilli()
    }

}
