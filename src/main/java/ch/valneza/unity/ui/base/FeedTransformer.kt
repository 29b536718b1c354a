package ch.valneza.unity.ui.base

import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters

interface FeedTransformer {
    /**
     * Provides all transformations for feed
     */
    fun transform(
        parameters: ArticlesLoadingParameters,
        start: Int,
        posts: List<ArticleItem>
    ): List<ArticleItem>

    /**
     * Logic for styling items
     */
    fun setCellsType(list: Collection<FeedItem>, parameters: ArticlesLoadingParameters? = null) {
    }

    /**
     * This one-argument form passes null parameters on to the two-argument version.
     */
    fun setCellsType(list: Collection<FeedItem>) = setCellsType(list, null)

    /**
     * Group categories if we have several categories follow each other,
     * we need to populate them
     */
    fun groupCategory(posts: List<FeedItem>): List<FeedItem> {
        // By default nothing is grouped and the list is returned as given.
        return posts
    }
}
