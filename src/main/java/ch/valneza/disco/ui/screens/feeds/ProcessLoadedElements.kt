/*
 * Wraps one feed network processor as a list callback that passes loaded items to it and always
 * reports true.
 */
package ch.valneza.disco.ui.screens.feeds

import ch.valneza.disco.domain.feeds.BaseFeedsItemNetworkProcessor
import ch.valneza.disco.model.DiscoFeedItem

internal class ProcessLoadedElements(
    private val processor: BaseFeedsItemNetworkProcessor<*>
) : ((MutableList<DiscoFeedItem>) -> Boolean) {
    override fun invoke(loadedFeedsItems: MutableList<DiscoFeedItem>): Boolean {
        processor.processLoadedElements(loadedFeedsItems)
        return true
    }
}
