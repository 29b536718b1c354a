package ch.valneza.unity.location.domain.location

import ch.valneza.unity.disco.base.domain.PermissionManager
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import javax.inject.Inject

/**
 * Tracks the location permission's state: each answer to the permission request, and a change
 * made outside the app (system settings) noticed when the screen resumes.
 */
class LocationPermissionResponseTracker @Inject constructor(
    private val permissionManager: PermissionManager,
    private val firebaseStatisticsManager: UnityTrackingManager
) {
    private var lastKnownGranted: Boolean? = null

    fun trackLocationPermissionChangedIfNeeded() {
        val granted = permissionManager.isGPSPermissionEnabled
        if (lastKnownGranted != null && lastKnownGranted != granted) {
            firebaseStatisticsManager.trackLocationEnable(granted)
        }
        lastKnownGranted = granted
    }

    fun onLocationPermissionRequestResult(hasGranted: Boolean) {
        lastKnownGranted = hasGranted
        firebaseStatisticsManager.trackLocationEnable(hasGranted)
    }
}
