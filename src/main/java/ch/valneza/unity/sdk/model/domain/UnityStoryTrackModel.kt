/*
 * A serializable tracking record for an opened story: its id, neighbouring story ids, list
 * position, page and tracking data. The secondary constructor builds it from a list context and
 * leaves category, channel, isNow, nowType and the category path at their defaults or null.
 */
package ch.valneza.unity.sdk.model.domain

import ch.valneza.unity.sdk.model.data.TrackingData
import java.io.Serializable

data class UnityStoryTrackModel(
    val storyId: String?,
    val followingStoriesIDs: List<String>? = null,
    val precedingStoriesIDs: List<String>? = null,
    val storyPositionRowNum: Int? = null,
    var category: String? = null,
    val storyPositionPage: String? = null,
    val trackingData: TrackingData? = null,
    val isNow : Boolean = false,
    val channelUnity: String? = null,
    val mainCategoryFullUrlPath: String?,
    val nowType: String? = null,
) : Serializable {
    /**
     * A story opened from a list: storyPreviousIDList holds the stories after it (those it comes
     * before), storyNextIDList the ones before it, nearest first.
     */
    constructor(
        storyId: String?,
        storyPreviousIDList: List<String>?,
        storyNextIDList: List<String>?,
        storyPositionList: Int?,
        storyPositionPage: String?,
        data: TrackingData? = null,
    ) : this(
        storyId = storyId,
        followingStoriesIDs = storyPreviousIDList,
        precedingStoriesIDs = storyNextIDList,
        storyPositionRowNum = storyPositionList,
        storyPositionPage = storyPositionPage,
        trackingData = data,
        mainCategoryFullUrlPath = null,
    )
}
