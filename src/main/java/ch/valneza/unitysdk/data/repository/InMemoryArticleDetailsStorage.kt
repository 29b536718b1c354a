/*
 * Caches article details in memory by id, with changes locked on the instance. putArticle prunes
 * uncategorized entries older than ten minutes before storing, and the other methods drop entries
 * by id, by a changed content stamp, by category membership or by age.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.model.ArticleDetail
import java.util.Date

class InMemoryArticleDetailsStorage {
    private var articles: MutableMap<String, ArticleDetail> = mutableMapOf()

    /**
     * Null details are skipped; this lock is the same monitor the Synchronized methods use.
     */
    private fun saveItem(details: ArticleDetail?, id: String) {
        synchronized(this) {
            details?.let {
                articles[id] = it
            }
        }
    }

    fun saveItem(item: ArticleDetail) {
        saveItem(item, item.id)
    }

    @Synchronized
    fun deleteArticleById(articleId: String) {
        articles.remove(articleId)
    }

    @Synchronized
    fun deleteArticleIfExpired(articleId: String, contentUpdated: String?) {
        if (hasArticle(articleId)) {
            // Removes the entry when the stored and given contentUpdated differ; two nulls count
            // as a match.
            if (!articles[articleId]?.contentUpdated.equals(contentUpdated)) {
                articles.remove(articleId)
            }
        }
    }

    @Synchronized
    fun deleteArticles() {
        articles.clear()
    }

    @Synchronized
    fun deleteArticlesByIds(category: String, ids: List<String>) {
        // Keeps entries from other categories and entries whose ids are listed, so only unlisted
        // ids in this category are removed.
        val mapCopy = articles.filterNot { (_, data) ->
            data.categoryId.equals(category) && ids.contains(data.id).not()
        }
        articles.clear()
        articles.putAll(mapCopy)
    }

    @Synchronized
    fun deleteArticlesOlderThan(timestamp: Long) {
        // Only entries with a null or empty categoryId are aged out.
        val mapCopy = articles.filterNot { (_, data) ->
            data.categoryId.isNullOrEmpty() && data.timestamp < timestamp
        }
        articles.clear()
        articles.putAll(mapCopy)
    }

    @Synchronized
    fun getArticle(id: String): String? {
        return articles[id]?.article
    }

    fun hasArticle(id: String?): Boolean {
        return id != null && articles.containsKey(id)
    }

    /**
     * The cutoff is 600000 ms back, so at time 1,000,000 uncategorized entries stamped below
     * 400,000 are removed.
     */
    fun putArticle(id: String, details: ArticleDetail?) {
        // Deleting old articles
        deleteArticlesOlderThan(Date().time - 600000)
        saveItem(details, id)
    }
}
