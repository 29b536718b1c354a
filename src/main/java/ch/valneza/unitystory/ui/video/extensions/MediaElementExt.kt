package ch.valneza.unitystory.ui.video.extensions

import ch.valneza.unity.sdk.model.data.MediaElement

const val DEFAULT_VIDEO_RATIO = 16f / 9f
const val CROPPED_VIDEO_RATIO = 4f / 5f

/**
 * The receiver is ignored, so this is always 16:9 (about 1.78).
 */
fun MediaElement?.getRatio() = DEFAULT_VIDEO_RATIO

fun MediaElement?.getCroppedRatio(): Float {
    return this?.let {
        if (it.isCroppedVideoAvailable()) CROPPED_VIDEO_RATIO
        else it.getRatio()
    } ?: DEFAULT_VIDEO_RATIO
}

fun MediaElement?.getPlayerRatio(isTablet: Boolean, isAd: Boolean): Float {
    /*
     * on tablet or for an ad the default ratio is used, otherwise
     * the cropped ratio is used if
     * 1. cropped video is available for this story
     * 2. ratio is < 1.3
     */
    return when {
        isAd -> DEFAULT_VIDEO_RATIO
        isTablet -> DEFAULT_VIDEO_RATIO
        else -> {
            // A missing or non-positive aspect_ratio falls back to 16:9. For example, 1.0 is below
            // 1.3, which gives 4:5 (0.8), while 1.78 is kept unless a cropped video is available.
            var ratio = (this?.aspect_ratio ?: DEFAULT_VIDEO_RATIO).toFloat()
            if (ratio <= 0f) ratio = DEFAULT_VIDEO_RATIO
            if (this?.isCroppedVideoAvailable() == true || ratio < 1.3f) {
                CROPPED_VIDEO_RATIO
            } else ratio
        }
    }
}
