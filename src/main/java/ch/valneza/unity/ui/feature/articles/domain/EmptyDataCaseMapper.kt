/*
 * Builds an articles feed from content data without any activity state, handing teaser
 * construction to the use case's toTeasersList.
 */
package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.ui.base.FeedTransformer
import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.model.article.ContentData
import ch.valneza.unitysdk.data.repository.extensions.model.toCommunitiesDTO

class EmptyDataCaseMapper(
    private val auc: ArticleUseCase,
    private val parameters: ArticlesLoadingParameters,
    private val localFeedTransformer: FeedTransformer
) : (ContentData?) -> ArticlesFeed? {

    override fun invoke(source: ContentData?): ArticlesFeed? {
        val elements = source?.elements
        val previouslyLoadedItemsList = parameters.previouslyLoadedItemsList
        // Communities come only from the response's own elements here, so a null source gives null
        // elements and null communities.
        val communitiesDTO = source?.elements?.toCommunitiesDTO()
        // Likes, states, the seventh argument, shares and bookmarks are all passed as null, so the
        // teasers carry no stored activity.
        val list = auc.toTeasersList(
            source, elements, previouslyLoadedItemsList, communitiesDTO,
            null, null, null, parameters, localFeedTransformer, unityTargetConfig = auc.unityTargetConfig, shares = null, bookmarks = null
        )
        return ArticlesFeed(list, source)
    }
}
