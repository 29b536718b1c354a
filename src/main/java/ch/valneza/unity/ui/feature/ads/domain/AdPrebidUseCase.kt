/*
 * Runs an ad prebid auction for a feed or story URL on a background scope and hands the resulting
 * bids to the ads manager. invoke checks the target flag and launches request, which reads remote
 * bidding config, builds the request, calls the repository auction under a timeout, then rewrites
 * each bid id through the map filled during request building.
 */
package ch.valneza.unity.ui.feature.ads.domain

import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager
import ch.valneza.unity.sdk.model.data.firebase.AdBiddingConfig
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.AdPrebidRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber
import javax.inject.Inject

@AppScope
class AdPrebidUseCase @Inject constructor(
    private val unityTargetConfig: UnityTargetConfig,
    private val prebidRequestProvider: AdPrebidRequestProvider,
    private val configProvider: UnityFBConfigValuesProvider,
    private val adPrebidRepository: AdPrebidRepository,
    appDispatchers: AppDispatchers,
    private val adsManager: UnityAdsManager,
) {

    /**
     * SupervisorJob keeps one failed launch from cancelling the others on this scope.
     */
    private val coroutineScope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + appDispatchers.io) }

    /**
     * A null enabled counts as disabled, as does a blank URL.
     */
    private fun getRequestUrlIfEnabled(config: AdBiddingConfig?): String? =
        config?.url.takeIf { config != null && it.isNullOrBlank().not() && config.enabled == true }


    internal suspend fun request(feedOrStoryUrl: String, items: Collection<FeedItem>) {
        Timber.d("prebid request $feedOrStoryUrl")
        val config = configProvider.adConfig?.adBidding ?: return
        val requestUrl = getRequestUrlIfEnabled(config) ?: return
        // Starts empty and is passed to provide; each bid id is later replaced by its entry here,
        // becoming null if absent.
        val map = mutableMapOf<String, String>()
        val request = prebidRequestProvider.provide(config, items, map)
        // Defaults to 90000 ms; on timeout response is null, so an empty list still reaches
        // addAdBids.
        val response = withTimeoutOrNull(config.timeOutInMs ?: 90000L) {
            adPrebidRepository.auction(requestUrl, request)
        }

        Timber.d("prebid result ${response?.seatbid}")
        val bids = response?.seatbid
            ?.flatMap { it.bid.orEmpty() }
            .orEmpty()
            .map { adBid -> adBid.apply { id = map[id] } }
            .toMutableList()

        adsManager.addAdBids(feedOrStoryUrl, bids)
    }

    operator fun invoke(feedOrStoryUrl: String?, items: Collection<FeedItem>) {
        if (unityTargetConfig.adsParameters.useAdPrebid.not()) {
            return
        }
        // A null URL launches a coroutine that does nothing.
        coroutineScope.launch { feedOrStoryUrl?.let { request(it, items) } }
    }

}
