/*
 * Holds one section entry of a feed as a FeedItem; identity rests on pointerCategoryID alone,
 * while content equality adds only title, so changes to fields such as url or icon are not
 * detected.
 */
package ch.valneza.unity.sdk.model.domain

import ch.valneza.unity.sdk.model.data.ArticleIcon

data class SectionItem (
    val title: String? = null,
    val layout: String? = null,
    val pointerCategoryID: String? = null,
    val fullUrlPath: String? = null,
    val articleTeaser: ArticleTeaser? = null,
    val customTypeIdentifier: String? = null,
    val showTitle: Boolean = false,
    val subtype: String? = null,
    val type: String? = null,
    var icon: ArticleIcon? = null,
    val url: String? = null,
    var webTemplate: String? = null
) : FeedItem() {

    override fun areItemsTheSame(oldItem: FeedItem): Boolean {
        // Two entries whose IDs are both null count as the same item.
        return (oldItem is SectionItem) && oldItem.pointerCategoryID == this.pointerCategoryID
    }

    override fun areContentTheSame(oldItem: FeedItem): Boolean {
        return (oldItem is SectionItem) && oldItem.title == this.title && oldItem.pointerCategoryID == this.pointerCategoryID
    }
}
