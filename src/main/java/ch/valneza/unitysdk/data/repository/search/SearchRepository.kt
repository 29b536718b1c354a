/*
 * Each search gets its own PagingRequestHelper, data source factory and network state, so two
 * listings never share a status. The helper's listener turns each status report into a
 * NetworkState. LivePagedListBuilder loads pages on the network executor, and refresh and retry
 * are built from the factory.
 */
package ch.valneza.unitysdk.data.repository.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import ch.valneza.unity.sdk.model.data.NetworkState
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao
import ch.valneza.unitysdk.data.paging.PagingRequestHelper
import ch.valneza.unitysdk.data.remote.SearchService
import ch.valneza.unitysdk.data.repository.util.Listing
import java.util.concurrent.Executor

/**
 * Search results as a paged listing: the first page from the search URL, the next ones from each
 * page's nextpage.
 */
class SearchRepository(
    private val webservice: SearchService,
    private val searchTotalHits: SearchTotalHits,
    private val bookmarkDao: BookmarkDao,
    private val networkExecutor: Executor
) {

    fun searchArticles(url: String?, pageSize: Int): Listing<FeedItem> {
        val helper = PagingRequestHelper(networkExecutor)
        val factory = SearchDataSourceFactory(url, webservice, helper, searchTotalHits, bookmarkDao)
        val networkState = MutableLiveData<NetworkState>()
        // Running wins over failed: if INITIAL failed while AFTER is running, the state is
        // LOADING, so a retry in progress shows as loading.
        helper.addListener { report ->
            networkState.postValue(
                when {
                    report.hasRunning() -> NetworkState.LOADING
                    // The message comes from the first recorded error in INITIAL, BEFORE, AFTER
                    // order, and is null if that error has no message.
                    report.hasError() -> NetworkState.error(
                        PagingRequestHelper.RequestType.values()
                            .firstNotNullOfOrNull { report.getErrorFor(it) }?.message
                    )
                    else -> NetworkState.LOADED
                }
            )
        }
        // With placeholders off, the list holds only loaded items and its size grows as pages
        // arrive.
        val config = PagedList.Config.Builder().setPageSize(pageSize).setEnablePlaceholders(false).build()
        val pagedList: LiveData<PagedList<FeedItem>> = LivePagedListBuilder(factory, config)
            .setFetchExecutor(networkExecutor)
            .build()
        return Listing(
            pagedList = pagedList,
            networkState = networkState,
            refreshState = factory.refreshState,
            refresh = SearchArticlesInvalidate(factory),
            retry = SearchArticlesRetry(factory)
        )
    }
}
