/*
 * Serializable engagement counters stored as nullable strings; each must be passed to the
 * constructor, as none has a default.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class CommunityData(
    var likes : String?, var shares: String?,
    var bookmarks: String?, var reads: String?,
    var views: String?, var comments: String?,
    var contentRatings: String?): Serializable{
}
