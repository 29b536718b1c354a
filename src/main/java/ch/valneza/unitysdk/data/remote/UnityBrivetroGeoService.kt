/*
 * Posts a geo request to the full URL it is given and returns the reply's decoded body.
 */
package ch.valneza.unitysdk.data.remote

import ch.valneza.unitysdk.data.model.BrivetroGeoRequest
import ch.valneza.unitysdk.data.model.BrivetroGeoResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface UnityBrivetroGeoService {

    @POST
    suspend fun loadInfo(@Url url: String, @Body request: BrivetroGeoRequest): BrivetroGeoResponse?
}
