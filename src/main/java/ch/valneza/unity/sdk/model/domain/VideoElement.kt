package ch.valneza.unity.sdk.model.domain

import ch.valneza.unity.sdk.model.data.MediaElement

/** A video of a story, as the preroll ad request describes it: the story it plays in and its rendition. */
data class VideoElement(
    val storyId: String? = null,
    val mediaElement: MediaElement? = null,
)
