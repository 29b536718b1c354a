package ch.valneza.unity.domain.config

/**
 * TDA (BeagleNative) settings: the tracking app id, the target name and the geo endpoint.
 */
data class UnityTdaConfig(
    val appId: String,
    val target: String,
    val tdaGeoUrl: String
)
