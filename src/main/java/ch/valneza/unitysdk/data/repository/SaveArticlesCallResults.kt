/*
 * Stores the result of one article-list call by caching the raw response under the resource's key
 * and then passing the article details on to saveArticleDetails.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail
import ch.valneza.unitysdk.data.model.article.ArticleListResponse

internal suspend fun UnityRepository.saveArticlesCallResults(
    articles: ArticlesResource,
    data: ArticleListResponse,
    detailsWithFullContent: List<ArticleDetail>,
    categoryId: String?,
    items: List<ArticleItem>
) {
    // The response is cached first, so it stays stored even if saving the details afterwards
    // throws.
    cacheDaoWrapper.save(articles.getKey(), data)
    saveArticleDetails(
        detailsWithFullContent = detailsWithFullContent,
        categoryId = categoryId,
        detailsToCheck = items
    )
}
