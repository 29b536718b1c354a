/*
 * Flips an article teaser's bookmark through the view model's remote bookmarks manager when
 * invoked.
 */
package ch.valneza.disco.ui.screens.feeds

import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel

private class BookmarkToggle(
    private val article: DiscoFeedItem?,
    private val model: FeedsViewModel
) : (() -> Unit) {
    override fun invoke() {
        (article as? UIArticleTeaserModel)
            ?.linkedElement
            ?.let {
                model
                    .remoteBookmarksManager
                    .setBookmark(
                        it,
                        !(article as UIArticleTeaserModel).isBookmarked
                    )
            }
    }
}
