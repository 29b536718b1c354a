/*
 * Function object that turns content data into an ArticlesFeed. It holds the per-load lists, such
 * as communities, likes and states, ratings, shares and bookmarks, so Resource.map can call it
 * with only the data. invoke hands the building of the list to toTeasersList on the use case and
 * wraps the result with the raw data and tracking data.
 */
package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.ui.base.FeedTransformer
import ch.valneza.unity.ui.base.WidgetTransformer
import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.local.db.model.ArticleLike
import ch.valneza.unitysdk.data.local.db.model.ArticleShare
import ch.valneza.unitysdk.data.local.db.model.ArticleState
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem
import ch.valneza.unitysdk.data.local.db.model.CommunityDataDTO
import ch.valneza.unitysdk.data.local.db.model.ContentRatingDTO
import ch.valneza.unitysdk.data.model.article.ContentData

internal class ToFeedMapper(
    private val auc: ArticleUseCase,
    private val parameters: ArticlesLoadingParameters,
    private val communities: List<CommunityDataDTO>,
    private val pair: Pair<List<ArticleLike>, List<ArticleState>>,
    private val ratings: List<ContentRatingDTO>?,
    private val localFeedTransformer: FeedTransformer,
    private val widgetTransformer: WidgetTransformer,
    private val shares: List<ArticleShare>,
    private val bookmarks: List<BookmarkItem>,
    private val trackingData: TrackingData?,
) : (ContentData?) -> ArticlesFeed {
    override fun invoke(data: ContentData?): ArticlesFeed {
        // pair.first supplies the likes and pair.second the states, matching the pair's types;
        // null data also gives null elements.
        val articles = auc.toTeasersList(
            data,
            data?.elements,
            parameters.previouslyLoadedItemsList,
            communities,
            pair.first,
            pair.second,
            ratings,
            parameters,
            localFeedTransformer,
            auc.unityTargetConfig,
            widgetTransformer,
            shares,
            bookmarks,
        )
        // The feed keeps the raw content data next to the built list, and also carries the
        // tracking data passed in from the loader.
        return ArticlesFeed(
            articles,
            data,
            trackingData,
        )
    }
}
