/*
 * Exposes a platform LocationResult as MswLocationResult, passing its last location through
 * unchanged.
 */
package ch.valneza.locationimpl

import android.location.Location

import ch.valneza.location.MswLocationResult

import com.google.android.gms.location.LocationResult

class MswLocationResultImpl(private val locationResult: LocationResult) : MswLocationResult {
    override fun lastLocation(): Location? = locationResult.lastLocation
}
