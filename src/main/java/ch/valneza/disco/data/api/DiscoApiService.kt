/*
 * Declares Retrofit calls whose full address is passed per call through @Url, so one service
 * reaches any endpoint; the four reads return decoded bodies and throw on HTTP errors, while the
 * newsletter post returns the raw response.
 */
package ch.valneza.disco.data.api

import ch.valneza.disco.model.data.EmbedsModel
import ch.valneza.disco.model.data.MenusResponse
import ch.valneza.disco.model.data.MostPopularMapObject
import ch.valneza.disco.model.data.NewsLetterModel
import ch.valneza.disco.model.data.NewsletterPost

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface DiscoApiService {


    @GET
    suspend fun getMenuItems(@Url url: String): MenusResponse

@GET
    suspend fun getEmbeds(@Url url: String): EmbedsModel

    @GET
    suspend fun getMostPopular(@Url url: String): MostPopularMapObject

    @GET
    suspend fun getNewsletter(@Url url: String): NewsLetterModel

    /**
     * A non-2xx status does not throw here, so callers must check isSuccessful themselves.
     */
    @POST
    suspend fun subscribeToNewsletter(@Url url: String,
                                      @Body json: NewsletterPost
    ): Response<ResponseBody>

}
