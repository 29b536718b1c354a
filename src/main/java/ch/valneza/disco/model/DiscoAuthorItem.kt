/*
 * Feed item wrapping an author together with image, focus point and text fields; both comparisons
 * delegate to the wrapped AuthorItem.
 */
package ch.valneza.disco.model

import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.domain.AuthorItem

data class DiscoAuthorItem(
    var linkedElement: AuthorItem,
    var imageUrl: String?,
    var imageColor: String?,
    var focusPoint: ArticleContent.FocusPoint?,
    var htmlContent: String? = null,
    var description: String? = null,
) : DiscoFeedItem() {
    override fun areContentTheSame(oldItem: DiscoFeedItem): Boolean {
        val oldAuthorItem = oldItem as? DiscoAuthorItem
        // If the old item is not a DiscoAuthorItem, the safe cast gives null and the result is
        // false.
        return oldAuthorItem?.linkedElement?.areContentTheSame(linkedElement) ?: false
    }

    override fun areItemsTheSame(oldItem: DiscoFeedItem): Boolean {
        val oldAuthorItem = oldItem as? DiscoAuthorItem
        // The image and text fields play no part here or in the content check; only the linked
        // author is compared.
        return oldAuthorItem?.linkedElement?.areItemsTheSame(linkedElement) ?: false
    }
}
