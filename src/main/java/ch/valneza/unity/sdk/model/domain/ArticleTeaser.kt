package ch.valneza.unity.sdk.model.domain

import ch.valneza.unity.sdk.model.data.ArticleContent

/**
 * An article as a feed or search entry.
 */
open class ArticleTeaser(
    var id: String? = null,
    var type: String? = null,
    var subtype: String? = null,
    var content: ArticleContent? = null,
    var layout: String? = null,
    var imageKey: String? = null,
    var category: String? = null,
    var bookmarked: Boolean = false,
    var webTemplate: String? = null,
) : FeedItem() {

    override fun areItemsTheSame(oldItem: FeedItem): Boolean =
        oldItem is ArticleTeaser && oldItem.id == id

    override fun areContentTheSame(oldItem: FeedItem): Boolean =
        oldItem is ArticleTeaser && oldItem.id == id && oldItem.content?.title == content?.title &&
            oldItem.bookmarked == bookmarked
}
