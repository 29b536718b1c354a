/*
 * Finds the device location, hands it to registered listeners, and reverse-geocodes it into a zip
 * code and region. Construction checks the location feature and builds a fused provider client
 * plus a phone-only tracker. Starting goes through the permission check; then onConnected asks for
 * the last known location, and checkLastAvailableLocation either reuses it or requests fresh
 * updates from the tracker or the fused client. Every accepted location passes through
 * updateAllListeners, which stores currentLocation, notifies listeners and triggers the zip
 * lookup. mNeedUpdateLocation gates the cycle: it is true while idle, cleared when a request
 * begins and set again by stopLocationUpdates.
 */
package ch.valneza.unity.location.domain

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location

import ch.brivetro.digital.location.LocationRequestTypeProvider
import ch.valneza.location.MswFusedLocationProviderClient
import ch.valneza.location.MswLocationCallback
import ch.valneza.location.MswLocationResult
import ch.valneza.locationimpl.LocationUtils
import ch.valneza.locationimpl.MswLocationRequestFactory
import ch.valneza.locationimpl.MswLocationServices
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.PermissionManager
import ch.valneza.unity.firebase.events.data.LocalConfigMessagesPreferences
import ch.valneza.unity.location.data.LocationPreferences
import ch.valneza.unity.location.domain.location.LocationPermissionResponseTracker
import ch.valneza.unitysdk.misc.executors.AppExecutors

import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

@ActivityScope
class LocationFinder @Inject constructor(private val context: Context,
                                         private val locationPermissionResponseTracker: LocationPermissionResponseTracker,
                                         private val permissionManager: PermissionManager,
                                         private val appExecutors: AppExecutors,
                                         private val locationPreferences: LocationPreferences,
                                         private val localConfigMessagesPreferences: LocalConfigMessagesPreferences)
    : PermissionManager.PermissionListener {

    var currentLocation: Location? = null
        private set
    private lateinit var phoneOnlyLocationTracker: PhoneOnlyLocationTracker
    private val locationRequestTypeProvider: LocationRequestTypeProvider
    private var fusedLocationProviderClient: MswFusedLocationProviderClient? = null
    private var lastRegion: String? = null
    var currentZip: String? = null

    private var mDeviceLocationSupported: Boolean = false
    private var mNeedUpdateLocation: Boolean = true
    private var mZipLocation: Location? = null

    /**
     * Delivers only the first result that has a location and passes the accuracy check, then stops
     * updates, so each fused request yields one location. Null or too-coarse results are ignored
     * and updates keep running.
     */
    private val mLocationCallback: MswLocationCallback = object : MswLocationCallback() {
        override fun onLocationResult(locationResult: MswLocationResult) {
            Timber.d("onLocationResult")

            val lastLocation = locationResult.lastLocation()
            if (lastLocation == null) {
                return
            }

            if (isLocationNotAccurate(lastLocation)) {
                return
            }

            updateAllListeners(lastLocation)
            stopLocationUpdates()
        }
    }

    @SuppressLint("MissingPermission")
    private fun checkLastAvailableLocation(lastLocation: Location?) {
        // Returns if stopLocationUpdates ran after onConnected cleared the flag, so a late
        // last-location answer starts nothing.
        if (mNeedUpdateLocation) return
        Timber.d("last location " + lastLocation)

        var lastLocationCopy: Location? = lastLocation
        // A cached fix is reused only when its accuracy is within 5000 m and it is at most 30
        // minutes old. For example, a fix taken 31 minutes ago, or one with accuracy 6000, is
        // dropped and a fresh request is made.
        if (lastLocationCopy != null && (lastLocationCopy.accuracy > 5000f
                        || lastLocationCopy.time < System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(30))) {
            Timber.d("skipped invalid location")
            lastLocationCopy = null
        }

        if (lastLocationCopy != null) {
            updateAllListeners(lastLocationCopy)
        } else {
            Timber.d("request api location update")
            if (locationRequestTypeProvider.isPhoneOnlyUser) {
                phoneOnlyLocationTracker.initiateLocationUpdates()
            } else {
                // Both interval arguments use REQEUST_INTERVAL and the distance argument uses
                // REQUEST_DISTANCE.
                val locationRequest = MswLocationRequestFactory.create(REQEUST_INTERVAL.toLong(), REQEUST_INTERVAL.toLong(),
                        REQUEST_DISTANCE.toFloat(), 102)

                fusedLocationProviderClient?.requestLocationUpdates(locationRequest, mLocationCallback, null)
            }
        }
    }

    /**
     * Callback for the phone-only tracker: an accurate fix goes to listeners, while a coarse one
     * restarts the tracker's updates instead.
     */
    private fun handleLocationUpdates(value: Location) {
        if (!isLocationNotAccurate(value)) {
            updateAllListeners(value)
        } else {
            phoneOnlyLocationTracker.initiateLocationUpdates()
        }
    }

    /**
     * Any failure here is only logged, leaving fusedLocationProviderClient null and
     * phoneOnlyLocationTracker uninitialised. startLocationUpdates then skips because the client
     * is null.
     */
    private fun init(mContext: Context) {
        try {
            mDeviceLocationSupported = mContext.packageManager
                    .hasSystemFeature(PackageManager.FEATURE_LOCATION)

            if (!mDeviceLocationSupported) {
                return
            }

            mNeedUpdateLocation = true
            val client = MswLocationServices.getFusedLocationProviderClient(mContext)
            fusedLocationProviderClient = client
            phoneOnlyLocationTracker = PhoneOnlyLocationTracker(client,
                    locationPreferences) { location -> handleLocationUpdates(location) }

        } catch (e: Throwable) {
            Timber.d(e)
        }

    }

    /**
     * Returns true when accuracy exceeds 5000 m, despite the local name; e.g. accuracy 5200 gives
     * true and the location is rejected.
     */
    private fun isLocationNotAccurate(value: Location): Boolean {
        val isAccurate = value.accuracy > 5000f
        if (isAccurate) {
            Timber.e("location with bad accuracy")
        }
        return isAccurate
    }

    private fun onConnected() {
        if (!mNeedUpdateLocation) {
            return
        }
        // Cleared before the async lastLocation call so that a second start during the lookup is
        // skipped. If mobile services are unavailable nothing is requested, and the flag stays
        // false until stopLocationUpdates resets it.
        mNeedUpdateLocation = false
        if (mDeviceLocationSupported && LocationUtils.isMobileServicesAvailable(context)) {
            try {
                // Both outcomes go to checkLastAvailableLocation. An error is treated like having
                // no cached fix, which leads to a fresh update request.
                fusedLocationProviderClient?.lastLocation { location, e ->
                    if (e == null)
                        checkLastAvailableLocation(location)
                    else
                        checkLastAvailableLocation(null)
                }
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }

    /**
     * Only asks for permission; updates begin in onPermissionRequestResult if a grant is reported
     * there.
     */
    fun startLocationUpdatesAskPermissions(isNeedShowPermissionDialog: Boolean) {
        permissionManager.askGPSPermission(isNeedShowPermissionDialog)
    }

    fun startLocationUpdatesIfPermissionsGranted() {
        if (permissionManager.isGPSPermissionEnabled) {
            startLocationUpdates()
        }
    }

    private fun startLocationUpdates() {
        // Every condition must hold. The location-enabled check comes from the misc LocationUtils,
        // not the locationimpl one imported above.
        if (mDeviceLocationSupported && mNeedUpdateLocation && fusedLocationProviderClient != null && ch.valneza.unity.location.misc.LocationUtils.isLocationEnabled(context)) {
            onConnected()
        } else {
            Timber.d("startLocationUpdates skipped, mNeedUpdateLocation - $mNeedUpdateLocation")
        }
    }

    fun stopLocationUpdates() {
        Timber.d("stopLocationUpdates")
        if (!mDeviceLocationSupported) {
            return
        }
        // Resetting the flag lets the next startLocationUpdates run again. A null client or an
        // uninitialised tracker throws inside the try and is only logged.
        mNeedUpdateLocation = true
        try {
            fusedLocationProviderClient!!.removeLocationUpdates(mLocationCallback)
            phoneOnlyLocationTracker.stopLocationUpdates()
        } catch (e: Throwable) {
            Timber.e(e)
        }

    }

    private val locationLoadingListeners: MutableList<(Location) -> Unit> = ArrayList()

    /**
     * Runs after the property initialisers above it, so locationLoadingListeners and
     * mLocationCallback exist before init(context) builds the clients.
     */
    init {
        permissionManager.addPermissionListenerIfNeeded(this)
        locationRequestTypeProvider = LocationRequestTypeProvider(context)
        init(context)
    }

    private fun updateAllListeners(value: Location) {
        Timber.d("On location changed = $value time ${value.time}")
        currentLocation = value
        // Iterating over a copy lets a listener add or remove listeners during dispatch without a
        // ConcurrentModificationException.
        val data = locationLoadingListeners.toList()
        for (dataItem in data) {
            dataItem.invoke(value)
        }
        updateZipCode(value)
    }

    private fun updateZipCode(location: Location?) {
        if (location == null || !Geocoder.isPresent()) {
            return
        }

        // Skips geocoding when latitude and longitude both exactly equal the last looked-up point.
        if (mZipLocation != null &&
                mZipLocation!!.latitude == location.latitude &&
                mZipLocation!!.longitude == location.longitude) {
            Timber.d("same location - zip code update skipped")
            return
        }

        // The copy keeps later changes to the caller's Location object from affecting this
        // comparison.
        mZipLocation = Location(location)

        // Geocoding runs on the disk IO executor, which considers up to 10 addresses and writes
        // currentZip and lastRegion from that thread. On IOException mZipLocation is cleared so
        // the same point is geocoded again next time.
        appExecutors.diskIO().execute {
            try {
                val listOfAddress = Geocoder(context).getFromLocation(location.latitude, location.longitude, 10)
                val zipInfo = ch.valneza.unity.location.misc.LocationUtils.getZipFromListOfAddress(listOfAddress)
                currentZip = zipInfo.first
                lastRegion = zipInfo.second
            } catch (e: IOException) {
                e.printStackTrace()
                mZipLocation = null
            }
        }
    }

    fun addLoadingListener(listener: (Location) -> Unit) {
        locationLoadingListeners.add(listener)
    }

    fun removeLoadingListener(listener: (Location) -> Unit) {
        locationLoadingListeners.remove(listener)
    }

    override fun onPermissionRequestResult(permission: Int, hasGranted: Boolean, isFromOnRequestPermissionResult: Boolean) {
        // 1 is the location permission request
        if (permission != 1) return
        // Only a grant starts updates, but the tracker and preferences record every result,
        // granted or not.
        if (hasGranted) startLocationUpdates()
        locationPermissionResponseTracker.onLocationPermissionRequestResult(hasGranted)
        localConfigMessagesPreferences.setLastLocationPermissionGrantResult(hasGranted)
    }

    companion object {
        const val REQEUST_INTERVAL = 1500
        const val REQUEST_DISTANCE = 150
    }
}
