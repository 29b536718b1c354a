package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/**
 * One video rendition of a video element.
 */
data class MediaElement(
    var video_id: String? = null,
    var title: String? = null,
    var thumbnail: String? = null,
    var url: String? = null,
    var hls: String? = null,
    var duration: Int = 0,
    var available: Boolean? = null,
    var aspect_ratio: Double? = null,
    var geoblocking: Boolean? = null,
    var meta: VideoMeta? = null,
    var hls_cropped: String? = null,
) : Serializable {

    /** Tracking state of a play in a story: a "now" story, started by the user, its channel. */
    var isNow: Boolean = false
    var isUserTriggered: Boolean = false
    var channelUnity: String? = null

    /**
     * Available unless the API says otherwise, and only with a source to play.
     */
    fun checkVideoAvailable(): Boolean = available != false && provideVideoSource() != null

    /** A cropped (portrait) rendition of the video exists. */
    fun isCroppedVideoAvailable(): Boolean = !hls_cropped.isNullOrEmpty()

    /**
     * The HLS stream first, else the plain URL.
     */
    fun provideVideoSource(): String? = hls?.takeIf { it.isNotEmpty() } ?: url?.takeIf { it.isNotEmpty() }
}
