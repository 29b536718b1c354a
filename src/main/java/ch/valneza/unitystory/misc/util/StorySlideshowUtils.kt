package ch.valneza.unitystory.misc.util

import ch.valneza.unity.sdk.model.data.Caption
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement

/**
 * The images of a slideshow, each with the caption, caption title and credit of its slide where
 * the image has none of its own.
 */
class StorySlideshowUtils {

    /** The images of an inline slideshow element: its slides, else its standalone slideshow's. */
    fun getSlideshowImages(element: DomainArticleElement?): List<Image>? =
        element?.slides?.mapNotNull { withSlideTexts(it.image, it.captionTitle, it.caption, it.credit) }
            ?: element?.slideshow?.slides?.let { getSlideshowImages(it) }

    fun getSlideshowImages(slides: List<UnityArticle.EmbeddedStandaloneSlide>): List<Image> =
        slides.mapNotNull { withSlideTexts(it.image, it.captionTitle, it.caption, it.credit) }

    private fun withSlideTexts(image: Image?, captionTitle: String?, caption: Caption?, credit: String?): Image? =
        image?.copy(
            captionTitle = image.captionTitle ?: captionTitle,
            caption = image.caption ?: caption,
            credit = image.credit ?: credit,
        )
}
