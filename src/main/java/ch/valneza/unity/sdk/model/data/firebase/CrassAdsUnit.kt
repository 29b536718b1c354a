package ch.valneza.unity.sdk.model.data.firebase

/**
 * An ad unit a category gets in its feed.
 */
data class CrassAdsUnit(
    val categoryId: String? = null,
    val adUnit: String = "",
    val position: Int? = null,
)
