/*
 * Room DAO for cached article details. save stamps each row with the current time and first purges
 * uncategorised rows older than ten minutes. The delete queries remove one row, a stale row, every
 * row, or the rows of a category that are not in a given list.
 */
package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail
import java.util.Date

@Dao
abstract class ArticleDetailDao : BaseDao<ArticleDetail>() {
    companion object {
        const val ARTICLE_CACHE_EXPIRATION_TIMEOUT: Long = 10 * 60 * 1000L // 10 Minutes
    }

    @Query("SELECT * FROM article_detail WHERE article_detail.id = :articleId")
    abstract suspend fun getById(articleId: String): ArticleDetail?

    @Query("DELETE FROM article_detail WHERE timestamp < :timestamp AND categoryId IS NULL")
    abstract fun deleteArticlesOlderThan(timestamp: Long)

    /**
     * The row is deleted only when its stored contentUpdated differs from the argument. In SQL a
     * NULL on either side makes the comparison unknown, so that case never deletes.
     */
    @Query("DELETE FROM article_detail WHERE id = :articleId AND contentUpdated != :contentUpdated")
    abstract suspend fun deleteArticleIfExpired(articleId: String, contentUpdated: String?)

    @Query("DELETE FROM article_detail WHERE id = :articleId")
    abstract suspend fun deleteArticle(articleId: String)

    @Query("DELETE FROM article_detail")
    abstract suspend fun deleteArticles()

    @Query("DELETE FROM article_detail WHERE categoryId = :category AND id NOT IN (:ids)")
    abstract suspend fun deleteArticlesByIds(category: String, ids: List<String>)

    @Transaction
    open suspend fun executeInTransaction(operation: suspend () -> Unit) {
        operation()
    }

    @Transaction
    open suspend fun save(item: ArticleDetail) {
        // Rows with a categoryId survive this purge. For example, at now = 1,000,000 ms the cutoff
        // is 400,000, so an uncategorised row stamped 399,999 is deleted.
        val expirationTimeStamp: Long = Date().time - ARTICLE_CACHE_EXPIRATION_TIMEOUT
        deleteArticlesOlderThan(expirationTimeStamp)
        item.timestamp = Date().time
        insert(item)
    }
}
