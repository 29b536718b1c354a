/*
 * Puts an author feed's header into the list; diffing keys on the id and compares every
 * constructor field.
 */
package ch.valneza.unity.sdk.model.domain

import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.AuthorCategoryElement

/**
 * The header of an author feed.
 */
data class AuthorItem(
    var id: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var imageVariant: ArticleContent.Image? = null,
    var description: String? = null,
    var shorBio: AuthorCategoryElement? = null,
    var longBio: AuthorCategoryElement? = null,
    var twitterHash: String? = null,
) : FeedItem() {

    /**
     * Two entries with null ids also count as the same entry.
     */
    override fun areItemsTheSame(oldItem: FeedItem): Boolean = oldItem is AuthorItem && oldItem.id == id

    /**
     * Uses data-class equality, so any changed field redraws the entry.
     */
    override fun areContentTheSame(oldItem: FeedItem): Boolean = oldItem == this
}
