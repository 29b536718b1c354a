package ch.valneza.unity.sdk.model.domain.tda

/**
 * A shared story: its id, the shared URL and the platform it went to, when known.
 */
data class TDAShareStoryModel(
    val storyId: String?,
    val shareUrl: String?,
    var sharingPlatform: String?
)
