package ch.valneza.unity.sdk.model.domain.tda

/**
 * How much of a video was watched, and on which page.
 */
data class TDAVideoPercentageWatchedModel(
    val videoId: String?,
    val percentage: Float?,
    val positionPage: String?,
)
