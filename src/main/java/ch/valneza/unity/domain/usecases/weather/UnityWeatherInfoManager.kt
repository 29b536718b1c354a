/*
 * Keeps a cached map of weather meta info for the current location and refreshes it each time the
 * app resumes. The resume listener launches updateWeatherMetaInfo on the IO dispatcher. That
 * method builds a query URL from the location, fetches from the repository and replaces the cache
 * with slugified values. getWeatherInfo returns the latest cached map, which is empty until a
 * fetch delivers data.
 */
package ch.valneza.unity.domain.usecases.weather

import android.net.Uri
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.extensions.makeSlug
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.repository.UnityWeatherInfoRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UnityWeatherInfoManager(
    private val applicationStateManager: ApplicationStateManager,
    private val appDispatchers: AppDispatchers,
    private val repository: UnityWeatherInfoRepository,
    private val locationProvider: UnityLocationInfo,
    unityDomainConfig: UnityDomainConfig,
) {

    private var weatherInfo: Map<String, String> = emptyMap()

    /**
     * Read once at construction; a null or empty endpoint turns off every update.
     */
    private var serviceUrl: String? = unityDomainConfig.getWeatherMetaInfoEndpoint()

    init {
        // Refresh the weather meta info whenever the app comes back to the foreground
        applicationStateManager.addAppStateListener(object : ApplicationStateManager.SimpleAppStateListener() {
            override fun onApplicationResume() {
                CoroutineScope(appDispatchers.io).launch {
                    updateWeatherMetaInfo()
                }
            }
        })
    }

    fun getWeatherInfo(): Map<String, String> {
        return weatherInfo
    }

    /**
     * Keys are kept and only the values pass through makeSlug, so callers see the same keys with
     * converted values.
     */
    fun getWeatherSlugKeys(weatherInfo: Map<String, String>): Map<String, String> {
        return weatherInfo.mapValues {
            it.value.makeSlug()
        }
    }

    suspend fun updateWeatherMetaInfo() {
        if (serviceUrl.isNullOrEmpty()) return

        // Without a known location no request is made and the previous map stays.
        val location = locationProvider.location ?: return

        withContext(appDispatchers.io) {
            Uri.parse(serviceUrl).buildUpon().let { builder ->
                builder.appendQueryParameter("lat", location.latitude.toString())
                builder.appendQueryParameter("lon", location.longitude.toString())

                locationProvider.zip?.let {
                    builder.appendQueryParameter("zip", it)
                }

                locationProvider.region?.let {
                    builder.appendQueryParameter("region", it)
                }

                // Every emitted resource that carries data overwrites the cache, so the last
                // non-null payload wins, while resources without data leave it unchanged.
                repository.getWeatherMetaInfo(builder.toString()).collect { resource ->
                    resource.data?.data?.let {
                        weatherInfo = getWeatherSlugKeys(it)
                    }
                }
            }
        }
    }
}
