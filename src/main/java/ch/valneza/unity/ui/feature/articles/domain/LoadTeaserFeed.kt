/*
 * Builds the final articles feed from a loaded content resource. It reads bookmarks, lets
 * fillWidgetData work on the teaser elements, and takes the first emission of the category's
 * community list. It then maps the resource through ToFeedMapper, together with the likes, states,
 * ratings, shares and bookmarks. If the parent job was cancelled during these suspending steps, it
 * cancels its own job and returns an empty-feed mapping.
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
import ch.valneza.unitysdk.data.local.db.model.ContentRatingDTO
import ch.valneza.unitysdk.data.model.article.ContentData
import ch.valneza.unitysdk.data.repository.extensions.map
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlin.coroutines.coroutineContext

@JvmSynthetic
internal suspend fun ArticleUseCase.loadTeaserFeed(
    teasersResponse: Resource<ContentData>,
    parameters: ArticlesLoadingParameters,
    widgetTransformer: WidgetTransformer,
    parentContext: Job?,
    localFeedTransformer: FeedTransformer,
    trackingData: TrackingData?,
    pair: Pair<List<ArticleLike>, List<ArticleState>>,
    ratings: List<ContentRatingDTO>?,
    shares: List<ArticleShare>,
): Resource<ArticlesFeed> {
    val bookmarks = bookmarkManager.getBookmarks()

    val contentData = teasersResponse.data
    val teasers = contentData?.elements
    fillWidgetData(teasers, parameters, widgetTransformer)
    // first() waits only for the first emission of the flow, and a null list becomes empty.
    val communities = communityDao.getListFlow(
        parameters.categoryId,
    ).first().orEmpty()
    // the parent was cancelled meanwhile: stop this coroutine too and hand back an empty feed
    if (parentContext != null && parentContext.isCancelled) {
        // Cancelling only marks this coroutine; the function still returns the empty feed here,
        // and the next suspension point in the caller throws.
        coroutineContext[Job]?.cancel()
        return teasersResponse.map(EmptyFeedMapper)
    }
    // All lists gathered above are captured in the mapper, which map calls with the resource's
    // data.
    return teasersResponse.map(
        ToFeedMapper(
            this,
            parameters,
            communities,
            pair,
            ratings,
            localFeedTransformer,
            widgetTransformer,
            shares,
            bookmarks,
            trackingData,
        )
    )
}
