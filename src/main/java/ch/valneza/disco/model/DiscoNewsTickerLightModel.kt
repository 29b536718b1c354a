/*
 * Feed item wrapping an optional child list; any two such items share identity, but content
 * matches only pairwise by index.
 */
package ch.valneza.disco.model

data class DiscoNewsTickerLightModel(var discoFeedItems: List<DiscoFeedItem>? = null) : DiscoFeedItem() {
    private fun areItemsContentTheSame(oldItem: DiscoNewsTickerLightModel): Boolean {
        // A null old list fails, even when both lists are null; unequal sizes fail before any
        // element is read.
        if (oldItem.discoFeedItems?.size == null || oldItem.discoFeedItems?.size != this.discoFeedItems?.size)
            return false
        oldItem.discoFeedItems?.forEachIndexed { i, model ->
            if (!this.discoFeedItems?.get(i)?.areContentTheSame(model).let { if(it != null) it else false })
                return false
        }
        return true
    }

    override fun areContentTheSame(oldItem: DiscoFeedItem): Boolean = oldItem is DiscoNewsTickerLightModel && areItemsContentTheSame(oldItem)
    override fun areItemsTheSame(oldItem: DiscoFeedItem): Boolean = oldItem is DiscoNewsTickerLightModel
}
