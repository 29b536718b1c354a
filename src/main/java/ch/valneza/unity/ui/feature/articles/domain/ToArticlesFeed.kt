package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.FeedTransformer
import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.model.article.ContentData
import ch.valneza.unitysdk.data.repository.util.Resource

/**
 * The feed of one emission: the teasers built from it (null when there are none) with the page
 * they came from, whose nextpage drives the pagination.
 */
@JvmSynthetic
internal fun ArticleUseCase.toArticlesFeed(
    data: List<FeedItem>?,
    resource: Resource<ContentData>,
    parameters: ArticlesLoadingParameters,
    feedTransformer: FeedTransformer
): ArticlesFeed = ArticlesFeed(data, resource.data)
