package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.remote.UnityAdsService
import timber.log.Timber

/**
 * Loads the ad sizes document as text; null without a URL or when the load fails.
 */
class AdSizeRepository(private val service: UnityAdsService) {

    suspend fun loadAdSizes(url: String?): String? {
        if (url.isNullOrBlank()) return null
        return try {
            service.getAdSizes(url).string()
        } catch (e: Exception) {
            Timber.d(e, "ad sizes not loaded")
            null
        }
    }
}
