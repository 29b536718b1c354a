/*
 * States of one ad slot, where Loading carries the request being tried.
 */
package ch.valneza.unity.ui.feature.ads.data

sealed class AdState {
    object None : AdState()
    data class Loading(val adType: AdType) : AdState()
    object Ready : AdState()
    object Failed : AdState()
}
