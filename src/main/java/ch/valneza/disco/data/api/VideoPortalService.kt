/*
 * Retrofit API that loads one UnityArticle from a URL supplied on each call.
 */
package ch.valneza.disco.data.api

import ch.valneza.unity.sdk.model.data.UnityArticle
import retrofit2.http.GET
import retrofit2.http.Url

interface VideoPortalService {

    @GET
    suspend fun getPeaceableVideo(@Url url: String): UnityArticle
}
