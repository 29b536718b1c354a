package ch.valneza.unity.location.domain

import android.location.Location
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import ch.valneza.unity.disco.base.domain.PermissionManager
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper
import javax.inject.Inject

/**
 * Asks for the location permission from the activity (with the system dialog when wanted) and
 * hands each fix LocationFinder then finds to the UnityLocationWrapper, until the activity is
 * destroyed.
 */
class LocationPermissionRequestManager @Inject constructor(
    private val permissionManager: PermissionManager,
    private val locationFinder: LocationFinder,
    private val activity: FragmentActivity,
    private val unityLocationWrapper: UnityLocationWrapper
) {
    private val locationListener: (Location) -> Unit = { unityLocationWrapper.setLocation(it) }

    init {
        locationFinder.addLoadingListener(locationListener)
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) locationFinder.removeLoadingListener(locationListener)
        })
    }

    /** A granted permission starts the updates at once; otherwise the dialog asks when wanted. */
    fun requestLocationPermission(showPermissionDialog: Boolean) {
        if (permissionManager.isGPSPermissionEnabled) locationFinder.startLocationUpdatesIfPermissionsGranted()
        else locationFinder.startLocationUpdatesAskPermissions(showPermissionDialog)
    }
}
