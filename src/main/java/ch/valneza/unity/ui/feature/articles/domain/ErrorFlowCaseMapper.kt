/*
 * Converts content data into an articles feed using activity data gathered beforehand by
 * emitErrorFlowCase, passing it all to the use case's toTeasersList.
 */
package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.ui.base.FeedTransformer
import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.local.db.model.ArticleLike
import ch.valneza.unitysdk.data.local.db.model.ArticleShare
import ch.valneza.unitysdk.data.local.db.model.ArticleState
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem
import ch.valneza.unitysdk.data.local.db.model.CommunityDataDTO
import ch.valneza.unitysdk.data.model.article.ContentData
import ch.valneza.unitysdk.data.repository.extensions.model.toCommunitiesDTO
import kotlin.Pair

class ErrorFlowCaseMapper(
    private val auc: ArticleUseCase,
    private val parameters: ArticlesLoadingParameters,
    private val communitiesList: List<CommunityDataDTO>?,
    private val activityStatuses: Pair<List<ArticleLike>, List<ArticleState>>,
    private val localFeedTransformer: FeedTransformer,
    private val shares: List<ArticleShare>,
    private val bookmarks: List<BookmarkItem>
) : (ContentData?) -> ArticlesFeed? {

    override fun invoke(source: ContentData?): ArticlesFeed? {
        val elements = source?.elements
        val previouslyLoadedItemsList = parameters.previouslyLoadedItemsList
        // Communities from the category lookup take precedence, and only when that list is null
        // are they derived from the response's elements. The pair's first list supplies likes and
        // its second supplies states, while the seventh argument stays null.
        val list = auc.toTeasersList(
            source, elements, previouslyLoadedItemsList,
            communitiesList ?: source?.elements?.toCommunitiesDTO(),
            activityStatuses.first, activityStatuses.second, null, parameters, localFeedTransformer,
            unityTargetConfig = auc.unityTargetConfig, shares = shares, bookmarks = bookmarks
        )
        // The feed holds the built list together with the raw source, which may be null.
        return ArticlesFeed(list, source)
    }

}
