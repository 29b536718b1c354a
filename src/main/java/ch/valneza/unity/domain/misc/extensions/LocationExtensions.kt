package ch.valneza.unity.domain.misc.extensions

import android.location.Location

/** True when both locations lie at the same coordinates; a missing location is never the same. */
fun Location?.isSameAs(other: Location?): Boolean =
    this != null && other != null && latitude == other.latitude && longitude == other.longitude
