package ch.valneza.unity.domain.misc.tracking

/**
 * A slideshow swipe: which slideshow, the picture left and the one shown, and fullscreen or not.
 */
data class GalleryTrackingData(
    val slideShowId: String?,
    val lastPictureIndex: Int,
    val currentPictureIndex: Int,
    val isFullscreen: Boolean
)
