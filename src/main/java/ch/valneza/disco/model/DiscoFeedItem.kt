/*
 * Sealed base for feed entries: each subclass defines its content comparison, and the identity
 * check falls back to it unless overridden.
 */
package ch.valneza.disco.model

sealed class DiscoFeedItem {
    open fun areItemsTheSame(oldItem: DiscoFeedItem) = areContentTheSame(oldItem)
    abstract fun areContentTheSame(oldItem: DiscoFeedItem): Boolean

    /**
     * Picks by the runtime type of this: DiscoExternalLinkTeaser compares by reference, the other
     * listed types by ==, and unlisted types never match.
     */
    override fun equals(other: Any?): Boolean = when (this) {
        is DiscoFirstPageEndFeedItem -> this == other
        is NewstickerButtonItem -> this == other
        is UIArticleTeaserModel -> this == other
        is DiscoExternalLinkTeaser -> this === other
        is UISectionItem -> this == other
        is DiscoNativeAdTeaser -> this == other
        is DiscoEmbedTeaser -> this == other
        is DiscoStubElement -> this == other
        else -> false
    }
    override fun hashCode(): Int = this::class.java.hashCode()
}
