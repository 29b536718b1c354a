/*
 * Keeps location request bookkeeping in shared preferences through PreferenceUtils: the time of
 * the last GPS request as a long, and today's load counter as a string produced by
 * ObjectToStringConverter.
 */
package ch.valneza.unity.location.data

import android.content.Context

import ch.valneza.unity.disco.base.misc.helpers.Strings
import ch.valneza.unity.location.model.LocationLoadsPerDay
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.preferences.PreferenceUtils

import javax.inject.Inject

class LocationPreferences @Inject constructor(
        context: Context,
        val objectToStringConverter: ObjectToStringConverter
) {

    private val preferenceUtils = PreferenceUtils(context)

    /**
     * Returns -1 when nothing has been stored yet.
     */
    var GPSLastUpdateTime: Long
        get() = preferenceUtils.getLongValue(GPS_LAST_DATE_OPENING, -1)
        set(value) = preferenceUtils.setLongValue(GPS_LAST_DATE_OPENING, value)

    val GPSUpdatesForToady: LocationLoadsPerDay?
        get() {
            val value = preferenceUtils.getStringValue(GPS_LOCATION_DATE, "")
            // An empty stored string and a converter result of null both fall back to a new
            // LocationLoadsPerDay, so callers get a non-null object despite the nullable type.
            return (if (Strings.isEmpty(value)) null
            else objectToStringConverter.fromString(value, LocationLoadsPerDay::class.java))
                    ?: LocationLoadsPerDay()
        }

    fun setGPSDuringForToday(locationLoadsPerDay: LocationLoadsPerDay?) {
        val value = objectToStringConverter.toString(locationLoadsPerDay)
        preferenceUtils.setStringValue(GPS_LOCATION_DATE, value)
    }

    companion object {

        const val GPS_LAST_DATE_OPENING = "last_gps_request_time"
        const val GPS_LOCATION_DATE = "gps_location_date"
    }
}
