/*
 * The paging library calls create for the first load and again after each invalidation. Each new
 * source gets the same URL, service, helper, hit counter and bookmark DAO. postValue lets create
 * run off the main thread, so observers of mutableLiveData see the new source shortly after it is
 * made.
 */
package ch.valneza.unitysdk.data.repository.search

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import ch.valneza.unity.sdk.model.data.NetworkState
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao
import ch.valneza.unitysdk.data.paging.PagingRequestHelper
import ch.valneza.unitysdk.data.remote.SearchService

/**
 * Makes the data source of one search; the latest one stays in mutableLiveData.
 */
class SearchDataSourceFactory(
    private val url: String?,
    private val webservice: SearchService,
    val helper: PagingRequestHelper,
    private val searchTotalHits: SearchTotalHits,
    private val bookmarkDao: BookmarkDao
) : DataSource.Factory<String, FeedItem>() {

    val mutableLiveData = MutableLiveData<SearchArticlesDataSource>()
    val refreshState = MutableLiveData<NetworkState>()

    override fun create(): DataSource<String, FeedItem> {
        val source = SearchArticlesDataSource(url, webservice, helper, searchTotalHits, bookmarkDao)
        mutableLiveData.postValue(source)
        return source
    }
}
