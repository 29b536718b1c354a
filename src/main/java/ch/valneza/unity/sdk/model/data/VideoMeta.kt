/*
 * Carries per-video metadata in nullable fields; the first five can be reassigned, while teams,
 * videotype and videocontent stay fixed after construction.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class VideoMeta(
    var legacy_video_id: Int? = null,
    var story_id: String? = null,
    var origin: String? = null,
    var media_id: String? = null,
    var content_category: Map<Int, String>? = null,
    val teams: Map<Int, String>? = null,
    val videotype: String? = null,
    val videocontent: List<String>? = null
): Serializable
