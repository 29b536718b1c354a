/*
 * Adapts a Google Play services FusedLocationProviderClient, passed in as an untyped delegate, to
 * the MswFusedLocationProviderClient interface. A single internal LocationCallback is registered
 * with the delegate for updates. It forwards every result, wrapped in MswLocationResultImpl, to
 * whichever MswLocationCallback the last requestLocationUpdates call stored. removeLocationUpdates
 * clears that stored callback and unregisters the internal one. Each call casts the delegate, so a
 * delegate of another type fails with ClassCastException.
 */
package ch.valneza.locationimpl

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper

import ch.valneza.location.MswFusedLocationProviderClient
import ch.valneza.location.MswLocationCallback
import ch.valneza.location.MswLocationRequest

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult

class MswFusedLocationProviderClientImpl(private val delegate: Any) : MswFusedLocationProviderClient {
    /**
     * Only one callback is held at a time, and a new request replaces the previous one.
     */
    private var callback: MswLocationCallback? = null

    @SuppressLint("MissingPermission")
    override fun lastLocation(callback: (Location?, Throwable?) -> Unit) {
        (delegate as FusedLocationProviderClient).lastLocation
            .addOnFailureListener { error -> callback(null, error) }
            .addOnSuccessListener { location -> callback(location, null) }
    }

    override fun removeLocationUpdates(locationCallback: MswLocationCallback) {
        callback = null
        (delegate as FusedLocationProviderClient).removeLocationUpdates(gmsLocationCallback)
    }

    @SuppressLint("MissingPermission")
    override fun requestLocationUpdates(locationRequest: MswLocationRequest, locationCallback: MswLocationCallback, looper: Looper?) {
        this.callback = locationCallback
        (delegate as FusedLocationProviderClient).requestLocationUpdates(
            locationRequest.request as LocationRequest,
            gmsLocationCallback,
            looper ?: Looper.getMainLooper()
        )
    }

    private val gmsLocationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            callback?.onLocationResult(MswLocationResultImpl(locationResult))
        }
    }
}
