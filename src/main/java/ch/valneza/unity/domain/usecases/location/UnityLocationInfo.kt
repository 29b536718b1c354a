package ch.valneza.unity.domain.usecases.location

import android.location.Location

/**
 * The user's current location as the app knows it: the last fix, its zip code and region, and
 * whether location is switched on.
 */
interface UnityLocationInfo {
    val location: Location?
    val zip: String?
    val region: String?
    fun isLocationEnabled(): Boolean
}
