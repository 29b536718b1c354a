package ch.valneza.unity.sdk.model.domain

import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.ClientData
import ch.valneza.unity.sdk.model.data.CommunityData
import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.sdk.model.data.firebase.EmbedLinkSettings
import org.threeten.bp.Instant

/**
 * An article as a feed or search entry, with the reader's state (liked, shared, bookmarked, read)
 * and the layout the feed gave it (cell type, position in a row of small cells, image variant).
 * copy() keeps all of it.
 */
data class ArticleTeaser(
    var id: String? = null,
    var type: String? = null,
    var subtype: String? = null,
    var content: ArticleContent? = null,
    var layout: String? = null,
    var imageKey: String? = null,
    var category: String? = null,
    var webTemplate: String? = null,
    var clientdata: ClientData? = null,
    var trackingData: TrackingData? = null,
    var cellType: String? = null,
    var smallCellPositionInRow: Int? = null,
    var isArticleLiked: Boolean? = null,
    var isArticleShared: Boolean = false,
    var isBookmarked: Boolean? = null,
    var community: CommunityData? = null,
    var readAt: Instant? = null,
    var embedLinkSettings: EmbedLinkSettings? = null,
    var correlator: String? = null,
    var requestCategoryId: String? = null,
    /** The feed delivered the whole story, so it can be read offline. */
    var hasFullContent: Boolean = false,
    /** When the feed transformer made the page this teaser came from: one value per loaded batch. */
    var transformTime: Long = 0L,
    /** The story's own API URL when the feed gives one; without it the story loads by id. */
    var feed: String? = null,
) : FeedItem() {

    /** An entry of the given data type, e.g. an ad slot ("ad") with its ad unit as id. */
    constructor(id: String?, dataType: String?) : this(id = id, type = dataType)

    override fun areItemsTheSame(oldItem: FeedItem): Boolean =
        oldItem is ArticleTeaser && oldItem.id == id

    override fun areContentTheSame(oldItem: FeedItem): Boolean = oldItem == this
}
