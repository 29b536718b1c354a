/*
 * Fetches geo data for a device location by sending its latitude, longitude, accuracy and optional
 * client reference to a remote service. The result is exposed as a Flow of Resource through an
 * anonymous NetworkBoundResource. That resource keeps the mapped response in its own field instead
 * of a database: the load step reads that field and the save step overwrites it.
 */
package ch.valneza.unitysdk.data.repository

import android.location.Location
import ch.valneza.unitysdk.data.model.BrivetroGeoRequest
import ch.valneza.unitysdk.data.model.BrivetroGeoResponse
import ch.valneza.unitysdk.data.remote.UnityBrivetroGeoService
import ch.valneza.unitysdk.data.repository.util.NetworkBoundResource
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.flow.Flow

class UnityBrivetroGeoRepository(private val service: UnityBrivetroGeoService) {

    suspend fun getTdaGeoInfo(url: String, location: Location, clientRef: String?):
    Flow<Resource<Map<String, List<String>>>> {
        val resource = object : NetworkBoundResource<BrivetroGeoResponse, Map<String, List<String>>>() {

            // Lives only as long as this resource object, which is created anew on each call, so
            // nothing is shared between calls.
            var tdaResponse: Map<String, List<String>>? = null

            override suspend fun createCallAsync(): BrivetroGeoResponse? {
                return service.loadInfo(
                    url,
                    BrivetroGeoRequest(
                        location.latitude,
                        location.longitude,
                        location.accuracy,
                        clientRef
                    )
                )
            }

            override suspend fun loadFromDb(): Map<String, List<String>>? = tdaResponse

            override fun processResponse(response: BrivetroGeoResponse): Map<String, List<String>>? {
                // Only the map part of the response is kept; everything else in
                // BrivetroGeoResponse is dropped here.
                return response.map
            }

            override suspend fun saveCallResults(items: Map<String, List<String>>?) {
                tdaResponse = items
            }

            // Returns true regardless of cached data, so fetching is never skipped on the basis of
            // the in-memory value.
            override fun shouldFetch(data: Map<String, List<String>>?): Boolean {
                return true
            }
        }
        return resource.build().asFlow()
    }

}
