/*
 * Feed item pairing an external link teaser with display fields such as title, call-to-action text
 * and link, and top separator visibility.
 */
package ch.valneza.disco.model

import ch.valneza.unity.sdk.model.domain.ExternalLinkTeaser

data class DiscoEmbedTeaser(
    var linkedElement: ExternalLinkTeaser,
    var title: String?,
    var description: String?,
    var ctaButtonText: String?,
    var ctaButtonLink: String?,
    var marginBottomSize: String?,
    var ctaLinkType: String?,
    var isTopSeparatorVisible: Boolean
) : DiscoFeedItem() {
    override fun areContentTheSame(oldItem: DiscoFeedItem): Boolean {
        // Only the wrapped teaser decides equality; an old item of another type casts to null, and
        // == true turns that into false.
        return (oldItem as? DiscoEmbedTeaser)?.linkedElement?.areContentTheSame(linkedElement) == true
    }
}
