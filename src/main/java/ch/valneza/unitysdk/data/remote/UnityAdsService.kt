package ch.valneza.unitysdk.data.remote

import ch.valneza.unitysdk.data.model.ads.AdBidRequest
import ch.valneza.unitysdk.data.model.ads.AdPrebidResponse
import ch.valneza.unitysdk.data.model.ads.AdsConfigModel
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Ad configuration documents (ad unit config, ad sizes) and the prebid auction, at full URLs.
 */
interface UnityAdsService {

    @GET
    suspend fun getAdsConfig(@Url url: String): AdsConfigModel?

    @GET
    suspend fun getAdSizes(@Url url: String): ResponseBody

    @POST
    suspend fun auction(@Url url: String, @Body request: AdBidRequest): AdPrebidResponse?
}
