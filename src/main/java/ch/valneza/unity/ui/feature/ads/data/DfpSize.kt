package ch.valneza.unity.ui.feature.ads.data

import com.google.android.gms.ads.AdSize

/** One size an ad unit may take, and on which devices and in which orientations. */
class DfpSize(
    val adSize: AdSize,
    hasPad: Boolean,
    hasPhone: Boolean,
    hasPortrait: Boolean,
    hasLandscape: Boolean
) {
    val tablet = hasPad
    val phone = hasPhone
    val portrait = hasPortrait
    val landscape = hasLandscape
}
