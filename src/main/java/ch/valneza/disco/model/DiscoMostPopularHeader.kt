/*
 * Header feed item whose content, and by default identity, match only another header with equal
 * title, isOpened and mostPopularType.
 */
package ch.valneza.disco.model

data class DiscoMostPopularHeader(
    var title: String?,
    var isOpened: Boolean = false,
    var mostPopularType: String
) : DiscoFeedItem() {

    override fun areContentTheSame(oldItem: DiscoFeedItem): Boolean =
        oldItem is DiscoMostPopularHeader &&
            oldItem.title == this.title &&
            oldItem.isOpened == this.isOpened &&
            oldItem.mostPopularType == this.mostPopularType
}
