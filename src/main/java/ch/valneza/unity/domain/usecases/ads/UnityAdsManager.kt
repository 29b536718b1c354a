/*
 * Holds ad-related state: the device advertising ID and limit-tracking flag, the latest sorted ad
 * config list, and ad bids grouped by key. At construction it registers with the application state
 * manager, so each app resume launches two IO coroutines that refresh the advertising ID and
 * reload the config. Until those finish, advertisingId is null and adsConfigModel is empty. Bid
 * access is synchronized on the instance, while the config and ID fields are written from
 * background threads without that lock.
 */
package ch.valneza.unity.domain.usecases.ads

import android.content.Context

import ch.valneza.unity.domain.config.UnityAdsCustomParametersConfig
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.model.ads.AdBid
import ch.valneza.unitysdk.data.model.ads.AdConfigItem
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UnityAdsManager(
    private val context: Context,
    applicationStateManager: ApplicationStateManager,
    private val appDispatchers: AppDispatchers,
    private val adConfigUseCase: UnityAdConfigUseCase,
    private val fbConfig: UnityFBConfigValuesProvider
) {
    var advertisingId: String? = null
        private set
    var limitAdTrackingEnabled: Boolean = false
        private set
    var languageCode: String? = null
    var adPreView: String? = null
    var languageParameterName: String? = null
    var customParametersConfig: UnityAdsCustomParametersConfig = UnityAdsCustomParametersConfig()

    var adsConfigModel: List<AdConfigItem> = listOf()
        private set
    private val adBids = mutableMapOf<String, List<AdBid>>()

    init {
        applicationStateManager.addAppStateListener(object : ApplicationStateManager.SimpleAppStateListener() {
            override fun onApplicationResume() {
                // Two separate scopes, so a slow or failing config load does not delay or cancel
                // the ID refresh.
                CoroutineScope(appDispatchers.io).launch {
                    updateAdvertisingIdInfo()
                }

                CoroutineScope(appDispatchers.io).launch {
                    reloadAdConfig()
                }
            }
        })
    }

    @Synchronized
    fun addAdBids(id: String, bids: MutableList<AdBid>) {
        // An empty list drops the key instead of storing it, so the isEmpty shortcut in getAdBid
        // fires only when no key holds bids.
        if (bids.isEmpty()) {
            adBids.remove(id)
        } else {
            adBids[id] = bids
        }
    }

    @Synchronized
    fun getAdBid(adUnitId: String?): AdBid? {
        if (adBids.isEmpty()) return null

        // Flattens every list in insertion order, so the first matching bid wins. If keys "a" then
        // "b" both hold a bid with id "x", the bid under "a" is returned.
        val allBids = ArrayList<AdBid>()
        for (bids in adBids.entries) {
            allBids.addAll(bids.value)
        }
        return allBids.firstOrNull { bid -> bid.id == adUnitId }
    }

    suspend fun reloadAdConfig() {
        withContext(appDispatchers.io) {
            // Each emission replaces the whole list, and this suspends until the flow completes.
            adConfigUseCase.getSortedAdConfigs(fbConfig.teadsConfigUrl).collect {
                adsConfigModel = it
            }
        }
    }

    suspend fun updateAdvertisingIdInfo() {
        withContext(appDispatchers.io) {
            try {
                AdvertisingIdClient.getAdvertisingIdInfo(context).also { advertisingIdInfo ->
                    limitAdTrackingEnabled = advertisingIdInfo.isLimitAdTrackingEnabled
                    advertisingId = advertisingIdInfo.id
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

}
