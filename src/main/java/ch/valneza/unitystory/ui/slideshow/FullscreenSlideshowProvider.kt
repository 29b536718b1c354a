/*
 * Builds the image list and starting position for a fullscreen slideshow. For disco-style targets
 * it collects the images from the story itself, first from its article elements and otherwise from
 * its top-level slides, and finds the position by matching the clicked image's id. Other targets
 * pass in the inline slideshow's images and position directly. The result is a
 * FullscreenSlideshowModel holding both.
 */
package ch.valneza.unitystory.ui.slideshow

import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.isDiscoOr12App

class FullscreenSlideshowProvider(private val unityTargetConfig: UnityTargetConfig) {
    fun prepareFullscreenSlideshow(clickedImage: Image?, story: UnityArticle?, slideshowElementImages: List<Image>? = null, slideshowElementSlidePosition: Int? = null): FullscreenSlideshowModel {
        // Disco and 12 targets ignore the slideshowElement arguments and rebuild everything from
        // the story.
        return if(unityTargetConfig.isDiscoOr12App) {
            getSlideshowStateModelForDisco(clickedImage, story)
        } else {
            // Otherwise the caller supplies the images and position of the inline slideshow
            val images = slideshowElementImages ?: listOf(clickedImage) as List<Image>
            // Without a supplied position the slideshow opens at index 0.
            val slidePosition = slideshowElementSlidePosition ?: 0
            FullscreenSlideshowModel(images, slidePosition)
        }
    }

    private fun getSlideshowStateModelForDisco(clickedImage: Image?, story: UnityArticle?): FullscreenSlideshowModel  {
        // Sources are tried in order: article elements, then non-empty top-level slides, then an
        // empty model at position 0 when the story has neither.
        return story?.content?.article?.let { article ->
            val images = mutableListOf<Image>()
            // currentIndex counts every visited single image or slide across all elements, so
            // positions are computed over the whole article rather than per element.
            var currentIndex = 0
            var slidePosition = 0
            article.elements
                    ?.filter { it.image != null || it.slides != null || !it.slideshow?.slides.isNullOrEmpty() }
                    ?.forEachIndexed { indexOfPageElement, element ->
                        element.image?.let {
                            images.add(it)
                            // Positions here are one-based, so a match at the third visited item
                            // (currentIndex 2) gives slidePosition 3. If no id matches,
                            // slidePosition stays 0.
                            if (clickedImage?.id == it.id) slidePosition = currentIndex + 1
                            currentIndex += 1
                        }

                        element.slides?.forEachIndexed { index, value ->
                            value.image?.let { images.add(it) }
                            if (value.image?.id == clickedImage?.id) slidePosition = getCorrectSlidePosition(0, currentIndex)
                            currentIndex += 1
                        }

                        element.slideshow?.slides?.forEachIndexed { index, value ->
                            value.image?.let { images.add(it) }
                            if (value.image?.id == clickedImage?.id) slidePosition = getCorrectSlidePosition(0, currentIndex)
                            currentIndex += 1
                        }
                    }

            FullscreenSlideshowModel(images, slidePosition)
        }
            ?: story?.content?.slides?.let { slides ->
                if(slides.isNotEmpty()) {
                    val images = mutableListOf<Image>()
                    var currentIndex = 0
                    var slidePosition = 0

                    story.content?.slides?.forEach {
                        it.image?.let { image -> images.add(image) }
                        if(it.image?.id == clickedImage?.id) slidePosition = getCorrectSlidePosition(0, currentIndex)
                        currentIndex += 1
                    }

                    FullscreenSlideshowModel(images, slidePosition)
                } else { null }
            }
            ?: FullscreenSlideshowModel(images = mutableListOf<Image>(), slidePosition = 0)
    }

    private fun getCorrectSlidePosition(indexOfPageElement: Int, slideIndex: Int): Int {
        // Every call in this class passes 0 for indexOfPageElement, so this yields slideIndex + 1,
        // the same one-based rule used for single images.
        return indexOfPageElement + slideIndex + 1
    }

    class FullscreenSlideshowModel(val images: List<Image>, val slidePosition: Int)
}
