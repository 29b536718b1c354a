/*
 * Emits a content resource to the articles flow after converting it to a feed through
 * EmptyDataCaseMapper, without any like, share or bookmark data.
 */
package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.ui.base.FeedTransformer
import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.model.article.ContentData
import ch.valneza.unitysdk.data.repository.extensions.map
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<ArticlesFeed>>.emitEmptyDataCase(
    response: Resource<ContentData>,
    auc: ArticleUseCase,
    parameters: ArticlesLoadingParameters,
    localFeedTransformer: FeedTransformer
) {
    // A fresh mapper is built from the given use case, parameters and transformer, and the single
    // mapped resource is emitted.
    this@emitEmptyDataCase.emit(
        response
            .map(
                EmptyDataCaseMapper(
                    auc,
                    parameters,
                    localFeedTransformer
                )
            )
    )
}
