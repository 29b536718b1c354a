package ch.valneza.unity.sdk.model

/**
 * The image variant names the app asks for (remote config "unity_image_sizes"), per device kind:
 * each entry names a teaser or story type and the variant to load for it.
 */
data class UnityImageSizes(
    val tablet: List<ImageSize?>? = null,
    val phone: List<ImageSize?>? = null,
) {
    data class ImageSize(val type: String? = null, val variant: String? = null)
}
