/*
 * Ignores its argument and returns the mutable list it was built with, the same instance on every
 * call.
 */
package ch.valneza.disco.ui.screens.feeds

import ch.valneza.disco.model.DiscoFeedItem

internal class UpdateThenEmitLambda(private val mutableList: MutableList<DiscoFeedItem>) : (List<DiscoFeedItem>?) -> MutableList<DiscoFeedItem >? {
    override fun invoke(list: List<DiscoFeedItem>?):  MutableList<DiscoFeedItem >? {
        return mutableList
    }
}
