/*
 * Retrofit calls for content ratings: read the ratings at a URL, create a first vote with POST, or
 * change a vote with PUT. Every call sends the client token in the X-Client-Token header. The
 * calls return decoded bodies, so a non-2xx status throws; updateRating discards its body.
 */
package ch.valneza.unitysdk.data.remote

import ch.valneza.unitysdk.data.model.ContentRatingCreationRequest
import ch.valneza.unitysdk.data.model.ContentRatingCreationResponse
import ch.valneza.unitysdk.data.model.ContentRatingResponse
import ch.valneza.unitysdk.data.model.ContentRatingUpdateRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface ContentRatingService {

    @GET
    suspend fun getRatings(@Url url: String, @Header(CLIENT_TOKEN) clientToken: String): ContentRatingResponse

    @POST
    suspend fun createRating(
        @Url url: String,
        @Body request: ContentRatingCreationRequest,
        @Header(CLIENT_TOKEN) clientToken: String
    ): ContentRatingCreationResponse

    @PUT
    suspend fun updateRating(
        @Url url: String,
        @Body request: ContentRatingUpdateRequest,
        @Header(CLIENT_TOKEN) clientToken: String
    )

    companion object {
        const val CLIENT_TOKEN = "X-Client-Token"
    }
}
