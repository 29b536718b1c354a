/*
 * Wraps a TagItem with image data for display in the feed.
 */
package ch.valneza.disco.model

import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.domain.TagItem

data class DiscoTagItem(
    var linkedElement: TagItem,
    var imageUrl: String?,
    var imageColor: String?,
    var focusPoint: ArticleContent.FocusPoint?
) : DiscoFeedItem() {
    /**
     * Both checks defer to the linked TagItem, so changes to imageUrl, imageColor or focusPoint
     * alone never report a content change.
     */
    override fun areContentTheSame(oldItem: DiscoFeedItem): Boolean =
        oldItem is DiscoTagItem && oldItem.linkedElement.areContentTheSame(linkedElement)

    override fun areItemsTheSame(oldItem: DiscoFeedItem): Boolean =
        oldItem is DiscoTagItem && oldItem.linkedElement.areItemsTheSame(linkedElement)
}
