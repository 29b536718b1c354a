/*
 * Feed item marking a placeholder element, identified only by its elementId.
 */
package ch.valneza.disco.model

data class DiscoStubElement(
    var elementId: String
) : DiscoFeedItem() {
    override fun areContentTheSame(oldItem: DiscoFeedItem): Boolean =
        oldItem is DiscoStubElement && oldItem.elementId == elementId
}
