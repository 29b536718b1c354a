/*
 * A callback that hands each clicked related DiscoFeedItem to the fragment's handleStoryClick.
 */
package ch.valneza.disco.ui.screens.story

import ch.valneza.disco.model.DiscoFeedItem

internal class RelatedArticleClickHandler(
    val fragment: StoryDetailsFragment
) : (DiscoFeedItem) -> Unit {
    override fun invoke(item: DiscoFeedItem) {
        fragment.handleStoryClick(item)
    }
}
