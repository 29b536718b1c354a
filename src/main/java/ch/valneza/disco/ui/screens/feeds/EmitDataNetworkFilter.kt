/*
 * Reports whether any network feed processor loaded embed stubs into the items; any stops at the
 * first true, skipping later processors.
 */
package ch.valneza.disco.ui.screens.feeds

import ch.valneza.disco.model.DiscoFeedItem

internal class EmitDataNetworkFilter(
    private val model: FeedsViewModel
) : ((MutableList<DiscoFeedItem>) -> Boolean) {
    override fun invoke(loadedFeedsItems: MutableList<DiscoFeedItem>): Boolean =
        model
            .networkFeedProcessors
            .any { it.loadEmbedsStubElements(loadedFeedsItems) }
}
