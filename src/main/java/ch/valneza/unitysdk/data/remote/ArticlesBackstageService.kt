/*
 * Retrofit calls to the backstage API at full URLs. getArticle and postInteraction return the raw
 * Response, so callers must check the HTTP status themselves. getInteractions returns the decoded
 * body, so a non-2xx status throws instead. Interaction calls carry the Authorization header.
 */
package ch.valneza.unitysdk.data.remote

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitysdk.data.model.bookmark.UserArticleInteraction
import ch.valneza.unitysdk.data.model.bookmark.UserArticleInteractionRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The backstage API: the user's bookmarked and read articles, and stories by URL.
 */
interface ArticlesBackstageService {

    @GET
    suspend fun getArticle(@Url url: String): Response<UnityArticle>

    @POST
    suspend fun postInteraction(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Body request: UserArticleInteractionRequest
    ): Response<Unit>

    @GET
    suspend fun getInteractions(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Query("action") action: String
    ): List<UserArticleInteraction>
}
