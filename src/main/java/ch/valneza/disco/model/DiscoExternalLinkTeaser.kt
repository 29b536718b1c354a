/*
 * Feed item wrapping only an external link teaser, whose own comparison decides content equality.
 */
package ch.valneza.disco.model

import ch.valneza.unity.sdk.model.domain.ExternalLinkTeaser

data class DiscoExternalLinkTeaser(
    var linkedElement: ExternalLinkTeaser,
) : DiscoFeedItem() {
    override fun areContentTheSame(oldItem: DiscoFeedItem): Boolean {
        // A failed cast leaves null, which the == true check maps to false.
        val externalLinkTeaser = oldItem as? DiscoExternalLinkTeaser
        return externalLinkTeaser?.linkedElement?.areContentTheSame(linkedElement) == true
    }
}
