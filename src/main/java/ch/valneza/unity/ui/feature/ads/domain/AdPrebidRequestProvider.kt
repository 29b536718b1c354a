/*
 * Builds an ad bid request for a feed by turning each advertisement article teaser into one
 * impression. `provide` first ensures ad sizes are fetched. It then reads device form factor and
 * orientation once, and for each ad teaser creates a random impression id and records its full ad
 * unit id in the caller's map. Each impression carries banner formats filtered by width, device
 * type and orientation, plus member and inventory code. The request itself is wrapped with app,
 * device and debug test data.
 */
package ch.valneza.unity.ui.feature.ads.domain

import android.content.Context
import android.os.Build
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.sdk.model.data.firebase.AdBiddingConfig
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.NativeAdTeaser
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.misc.extensions.getScreenWidthDP
import ch.valneza.unity.ui.base.misc.extensions.isLandscapeOrientation
import ch.valneza.unity.ui.base.misc.extensions.isTablet
import ch.valneza.unity.ui.feature.ads.data.DfpSize
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisment
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.model.ads.AdBidApp
import ch.valneza.unitysdk.data.model.ads.AdBidDevice
import ch.valneza.unitysdk.data.model.ads.AdBidImp
import ch.valneza.unitysdk.data.model.ads.AdBidImpExt
import ch.valneza.unitysdk.data.model.ads.AdBidRequest
import ch.valneza.unitysdk.data.model.ads.Appnexus
import ch.valneza.unitysdk.data.model.ads.Banner
import ch.valneza.unitysdk.data.model.ads.Format
import com.google.android.gms.ads.AdSize
import java.util.UUID
import javax.inject.Inject

@AppScope
class AdPrebidRequestProvider @Inject constructor(
        private val context: Context,
        private val unityTargetConfig: UnityTargetConfig,
        private val unityDomainConfig: UnityDomainConfig,
        private val preferenceUtils: UnityPreferenceUtils,
        private val adsSizeUseCase: AdsSizeUseCase,
) {

    private fun getAdUnitId(adItem: FeedItem): String {
        // Types other than the two teaser kinds, or a null id, give an empty id, so the full ad
        // unit is then just the configured base.
        return when (adItem) {
            is ArticleTeaser -> adItem.id.orEmpty()
            is NativeAdTeaser -> adItem.id.orEmpty()
            else -> ""
        }
    }

    private fun getFullAdUnitId(unitId: String): String {
        // Plain concatenation: a base "/1/site/" with unit "top" gives "/1/site/top".
        return unityTargetConfig.adsParameters.dfp.baseAdUnit + unitId
    }

    // invCode - Appnexus inventory code for the placement; a fixed test code is used in ad bidding test mode
    private fun getInventoryCode(adBiddingConfig: AdBiddingConfig?): String? {
        if (preferenceUtils.isAdBiddingTest) {
            return "mobile_web_amp_test"
        }
        return adBiddingConfig?.invCode
    }

    /**
     * Only small cells on tablets are halved; for example, an 800dp wide tablet screen allows
     * 400dp for a small cell, while a phone allows the full width.
     */
    private fun getMaxWidthInDp(cellType: String?, isTablet: Boolean): Float {
        return when {
            cellType == "small" && isTablet -> context.getScreenWidthDP() / 2
            else -> context.getScreenWidthDP()
        }
    }

    private fun getValidAdSizes(adItem: FeedItem, isTablet: Boolean, isPortrait: Boolean): List<AdSize> {
        val cellType: String? = when (adItem) {
            is ArticleTeaser -> adItem.cellType
            is NativeAdTeaser -> adItem.cellType
            else -> null
        }
        // When no sizes are known the impression gets a banner with no formats.
        val allDfpSizes = adsSizeUseCase.getAllDfpSizes(getAdUnitId(adItem), cellType, isTablet)
                ?: return emptyList()
        val maxWidthInDp = getMaxWidthInDp(cellType, isTablet)
        return ArrayList<AdSize>().apply {
            allDfpSizes.forEach {
                // Skips null entries, fluid sizes and sizes wider than the cell can hold before
                // checking device and orientation flags.
                if (it == null) return@forEach
                if (it.adSize.isFluid) return@forEach
                if (it.adSize.width > maxWidthInDp) return@forEach

                // The entry must allow both the current device type and the current orientation.
                val hasCorrectOrientation = (if (isTablet) it.tablet else it.phone) and (if (isPortrait) it.portrait else it.landscape)
                if (!hasCorrectOrientation) return@forEach
                add(it.adSize)
            }
        }
    }

    /**
     * Mutates `unitIdMap` by adding an entry per impression, keyed by its random id, so the caller
     * can map bid responses back to ad units.
     */
    suspend fun provide(adBiddingConfig: AdBiddingConfig?, items: Collection<FeedItem>, unitIdMap: MutableMap<String, String>): AdBidRequest {
        // Runs before any size lookup in `getValidAdSizes`.
        adsSizeUseCase.fetchAdSizesIfNeed(unityTargetConfig.adsParameters)
        // Form factor and orientation are read once and reused for every impression.
        val isTablet = context.isTablet()
        val isPortrait = !context.isLandscapeOrientation()
        // Only article teasers marked as advertisements become impressions; native ad teasers are
        // not included here, even though the id and size helpers accept them.
        val imps = items.filter { it is ArticleTeaser && it.isAdvertisment() }.map {
            val impId = UUID.randomUUID().toString()
            unitIdMap[impId] = getFullAdUnitId(getAdUnitId(it))
            AdBidImp(
                    impId,
                    Banner(
                            getValidAdSizes(it, isTablet, isPortrait).map { Format(it.width, it.height) }
                    ),
                    AdBidImpExt(

                            Appnexus(
                                    member = adBiddingConfig?.member,
                                    invCode = getInventoryCode(adBiddingConfig)
                            )
                    )
            )
        }
        // The device type is 5 on tablets and 4 otherwise. `test` is 1 only in debug builds and
        // left null otherwise.
        return AdBidRequest(
                app = AdBidApp(
                        bundle = context.applicationContext.packageName,
                        name = context.applicationContext.packageName,
                        id = unityDomainConfig.appName,
                        domain = adBiddingConfig?.domain
                ),
                id = UUID.randomUUID().toString(),
                device = AdBidDevice(
                        deviceType = if (context.isTablet()) 5 else 4,
                        make = Build.MANUFACTURER,
                        model = Build.MODEL
                ),
                imp = imps,
                test = if (unityDomainConfig.debug) 1 else null
        )
    }
}
