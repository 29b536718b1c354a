/*
 * Runs article search and keeps loaded results in step with bookmarks. Each query set through
 * showSearchResults is turned into a search URL and a paged Listing. Both feeds and networkState
 * switch to that listing's streams, and each value is paired with the query that produced it. On
 * creation it registers a total-hits listener and starts collecting bookmark changes on an IO
 * scope. Changed bookmark flags are patched on the main thread and their indices posted. onDestroy
 * cancels that scope.
 */
package ch.valneza.disco.ui.screens.main.components.search

import android.annotation.SuppressLint
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import ch.valneza.disco.domain.ScreenSharedModelManager
import ch.valneza.disco.domain.analytics.DiscoTDATracker
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.model.domain.MenuScreenSharedModel
import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager
import ch.valneza.unity.sdk.model.data.NetworkState
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.testing.OpenForTesting
import ch.valneza.unity.ui.misc.extensions.model.setCellsType
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.search.SearchRepository
import ch.valneza.unitysdk.data.repository.search.SearchTotalHits
import ch.valneza.unitysdk.data.repository.util.Listing
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@OpenForTesting
class SearchViewModel @Inject constructor(
    private val dispatchers: AppDispatchers,
    private val repository: SearchRepository,
    private val unityPreferenceUtils: UnityPreferenceUtils,
    private val config: UnityFBConfigValuesProvider,
    private val dscoTdaTracker: DiscoTDATracker,
    private val searchTotalHits: SearchTotalHits,
    private val screenSharedModelManager: ScreenSharedModelManager,
    private val bookmarkManager: BookmarkManager

) {

    companion object {
        /**
         * Page size handed to the repository for each search.
         */
        val LOAD_ITEM_COUNTS = 20

        private fun fetchRepoResult(
            viewModel: SearchViewModel,
            query: String?
        ): Pair<Listing<FeedItem>, String?> {

            // A null or empty query, as set by clearSearch, yields a null URL for the repository.
            val url = if (query.isNullOrEmpty()) {
                null
            } else {
                // Fills the configured template; a null template gives a null URL. For example,
                // the query "a b" is inserted as "a%20b".
                viewModel.config.articlesSearchUrl
                    ?.replace("{tenantId}", viewModel.unityPreferenceUtils.tenantId.toString())
                    ?.replace("{searchTerm}", Uri.encode(query))
            }

            // The query travels with the listing so observers can tell which search a page or
            // state belongs to.
            return Pair(viewModel.repository.searchArticles(url, LOAD_ITEM_COUNTS), query)
        }

        private fun toNetworkStateLiveData(it: Pair<Listing<FeedItem>, String?>): LiveData<Pair<NetworkState, String?>> {
            val query = it.second
            return Transformations.map(it.first.networkState) { toNetworkStatePair(query, it) }
        }

        private fun toNetworkStatePair(
            query: String?,
            it: NetworkState
        ) = Pair(it, query)

        private fun toFeedsLiveData(it: Pair<Listing<FeedItem>, String?>): LiveData<Pair<PagedList<FeedItem>, String?>> {
            val query = it.second
            return Transformations.map(it.first.pagedList) {
                // Cell types are set on each emitted list before it reaches observers.
                it.setCellsType()
                Pair(it, query)
            }
        }
    }


    private val queryLiveData = MutableLiveData<String>()

    /**
     * Keyed by the lowercased q parameter of the URL the hits belong to, so observers can match
     * them to the current query.
     */
    val totalHitsLiveData = MutableLiveData<Pair<String, Int?>>()
    val updateAdapterPosition = MutableLiveData<Int>()

    /**
     * Kept in a field because only a WeakReference is registered. Without this strong reference
     * the lambda could be garbage collected and stop receiving hits.
     */
    @SuppressLint("SetTextI18n")
    private var totalHitsUpdateListener: ((String, Int?) -> Unit)? = null


    /**
     * Recreated by collectBookmarkChanges and cancelled by onDestroy.
     */
    internal var coroutineIOScope: CoroutineScope? = null

    /**
     * Transformations.map runs only while the result is observed, and here that happens through
     * feeds or networkState.
     */
    private val repoResult: LiveData<Pair<Listing<FeedItem>, String?>> =
        Transformations.map(queryLiveData) { query -> fetchRepoResult(this, query) }

    /**
     * switchMap drops the previous listing's sources whenever a new query produces a new listing.
     */
    val feeds: LiveData<Pair<PagedList<FeedItem>, String?>> =
        Transformations.switchMap(repoResult) { toFeedsLiveData(it) }

    val networkState: LiveData<Pair<NetworkState, String?>> =
        Transformations.switchMap(repoResult) { toNetworkStateLiveData(it) }

    private fun collectBookmarkChanges() {
        // Cancelling first leaves at most one bookmark collector running.
        coroutineIOScope?.cancel()
        coroutineIOScope = CoroutineScope(dispatchers.io)
        coroutineIOScope?.launch {
            bookmarkManager.bookmarksFlow.collect { bookmarks ->
                // Skip updates once the scope has been cancelled
                if (coroutineIOScope?.isActive != false) {
                    val articlesIdList = bookmarks.map { it.articleId }
                    // Items are read and updated on the main thread, where the UI binds them, and
                    // every changed index is delivered to observers.
                    withContext(dispatchers.main) {
                        // Works on a copy of the loaded items and writes only items whose flag
                        // differs. For example, with bookmarks [5], an unbookmarked article with
                        // id 5 at index 3 becomes bookmarked and 3 is posted.
                        feeds.value?.first?.toList()?.forEachIndexed { index, feedItem ->
                            if (feedItem is ArticleTeaser &&
                                feedItem.isBookmarked != articlesIdList.contains(feedItem.id)
                            ) {
                                feedItem.isBookmarked = articlesIdList.contains(feedItem.id)
                                updateAdapterPosition.value = index
                            }
                        }
                    }
                }
            }
        }
    }

    init {
        totalHitsUpdateListener = { url, hits ->
            Uri.parse(url).getQueryParameter("q")?.let {
                totalHitsLiveData.value = Pair(it.toLowerCase(Locale.ROOT), hits)
            }
        }
        searchTotalHits.addListener(WeakReference(totalHitsUpdateListener))

        collectBookmarkChanges()
    }

    fun clearSearch() {
        // An empty query clears results through the null-URL path and makes hasNoQuery true.
        queryLiveData.value = ""
    }

    /**
     * Also true before any search has been set.
     */
    fun hasNoQuery() = queryLiveData.value.isNullOrEmpty()

    fun onDestroy() {
        coroutineIOScope?.cancel()
    }

    /**
     * Only emits a shared menu event carrying the search; the current query is unchanged.
     */
    fun onNewSearchEvent(searchTitle: String, searchText: String) {
        val domainCategoryItem = MenuScreenSharedModel(
            DomainCategoryItem(
                name = searchTitle,
                searchQuery = searchText
            )
        )
        screenSharedModelManager.sendEvent(domainCategoryItem)
    }

    fun retry() {
        // Retries only the current listing; nothing happens before the first query.
        val listing = repoResult.value?.first
        listing?.retry?.invoke()
    }

    /**
     * The query is published before tracking, so loading starts regardless of the tracker.
     */
    fun showSearchResults(queryString: String) {
        queryLiveData.value = queryString
        dscoTdaTracker.trackSearch(queryString)
    }
}
