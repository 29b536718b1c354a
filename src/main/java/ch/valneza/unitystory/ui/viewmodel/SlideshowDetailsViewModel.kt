/*
 * Tracks the fullscreen slideshow. onShown logs the view and records the starting slide.
 * onSlideChanged logs each move from the recorded slide to the new one, so onShown must run first
 * to give the first swipe its origin.
 */
package ch.valneza.unitystory.ui.viewmodel

import androidx.lifecycle.ViewModel
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.sdk.model.data.UnityArticle
import javax.inject.Inject

/**
 * The fullscreen slideshow: its view and swipes are tracked.
 */
class SlideshowDetailsViewModel @Inject constructor(
    private val trackingManager: UnityTrackingManager
) : ViewModel() {

    private var lastIndex = 0

    fun onShown(article: UnityArticle?, slideShowId: String?, index: Int) {
        lastIndex = index
        article?.let { trackingManager.trackGalleryFullscreen(it, slideShowId) }
    }

    fun onSlideChanged(article: UnityArticle?, slideShowId: String?, index: Int) {
        // A repeated report of the same slide is dropped. For example, after showing slide 2, a
        // change to 3 logs a 2-to-3 swipe, and a second report of 3 logs nothing.
        if (index == lastIndex) return
        article?.let { trackingManager.trackGallerySwipe(it, slideShowId, lastIndex, index, true) }
        lastIndex = index
    }
}
