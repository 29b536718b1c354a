/*
 * Looks up communities, like states, shares and bookmarks for the response's items and for older
 * items, then emits the response converted to a feed by ErrorFlowCaseMapper. All lookups finish
 * before emit, so the mapper receives complete lists.
 */
package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.ui.base.FeedTransformer
import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.model.article.ContentData
import ch.valneza.unitysdk.data.repository.extensions.map
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<ArticlesFeed>>.emitErrorFlowCase(
    errorResponse: Resource<ContentData>,
    oldItemsIds: List<String>,
    auc: ArticleUseCase,
    parameters: ArticlesLoadingParameters,
    localFeedTransformer: FeedTransformer
) {
    // Example: element ids "a" and "" plus old ids ["b"] give ["a", "b"]; empty ids are dropped,
    // null data leaves only the old ids, and duplicates collapse in the HashSets below.
    val arrayListOfIds = (errorResponse.data?.elements?.map { it.id }?.filter { it.isNotEmpty() } ?: emptyList()) + oldItemsIds
    val communities = auc.communityDao.getByCategoryId(parameters.categoryId)
    val statuses = auc.articleActivityRepository.getLikeStates(HashSet(arrayListOfIds))
    val shares = auc.articleActivityRepository.getShares(HashSet(arrayListOfIds))
    val bookmarks = auc.bookmarkManager.getBookmarks(HashSet(arrayListOfIds))

    this@emitErrorFlowCase.emit(
        errorResponse
            .map(
                ErrorFlowCaseMapper(
                    auc,
                    parameters,
                    communities,
                    statuses,
                    localFeedTransformer,
                    shares,
                    bookmarks
                )
            )
    )
}
