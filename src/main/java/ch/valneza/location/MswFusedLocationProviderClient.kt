/*
 * Location client the app codes against: a last fix with an optional error, and updates sent to a
 * callback until removed.
 */
package ch.valneza.location

import android.location.Location
import android.os.Looper

interface MswFusedLocationProviderClient {
    fun lastLocation(callback: (Location?, Throwable?) -> Unit)
    fun removeLocationUpdates(locationCallback: MswLocationCallback)
    fun requestLocationUpdates(locationRequest: MswLocationRequest, locationCallback: MswLocationCallback, looper: Looper?)
}
