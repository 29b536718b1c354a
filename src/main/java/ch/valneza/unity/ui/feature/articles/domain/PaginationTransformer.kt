/*
 * Stores the items of each loaded feed page by URL, plus the content data of the latest page,
 * which decides where the next page comes from. Pages are kept in insertion order, so the joined
 * list and the first page follow load order, and storing a URL again replaces its items in place.
 * pagesMap is only touched under its own lock; contentData is not.
 */
package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed
import ch.valneza.unitysdk.data.model.article.ContentData
import javax.inject.Inject

class PaginationTransformer @Inject constructor() {

    private var contentData: ContentData? = null
    private var pagesMap: MutableMap<String, List<FeedItem>> = mutableMapOf()

    fun transformArticlesFeed(url: String, articleFeed: ArticlesFeed?) {
        if (articleFeed == null) return
        this.contentData = articleFeed.contentData
        val list = mutableListOf<FeedItem>()
        articleFeed.articles?.let {
            list.addAll(it)
        }

        synchronized(pagesMap) {
            pagesMap[url] = list
        }
    }

    fun isNextPageAvailable(): Boolean {
        return !(getNextPage().isNullOrEmpty())
    }

    fun getNextPageConfig(defaultUrl: String): NextPageConfig {
        return NextPageConfig(getNextPage() ?: defaultUrl, getFullItemsList())
    }

    private fun getNextPage(): String? {
        // Only null falls through to the section search, so an empty nextpage yields no next page
        // and makes getNextPageConfig return it instead of the default URL.
        return contentData?.nextpage ?: findNextPageUrlInElements(contentData)
    }

    fun getFullItemsList(): List<FeedItem> {
        val items = mutableListOf<FeedItem>()
        synchronized(pagesMap) {
            for ((_, value) in pagesMap) {
                items.addAll(value)
            }
        }
        return items
    }

    fun getFullArrayWithCopyTeasers(): List<FeedItem> {
        val items = getFullItemsList()
        return items.map {
            if (it is ArticleTeaser) {
                // Teasers are replaced by their copy() results; other items stay shared with the
                // stored pages.
                it.copy()
            } else {
                it
            }
        }
    }

    fun getFirstPage(): List<FeedItem> {
        synchronized(pagesMap) {
            return if (pagesMap.iterator().hasNext()) {
                pagesMap.iterator().next().value
            } else {
                emptyList()
            }
        }
    }

    // Last section element that carries an infinity feed URL
    private fun findNextPageUrlInElements(contentData: ContentData?): String? {
        // Null content data or null elements mean no URL.
        for (data in contentData?.elements?.asReversed() ?: return null) {
            if (data.isSection) {
                if (!data.infinityFeed.isNullOrEmpty()) {
                    return data.infinityFeed
                }
            }
        }
        return null
    }

    fun reset() {
        contentData = null
        synchronized(pagesMap) {
            pagesMap.clear()
        }
    }

}
