/*
 * Maps any content data, null or not, to an ArticlesFeed with both fields null, which serves as an
 * empty feed.
 */
package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed
import ch.valneza.unitysdk.data.model.article.ContentData

internal object EmptyFeedMapper : (ContentData?) -> ArticlesFeed {
    override fun invoke(data: ContentData?): ArticlesFeed {
        return ArticlesFeed(null, null)
    }
}
