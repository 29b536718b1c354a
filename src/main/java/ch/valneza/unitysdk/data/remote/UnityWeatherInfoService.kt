/*
 * Fetches weather key/values for ad targeting from a full URL the caller supplies.
 */
package ch.valneza.unitysdk.data.remote

import ch.valneza.unitysdk.data.model.WeatherMetaInfoResponse
import retrofit2.http.GET
import retrofit2.http.Url

interface UnityWeatherInfoService {

    @GET
    suspend fun getWeatherMetaInfo(@Url url: String): WeatherMetaInfoResponse?
}
