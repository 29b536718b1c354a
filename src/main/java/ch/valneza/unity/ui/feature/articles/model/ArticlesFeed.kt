package ch.valneza.unity.ui.feature.articles.model

import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unitysdk.data.model.article.ContentData

/**
 * One loaded feed: its items as the screens show them, the page they came from (with the next
 * page's url) and the page's tracking data.
 */
data class ArticlesFeed(
    var articles: List<FeedItem>?,
    val contentData: ContentData?,
    val trackingData: TrackingData? = null
) {
    /** The same list as [articles]. */
    var items: List<FeedItem>?
        get() = articles
        set(value) {
            articles = value
        }
}
