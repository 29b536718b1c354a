/*
 * Stamps one shared web template onto the teasers of a feed and appends the results to a
 * caller-supplied list, which becomes the returned feed's item list.
 */
package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.ExternalLinkTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionItem
import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed

internal class CombineWithWebTemplateMapper(
    private val feedList: MutableList<FeedItem>,
    private val template: String
) : (ArticlesFeed?) -> ArticlesFeed? {
    override fun invoke(source: ArticlesFeed?): ArticlesFeed? {
        // Article, section and external-link teasers are copied with the template; any other item
        // is appended unchanged, keeping source order.
        source?.articles?.forEach {
            when (it) {
                is ArticleTeaser -> {
                    feedList.add(it.copy(webTemplate = template))
                }
                is SectionItem -> {
                    feedList.add(it.copy(webTemplate = template))
                }
                is ExternalLinkTeaser -> {
                    feedList.add(it.copy(webTemplate = template))
                }
                else -> feedList.add(it)
            }
        }
        // A feed is returned even for null input, and feedList keeps earlier appends, so a second
        // call yields both batches.
        return ArticlesFeed(feedList, source?.contentData, source?.trackingData)
    }
}
