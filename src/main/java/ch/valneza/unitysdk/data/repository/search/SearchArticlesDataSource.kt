/*
 * Pages article search results, where each page key is the URL of the next page returned by the
 * previous response. Initial and follow-up loads go through the paging request helper and enqueue
 * a Retrofit call. Both share one callback that marks bookmarked teasers, publishes the total hit
 * count to SearchTotalHits, hands the page to the paging library, and records success or failure
 * on the helper so that failed requests can be retried.
 */
package ch.valneza.unitysdk.data.repository.search

import androidx.paging.PageKeyedDataSource
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao
import ch.valneza.unitysdk.data.model.SearchListResponse
import ch.valneza.unitysdk.data.paging.PagingRequestHelper
import ch.valneza.unitysdk.data.remote.SearchService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.security.InvalidParameterException

open class SearchArticlesDataSource(
    private val url: String?,
    private val webservice: SearchService,
    private val helper: PagingRequestHelper,
    internal val searchTotalHits: SearchTotalHits,
    internal val bookmarkDao: BookmarkDao
) : PageKeyedDataSource<String, FeedItem>() {

    internal val coroutineMainScope = CoroutineScope(Dispatchers.Main)

    private fun createWebserviceCallback(
        url: String,
        requestCallback: PagingRequestHelper.Request.Callback,
        initialCallback: LoadInitialCallback<String, FeedItem>?,
        afterCallback: LoadCallback<String, FeedItem>?
    ) =
        object : Callback<SearchListResponse> {

            // Runs on the main dispatcher so the paging callbacks and the hit event are delivered
            // from the main thread, while the bookmark query switches to IO.
            fun handleResponse(searchResponse: SearchListResponse?) = coroutineMainScope.launch {

                val bookmarkIds = withContext(Dispatchers.IO) {

                    bookmarkDao.getBookmarks().orEmpty().map { it.articleId }
                }

                val searchContent: List<ArticleTeaser> = searchResponse?.content ?: emptyList()

                searchContent.forEach { it.isBookmarked = bookmarkIds.contains(it.id) }

                searchTotalHits.sendEvent(searchResponse?.totalHits ?: 0, url)

                // Only one of the two paging callbacks is non-null per request. The response's
                // nextpage becomes the key for the next loadAfter, and a null nextpage ends
                // paging.
                initialCallback?.onResult(searchContent, null, searchResponse?.nextpage)

                afterCallback?.onResult(searchContent, searchResponse?.nextpage)

                // An empty page is recorded as a failure even though the empty result was already
                // delivered above. This includes an unsuccessful HTTP response, whose body is
                // null.
                if (searchContent.isNullOrEmpty()) {

                    requestCallback.recordFailure(InvalidParameterException("No result"))

                } else {

                    requestCallback.recordSuccess()
                }
            }

            override fun onFailure(call: Call<SearchListResponse>, t: Throwable) {

                requestCallback.recordFailure(t)
            }

            override fun onResponse(
                call: Call<SearchListResponse>,
                response: Response<SearchListResponse>
            ) {

                handleResponse(response.body())
            }
        }

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, FeedItem>
    ) {
        helper.runIfNotRunning(PagingRequestHelper.RequestType.AFTER) {

            // The key here is the nextpage URL from the previous response, not a page number.
            val url = params.key
            val search = webservice.searchArticles(url)
            search.enqueue(createWebserviceCallback(url, it, null, callback))
        }
    }

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, FeedItem>) {
        //ignored, since we only ever append to our initial load
    }

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, FeedItem>
    ) {

        if (url == null) {

            callback.onResult(emptyList(), null, null)

        } else {

            helper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) {

                val search = webservice.searchArticles(url)

                search.enqueue(createWebserviceCallback(url, it, callback, null))
            }
        }
    }
}
