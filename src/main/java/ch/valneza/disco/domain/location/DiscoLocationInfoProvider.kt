package ch.valneza.disco.domain.location

import android.location.Location
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo
import javax.inject.Inject

/**
 * The app-wide location info. It reads the running activity's info (set by
 * LocationInfoInitializer) at each call; until one is set there is no location and location is
 * disabled.
 */
@AppScope
class DiscoLocationInfoProvider @Inject constructor() {

    @Volatile
    private var current: UnityLocationInfo? = null

    private val currentLocationInfo = object : UnityLocationInfo {
        override val location: Location?
            get() = current?.location
        override val zip: String?
            get() = current?.zip
        override val region: String?
            get() = current?.region

        override fun isLocationEnabled() = current?.isLocationEnabled() ?: false
    }

    fun setCurrentLocationInfo(locationInfo: UnityLocationInfo) {
        current = locationInfo
    }

    fun provideCurrentLocationInfo(): UnityLocationInfo = currentLocationInfo
}
