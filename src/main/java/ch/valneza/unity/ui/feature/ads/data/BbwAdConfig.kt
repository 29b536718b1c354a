/*
 * Holds an optional host and an optional ad unit as plain value data.
 */
package ch.valneza.unity.ui.feature.ads.data

data class BbwAdConfig(
        val bbwHost: String?,
        val bbwAdUnit: String?
)
