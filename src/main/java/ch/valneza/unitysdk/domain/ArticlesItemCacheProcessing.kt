/*
 * Mirrors each change it makes to article details into two stores, the ArticleDetailDao and
 * InMemoryArticleDetailsStorage, calling both in the same order so they stay in step.
 * cacheArticleDetailItems runs its removals and saves inside the DAO's executeInTransaction.
 * clearArticleDetails and deleteArticleDetail act on both stores without one.
 */
package ch.valneza.unitysdk.domain

import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail
import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage

/**
 * Keeps the full articles of a feed in the article_detail table and in memory: details of items
 * that left the category are dropped, changed ones expire, the new ones are saved.
 */
class ArticlesItemCacheProcessing(
    private val articleDetailDao: ArticleDetailDao,
    private val inMemoryArticleDetailsStorage: InMemoryArticleDetailsStorage
) {

    suspend fun cacheArticleDetailItems(
        itemsWithFullDetails: List<ArticleDetail>,
        categoryId: String?,
        detailsToCheck: List<ArticleItem>?
    ) {
        articleDetailDao.executeInTransaction {
            // The category-wide removal needs both a category and a list of checked items; if
            // either is null, only the expiry check and the saves run.
            if (categoryId != null && detailsToCheck != null) {
                val ids = detailsToCheck.map { it.id }
                articleDetailDao.deleteArticlesByIds(categoryId, ids)
                inMemoryArticleDetailsStorage.deleteArticlesByIds(categoryId, ids)
            }
            // Each checked item's id and content update time go to both stores'
            // deleteArticleIfExpired; the time is null when the item has no content.
            detailsToCheck?.forEach { item ->
                articleDetailDao.deleteArticleIfExpired(item.id, item.content?.updated)
                inMemoryArticleDetailsStorage.deleteArticleIfExpired(item.id, item.content?.updated)
            }
            // Saves come last, so the details passed in are written after both removal passes.
            // Each detail first gets the given categoryId, null included.
            itemsWithFullDetails.forEach { detail ->
                detail.categoryId = categoryId
                articleDetailDao.save(detail)
                inMemoryArticleDetailsStorage.putArticle(detail.id, detail)
            }
        }
    }

    suspend fun clearArticleDetails() {
        articleDetailDao.deleteArticles()
        inMemoryArticleDetailsStorage.deleteArticles()
    }

    suspend fun deleteArticleDetail(articleId: String) {
        articleDetailDao.deleteArticle(articleId)
        inMemoryArticleDetailsStorage.deleteArticleById(articleId)
    }
}
