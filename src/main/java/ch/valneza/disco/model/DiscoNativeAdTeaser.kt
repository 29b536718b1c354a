/*
 * Feed item wrapping a NativeAdTeaser; content matches another wrapper when the old teaser's own
 * areContentTheSame accepts this one's.
 */
package ch.valneza.disco.model

import ch.valneza.unity.sdk.model.domain.NativeAdTeaser

data class DiscoNativeAdTeaser(
    var linkedElement: NativeAdTeaser
) : DiscoFeedItem() {
    override fun areContentTheSame(oldItem: DiscoFeedItem): Boolean =
        oldItem is DiscoNativeAdTeaser &&
                oldItem.linkedElement.areContentTheSame(this.linkedElement)
}
