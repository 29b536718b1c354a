/*
 * A feed tag entry that list diffing compares with other FeedItems: a non-TagItem never matches,
 * identity rests on name alone, and content on name, title and description, but not imageVariant.
 */
package ch.valneza.unity.sdk.model.domain

import ch.valneza.unity.sdk.model.data.ArticleContent

data class TagItem (
        var name: String? = null,
        var title: String? = null,
        var description: String? = null,
        var imageVariant: ArticleContent.Image? = null,
        ) : FeedItem() {

    override fun areContentTheSame(oldItem: FeedItem): Boolean {
        if(oldItem !is TagItem) return false
        return (oldItem.name == name && oldItem.title == title && oldItem.description == description)
    }

    override fun areItemsTheSame(oldItem: FeedItem): Boolean {
        if(oldItem !is TagItem) return false
        return oldItem.name == name
    }
}
