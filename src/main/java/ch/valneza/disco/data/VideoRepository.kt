package ch.valneza.disco.data

import ch.valneza.disco.data.api.VideoPortalService
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.testing.OpenForTesting

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Repository for handling video portal data.
 *
 * @property service The service used to interact with the video portal API.
 */
@OpenForTesting
class VideoRepository @Inject constructor(
    private val service: VideoPortalService
) {

    /**
     * Requests a peaceable video from the specified URL.
     *
     * @param url The URL from which to request the video.
     * @return A [Flow] emitting the [UnityArticle] retrieved from the service.
     */
    suspend fun requestPeaceableVideo(url: String): Flow<UnityArticle> {
        // The service is called once when this function runs, not on collection, so its errors
        // surface here and the flow emits that single value.
        return flowOf(service.getPeaceableVideo(url))
    }
}
