/*
 * Feed item pairing an article teaser model with an external link teaser.
 */
package ch.valneza.disco.model

import ch.valneza.unity.sdk.model.domain.ExternalLinkTeaser

data class DiscoUIArticleEmbedTeaser(
    val articleElement: UIArticleTeaserModel,
    var linkedElement: ExternalLinkTeaser
) : DiscoFeedItem() {
    /**
     * Only articleElement is compared, so a change to linkedElement alone reads as unchanged.
     */
    override fun areContentTheSame(oldItem: DiscoFeedItem): Boolean =
        oldItem is DiscoUIArticleEmbedTeaser && articleElement.areContentTheSame(oldItem.articleElement)

    override fun areItemsTheSame(oldItem: DiscoFeedItem): Boolean =
        oldItem is DiscoUIArticleEmbedTeaser && articleElement.areItemsTheSame(oldItem.articleElement)
}
