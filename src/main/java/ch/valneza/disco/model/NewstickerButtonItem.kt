/*
 * Feed item holding the category behind a news ticker button.
 */
package ch.valneza.disco.model

import ch.valneza.disco.model.domain.DomainCategoryItem

data class NewstickerButtonItem(
    var categoryItem: DomainCategoryItem
) : DiscoFeedItem() {
    /**
     * Always true, so a changed categoryItem never reports new content.
     */
    override fun areContentTheSame(oldItem: DiscoFeedItem): Boolean = true
}
