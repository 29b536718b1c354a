/*
 * Pages an article feed for one category. Callers set categoryItem, then reloadFeedIfNeed, refresh
 * or loadNextPageIfNeeded push new ArticlesLoadingParameters into categoryItemData. loadArticles
 * asks articleUseCase for teasers and hands each received ArticlesFeed to paginationTransformer,
 * which accumulates pages. It then emits the full accumulated list with the bookmark state of each
 * teaser. isNewPageCurrentlyLoading is shared between loading and paging, so a second next-page
 * request is not issued until the current load reports SUCCESS or ERROR.
 */
package ch.valneza.unity.ui.feature.articles.domain

import androidx.lifecycle.MutableLiveData
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration
import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.FeedTransformer
import ch.valneza.unity.ui.base.WidgetTransformer
import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.extensions.map
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import timber.log.Timber
import javax.inject.Inject

class ArticleLoadingController @Inject constructor(
    internal val paginationTransformer: PaginationTransformer,
    private val articleUseCase: ArticleUseCase,
    private val remoteConfigValues: UnityFBConfigValuesProvider,
    private val configurationUtils: DeviceConfiguration,
    private val bookmarkManager: BookmarkManager
) {

    var categoryItem: CategoryItem? = null
    /**
     * Falls back to an empty string while no category is set.
     */
    private val categoryId: String
        get() = categoryItem?.categoryId ?: ""

    /**
     * Set to true when a next page is requested. loadArticles clears it on SUCCESS or ERROR, and
     * refresh clears it as well.
     */
    internal var isNewPageCurrentlyLoading: Boolean = false
    var categoryItemData = MutableLiveData<ArticlesLoadingParameters>()
    var articleFeed: ArticlesFeed? = null

    val firstPage: List<FeedItem>?
        get() = paginationTransformer.getFirstPage()

    private fun getDefaultArticlesLoadingParameters(url: String) = ArticlesLoadingParameters(
        url = url,
        categoryId = categoryId,
        imageSizes = remoteConfigValues.unityImageSizes,
        isTablet = configurationUtils.isTablet(),
    )

    suspend fun loadArticles(
        isOnline: Boolean = false,
        isShouldFetch: Boolean = true,
        parameters: ArticlesLoadingParameters,
        feedTransformer: FeedTransformer? = null,
        widgetTransformer: WidgetTransformer? = null
    ): Flow<Resource<out List<FeedItem>>> {
        // Fetches only when online, and then also for a next page even if isShouldFetch is false.
        // For example, online with a next page and isShouldFetch false gives true, while offline
        // always gives false.
        val isShouldFetchData = isOnline && (parameters.isNextPageAvailable || isShouldFetch)
        Timber.d("Load feeds ${parameters.url} $isShouldFetchData")
        // Keeps the caller's parameters but overrides the category URL, online mode and fetch
        // decision.
        val params = parameters.copy(
            categoryUrl = categoryItem?.fullUrlPath,
            onlineMode = isOnline,
            shouldFetch = isShouldFetchData,
        )

        val result = articleUseCase.loadArticleTeasers(
            parameters = params,
            feedTransformer = feedTransformer,
            widgetTransformer = widgetTransformer
        ).map {
            if (it.data != null) {
                Timber.d("Transform loaded data ${parameters.url} $isShouldFetchData")
                // Assumes the use case's data is an ArticlesFeed; any other type makes this cast
                // throw.
                articleFeed = it.data as ArticlesFeed
                paginationTransformer.transformArticlesFeed(parameters.url, it.data as ArticlesFeed)
            }
            Timber.d("Transform return feeds ${it.status}")
            // Any status other than SUCCESS or ERROR, such as an in-progress one, keeps the flag
            // true, so loadNextPageIfNeeded does nothing meanwhile.
            isNewPageCurrentlyLoading =
                it.status != Resource.Status.SUCCESS && it.status != Resource.Status.ERROR
            // Keeps the status but replaces the data with the whole list accumulated so far, not
            // only the page just loaded.
            return@map it.map { paginationTransformer.getFullArrayWithCopyTeasers() }
        }

        // Marks every loaded teaser that is present in the bookmarks
        return result.combine(bookmarkManager.bookmarksFlow) { res, bookmarks ->
            val bookmarksMap = bookmarks.associateBy { it.articleId }
            // combine emits again whenever bookmarks change, so teasers are updated in place
            // without a reload. Items that are not ArticleTeaser are skipped.
            res.data?.forEach {
                val teaser = it as? ArticleTeaser ?: return@forEach
                teaser.isBookmarked = bookmarksMap.containsKey(teaser.id)
            }
            res
        }
    }

    fun loadNextPageIfNeeded() {

        // Prevents overlapping page requests while one is still in flight.
        if (isNewPageCurrentlyLoading) return
        categoryItem?.feed ?: return

        Timber.d("load next page ")
        if (paginationTransformer.isNextPageAvailable()) {
            val nextPageConfig =
                paginationTransformer
                    .getNextPageConfig(categoryItem?.feed!!)
            Timber.d("next page available ")
            isNewPageCurrentlyLoading = true
            // Raises the flag before publishing, because setting the LiveData value may trigger
            // loading right away. Setting the value this way must happen on the main thread.
            categoryItemData.value = categoryItemData
                .value?.copy(
                    url = nextPageConfig.url,
                    isRefreshing = false,
                    isNextPageAvailable = true,
                    previouslyLoadedItemsList = nextPageConfig.currentListIds
                )
        }
    }

    fun refresh() {
        Timber.d("refresh")
        categoryItem?.feed?.let { feed ->
            isNewPageCurrentlyLoading = false
            // Drops the accumulated pages so the next load starts again from the first page.
            paginationTransformer.reset()
            categoryItemData.value = getDefaultArticlesLoadingParameters(feed)
        }
    }

    //For first open and refresh
    fun reloadFeedIfNeed(isShouldFetch: Boolean): Boolean {
        val feed = categoryItem?.feed
        Timber.d("reloadIfNeeded")
        // A load is triggered only when the category has a feed URL and an id. The first call
        // always loads, later calls load only when isShouldFetch is true, and the method returns
        // true only when a load is triggered.
        if (!feed.isNullOrEmpty() && categoryItem?.categoryId != null) {
            if (categoryItemData.value == null) {
                Timber.d("reloadIfNeeded first load")
                categoryItemData.value = getDefaultArticlesLoadingParameters(feed)
            } else {
                if (!isShouldFetch) return false
                refresh()
            }
            return true
        }
        Timber.d("reloadIfNeeded url empty")
        return false
    }

    fun retry() {
        // Restarts from the first page, just like refresh.
        refresh()
    }
}
