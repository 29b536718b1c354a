/*
 * A predicate that matches feed items of type DiscoFirstPageEndFeedItem, and nothing else.
 */
package ch.valneza.disco.ui.screens.feeds

import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoFirstPageEndFeedItem

internal object IsFirstPageEnd : ((DiscoFeedItem) -> Boolean) {
    override fun invoke(element: DiscoFeedItem): Boolean = element is DiscoFirstPageEndFeedItem
}
