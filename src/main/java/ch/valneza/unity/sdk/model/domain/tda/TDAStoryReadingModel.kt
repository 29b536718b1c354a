package ch.valneza.unity.sdk.model.domain.tda

/**
 * One reading step of a story and the seconds it took to reach it.
 */
data class TDAStoryReadingModel(
    val storyId: String?,
    val storyAction: StoryReadingAction?,
    val timeToScrollSec: Float?
)
