package ch.valneza.unity.domain.usecases.location

import android.location.Location

/**
 * Hears each location UnityLocationWrapper is given, null included.
 */
interface UnityLocationListener {
    fun onLocationChanged(location: Location?)
}
