/*
 * One search request at a full URL, returned as a Call that the caller runs itself.
 */
package ch.valneza.unitysdk.data.remote

import ch.valneza.unitysdk.data.model.SearchListResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface SearchService {

    @GET
    fun searchArticles(@Url url: String): Call<SearchListResponse>
}
