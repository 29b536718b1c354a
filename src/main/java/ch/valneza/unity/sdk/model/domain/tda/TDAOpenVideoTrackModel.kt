package ch.valneza.unity.sdk.model.domain.tda

import ch.valneza.unity.sdk.model.data.TrackingData

/**
 * An opened video and where it sat in its list: up to three neighbour ids each side, its position
 * and the page it was opened from.
 */
class TDAOpenVideoTrackModel(
    val videoId: String?,
    storyTitle: String? = null,
    storyPreviousIDList: List<String>? = null,
    storyNextIDList: List<String>? = null,
    storyPositionList: Int? = null,
    storyPositionPage: String? = null,
    val setDefaultPositionPageIfRequired: Boolean = true,
) {
    val title: String? = storyTitle
    val precedingStories: List<String>? = storyPreviousIDList
    val followingStories: List<String>? = storyNextIDList
    val videoPositionRowNum: Int? = storyPositionList
    val positionPage: String? = storyPositionPage
    var channelId: String? = null
    var trackingData: TrackingData? = null
}
