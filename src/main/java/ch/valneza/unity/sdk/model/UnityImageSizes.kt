package ch.valneza.unity.sdk.model

/**
 * The image variant names the app asks for, by use.
 */
data class UnityImageSizes(
    val teaser: String? = null,
    val story: String? = null,
    val gallery: String? = null,
)
