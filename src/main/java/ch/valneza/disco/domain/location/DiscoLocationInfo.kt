package ch.valneza.disco.domain.location

import android.location.Location
import ch.valneza.unity.disco.base.domain.PermissionManager
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo
import ch.valneza.unity.location.domain.LocationFinder
import javax.inject.Inject

/**
 * The location the activity's LocationFinder found, with its zip code; location counts as enabled
 * when the location permission is granted. No region is known for it.
 */
class DiscoLocationInfo @Inject constructor(
    private val locationFinder: LocationFinder,
    private val permissionManager: PermissionManager,
) : UnityLocationInfo {
    override val location: Location?
        get() = locationFinder.currentLocation
    override val zip: String?
        get() = locationFinder.currentZip
    override val region: String?
        get() = null

    override fun isLocationEnabled() = permissionManager.isGPSPermissionEnabled
}
