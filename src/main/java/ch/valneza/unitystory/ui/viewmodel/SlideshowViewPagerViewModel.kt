package ch.valneza.unitystory.ui.viewmodel

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unitystory.navigation.StoryNavigator

/**
 * The inline slideshows of a story: swipes are tracked, a tapped slide opens the fullscreen
 * slideshow through the story's navigator.
 */
class SlideshowViewPagerViewModel(
    private val storyNavigator: StoryNavigator,
    private val trackingManager: UnityTrackingManager,
    private val unityTargetConfig: UnityTargetConfig,
) {

    fun openFullScreen(slideShowId: String?, images: List<Image>, article: UnityArticle?, position: Int, isSingleImage: Boolean) {
        fullscreenSlideshow = FullscreenSlideshow(slideShowId, images, article, position, isSingleImage)
        article?.let { trackingManager.trackGalleryFullscreen(it, slideShowId) }
        storyNavigator.openSlideShow()
    }

    fun onSlideChanged(article: UnityArticle?, slideShowId: String?, lastIndex: Int, currentIndex: Int) {
        article?.let { trackingManager.trackGallerySwipe(it, slideShowId, lastIndex, currentIndex, false) }
    }

    /** The slides to show full screen, from the first image on [position] (1-based, 0 for none). */
    data class FullscreenSlideshow(
        val slideShowId: String?,
        val images: List<Image>,
        val article: UnityArticle?,
        val position: Int,
        val isSingleImage: Boolean,
    )

    companion object {
        /** The slideshow last asked for full screen; the fullscreen screen shows it. */
        @Volatile
        var fullscreenSlideshow: FullscreenSlideshow? = null
    }
}
