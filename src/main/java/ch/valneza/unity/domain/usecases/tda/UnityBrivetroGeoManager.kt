/*
 * Keeps a map of geo keys for the current position by querying a repository whenever the location
 * wrapper reports a new location. It registers itself as a location listener on construction. Each
 * non-null location that differs from the last one starts a coroutine on the IO dispatcher, which
 * fetches info from the configured URL along with the client reference and replaces tdaGeoInfo
 * with any data emitted. getTdaGeoKeys flattens that map into comma-joined strings.
 */
package ch.valneza.unity.domain.usecases.tda

import android.location.Location
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.extensions.isSameAs
import ch.valneza.unity.domain.usecases.location.UnityLocationListener
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.repository.UnityBrivetroGeoRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UnityBrivetroGeoManager(
    private val appDispatchers: AppDispatchers,
    private val repository: UnityBrivetroGeoRepository,
    private val unityTdaManager: UnityBrivetroManager,
    private val unityDomainConfig: UnityDomainConfig,
    unityLocationWrapper: UnityLocationWrapper
) : UnityLocationListener {

    /**
     * The scope is never cancelled in this class, and each launch runs on its own, so requests
     * from quick location changes can overlap and the last emission wins.
     */
    private val coroutineScope = CoroutineScope(appDispatchers.io)

    init {
        unityLocationWrapper.addListener(this)
    }

    /**
     * Replaced whole on each emission that carries data, never merged; emissions with null data
     * leave the previous map.
     */
    var tdaGeoInfo: Map<String, List<String>> = mapOf()
        private set

    private var lastLocation: Location? = null

    private suspend fun updateTdaGeoInfo(serviceUrl: String, location: Location) {
        // A blank URL skips the request and keeps the previous map.
        if (serviceUrl.isBlank()) return

        withContext(appDispatchers.io) {
            val clientRef = unityTdaManager.getClientRef()

            repository.getTdaGeoInfo(serviceUrl, location, clientRef)
                .collect() {
                    it.data?.let { unityTdaGeoInfo -> tdaGeoInfo = unityTdaGeoInfo }
                }
        }
    }

    /**
     * For example, {"a" to ["x", "y"]} becomes {"a" to "x,y"}, and an empty list becomes "".
     */
    fun getTdaGeoKeys(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        tdaGeoInfo.forEach {
            map[it.key] = it.value.joinToString(",")
        }
        return map
    }

    override fun onLocationChanged(location: Location?) {
        if (location == null || lastLocation.isSameAs(location)) return

        coroutineScope.launch {
            updateTdaGeoInfo(unityDomainConfig.tdaConfig.tdaGeoUrl, location)
        }
        // This is set right after launching, before the request completes, so a later identical
        // location is skipped even if this request fails.
        lastLocation = location
    }
}
