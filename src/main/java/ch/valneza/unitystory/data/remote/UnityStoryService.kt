package ch.valneza.unitystory.data.remote

import ch.valneza.unity.sdk.model.data.OEmbed
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitysdk.data.model.polls.Poll
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The story API calls of the story screen; every call names its full URL.
 */
interface UnityStoryService {

    /** The next page of a standalone slideshow. */
    @GET
    fun loadNextPageSlideshow(@Url url: String): Call<UnityArticle>

    /** The embed HTML of an oEmbed provider. */
    @GET
    fun loadEmbedHtml(@Url url: String): Call<OEmbed>

    @GET
    suspend fun getPoll(@Url url: String): Poll

    /** Votes for one answer; the answer and the story go in the body. A second vote answers 409. */
    @POST
    suspend fun votePoll(@Url url: String, @Body vote: Map<String, String>): Poll
}
