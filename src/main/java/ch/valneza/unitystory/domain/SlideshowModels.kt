package ch.valneza.unitystory.domain

import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.UnityArticle
import javax.inject.Inject

/** The slides of a slideshow's next page, for the inline slideshow of the element [id]. */
data class EmbeddedSlidesModel(val id: String, val slides: List<UnityArticle.EmbeddedStandaloneSlide>?)

/** Where a slideshow stands: the image shown. */
data class SlideshowStateModel(val currentImage: Image?)

/**
 * The app-wide slideshow state: the image the fullscreen slideshow shows last, which the story
 * scrolls back to.
 */
class SlideshowManager @Inject constructor() {
    var slideshowState: SlideshowStateModel? = null
}
