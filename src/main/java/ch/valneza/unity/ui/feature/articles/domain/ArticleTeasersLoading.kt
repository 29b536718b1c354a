/*
 * Routes a loaded article-list resource into one of three feed flows, based on its status and
 * whether it carries data. Every branch first maps the response through
 * ArticleTeasersContentMapper1, so the case functions all receive content data. Only the success
 * path gets the tracking data from the response.
 */
package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.ui.base.FeedTransformer
import ch.valneza.unity.ui.base.WidgetTransformer
import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.model.article.ArticleListResponse
import ch.valneza.unitysdk.data.repository.extensions.map
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

@JvmSynthetic
internal suspend fun ArticleUseCase.handleArticleTeasers(
    resource: Resource<ArticleListResponse>,
    oldItemsIds: List<String>,
    parameters: ArticlesLoadingParameters,
    parentContext: Job?,
    localFeedTransformer: FeedTransformer,
    widgetTransformer: WidgetTransformer,
): Flow<Resource<ArticlesFeed>> {
    // Both conditions are needed: a SUCCESS status with null data falls through to the empty-data
    // case below, not to the success flow.
    return if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
        successFlowCase(
            resource.map(ArticleTeasersContentMapper1),
            oldItemsIds,
            parameters,
            parentContext,
            localFeedTransformer,
            widgetTransformer,
            resource.data?.trackingData,
        )
    } else {
        // This is reached for any status once data is null, so a failed load with nothing cached
        // ends here, and the old item ids are dropped.
        if (resource.data == null) {
            emptyDataCase(
                resource.map(ArticleTeasersContentMapper1),
                parameters,
                localFeedTransformer,
            )
        } else {
            // A non-success status that still carries data, such as stale data alongside an error,
            // keeps the old item ids.
            errorFlowCase(
                resource.map(ArticleTeasersContentMapper1),
                oldItemsIds,
                parameters,
                localFeedTransformer,
            )
        }
    }
}
