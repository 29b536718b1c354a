package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.model.WeatherMetaInfoResponse
import ch.valneza.unitysdk.data.remote.UnityWeatherInfoService
import ch.valneza.unitysdk.data.repository.util.NetworkBoundResource
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Fetches the weather meta info at a full URL (position in its query); nothing is cached.
 */
class UnityWeatherInfoRepository(private val service: UnityWeatherInfoService) {

    fun getWeatherMetaInfo(url: String): Flow<Resource<WeatherMetaInfoResponse>> =
        object : NetworkBoundResource<WeatherMetaInfoResponse, WeatherMetaInfoResponse>() {
            var response: WeatherMetaInfoResponse? = null

            override suspend fun createCallAsync() = service.getWeatherMetaInfo(url)

            // The answer is kept as received, without mapping.
            override fun processResponse(response: WeatherMetaInfoResponse) = response

            override suspend fun saveCallResults(items: WeatherMetaInfoResponse?) {
                response = items
            }

            override suspend fun loadFromDb() = response

            // Always fetching, since nothing survives between calls to serve in its place.
            override fun shouldFetch(data: WeatherMetaInfoResponse?) = true
        }.build().asFlow()
}
