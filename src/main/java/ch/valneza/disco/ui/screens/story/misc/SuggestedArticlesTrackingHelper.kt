/*
 * Sends Firebase click and impression events for the related-article teasers shown in a story,
 * with the current article attached to each event. Clicks are forwarded at once. Impressions start
 * only after the story footer has become visible. From then on, the footer callback and the scroll
 * callbacks feed visible position ranges into one routine, which skips positions it has already
 * reported.
 */
package ch.valneza.disco.ui.screens.story.misc

import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.SuggestedArticleType
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.ui.screens.story.adapter.RelatedArticlesAdapter
import ch.valneza.disco.ui.screens.story.uimodel.RelatedArticlesHorizontalContainerItem
import ch.valneza.unity.sdk.model.data.UnityArticle

class SuggestedArticlesTrackingHelper(
    private val firebaseEventsTracker: FirebaseEventsTracker,
    private val relatedArticlesAdapter: RelatedArticlesAdapter?,
    var article: UnityArticle? = null
) {

    /**
     * Set to true only by onStoryFooterBecomeVisible; until then, scroll callbacks track nothing.
     */
    private var isRelatedArticlesContentVisible = false
    /**
     * Holds the positions already reported, so each position triggers at most one impression event
     * per helper.
     */
    private val relatedArticlesTrackedImpressions = mutableSetOf<Int>()
    private val allItems: List<DiscoFeedItem>? by lazy {
        val items = relatedArticlesAdapter?.items ?: return@lazy null

        items
            .filterIsInstance<RelatedArticlesHorizontalContainerItem>()
            .first()
            .relatedArticles
    }

    fun handleStoryClick(story: ch.valneza.disco.model.DiscoFeedItem) {
        firebaseEventsTracker.trackSuggestedArticlesClick(
            (story as? UIArticleTeaserModel)?.id,
            SuggestedArticleType.RELATED_ARTICLES,
            article
        )
    }

    fun onStoryFooterBecomeVisible() {
        isRelatedArticlesContentVisible = true
        relatedArticlesAdapter?.visibleItemsRange?.let { visibleItemsRange ->
            trackRelatedArticlesImpression(visibleItemsRange)
        }
    }

    fun relatedContentListScrollChanged(firstVisiblePos: Int, lastVisiblePos: Int) {
        // -1 marks a position that is not available
        if (isRelatedArticlesContentVisible &&
            firstVisiblePos != -1 &&
            lastVisiblePos != -1
        ) {
            trackRelatedArticlesImpression(firstVisiblePos..lastVisiblePos)
        }
    }

    /**
     * Reports only positions not yet in the tracked set; for example, range 0..3 after 0 and 1
     * were tracked sends events for 2 and 3 only.
     */
    private fun trackRelatedArticlesImpression(range: IntRange) {
        (range - relatedArticlesTrackedImpressions).forEach { index ->
            firebaseEventsTracker.trackSuggestedArticleImpression(
                (allItems?.get(index) as? UIArticleTeaserModel)?.id,
                SuggestedArticleType.RELATED_ARTICLES,
                article
            )
            relatedArticlesTrackedImpressions.add(index)
        }
    }
}
