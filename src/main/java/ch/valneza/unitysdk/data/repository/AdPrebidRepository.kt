/*
 * Any Exception from the service call, whether from the network or the HTTP status, is logged at
 * debug level and becomes null.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.model.ads.AdBidRequest
import ch.valneza.unitysdk.data.model.ads.AdPrebidResponse
import ch.valneza.unitysdk.data.remote.UnityAdsService
import timber.log.Timber

/**
 * Runs a prebid auction; a failed request gives no bids (null).
 */
class AdPrebidRepository(private val service: UnityAdsService) {

    suspend fun auction(url: String, request: AdBidRequest): AdPrebidResponse? =
        try {
            // A null body from the service also comes back as null, so callers cannot tell it from
            // a failure.
            service.auction(url, request)
        } catch (e: Exception) {
            Timber.d(e, "prebid auction failed")
            null
        }
}
