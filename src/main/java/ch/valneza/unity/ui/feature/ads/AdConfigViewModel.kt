/*
 * Picks ad settings for an ad unit: the BBW host and ad unit, and the Teads placement ID. Each
 * method first checks test or checklist switches that force fixed values, then searches the
 * adManager's adsConfigModel list for the first matching entry.
 */
package ch.valneza.unity.ui.feature.ads

import androidx.lifecycle.ViewModel
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.feature.ads.data.BbwAdConfig
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import javax.inject.Inject

class AdConfigViewModel @Inject constructor(
    private val adManager: UnityAdsManager,
    val unityTargetConfig: UnityTargetConfig,
    private val preferenceUtils: UnityPreferenceUtils,
    private val agpAdsManager: UnityAdsManager
) : ViewModel() {

    /**
     * Returns null when no switch applies and adUnitId is null or empty, or when no model with
     * both bbw fields set has an adUnit starting with adUnitId; e.g. id "home" matches model
     * adUnit "home_top" but not "hom".
     */
    fun getBbwAdConfig(adUnitId: String?): BbwAdConfig? {
        var host: String?
        var adUnit: String?
        if (preferenceUtils.isUseBbwTestAds || adManager.adPreView == "iabbw") {
            host = "goldbach.mainroll.com"
            adUnit = "test_20min_inapp_adunit_c"
        } else if (unityTargetConfig.adsParameters.useChecklistAds) {
            host = "goldbach.mainroll.com"
            adUnit = "Test_20min_InApp_Adunit_B"
        } else if (adUnitId != null && adUnitId.isNotEmpty()) {
            host = ""
            adUnit = ""
            for (model in adManager.adsConfigModel) {
                if (model.adUnit.length > 0 &&
                    !model.bbwHost.isNullOrEmpty() &&
                    !model.bbwAdUnit.isNullOrEmpty() && model.adUnit.startsWith(adUnitId)
                ) {
                    host = model.bbwHost
                    adUnit = model.bbwAdUnit
                    break
                }
            }
            if (host.isNullOrEmpty() || adUnit.isNullOrEmpty()) {
                return null
            }
        } else {
            return null
        }

        return BbwAdConfig(host, adUnit)
    }

    /**
     * Unlike getBbwAdConfig, the prefix match works both ways, and a miss or a null or empty id
     * falls back to the default Teads placement instead of null; the checklist switch also wins
     * over the Teads test flag, the opposite priority to the BBW method.
     */
    fun getTeadsPlacementId(adUnitId: String?): String? {
        var placementId: String?
        if (unityTargetConfig.adsParameters.useChecklistAds) {
            placementId = "35075"
        } else if (preferenceUtils.isUseTeadsTestAds) {
            placementId = "84242"
        } else if (adUnitId != null && adUnitId.isNotEmpty()) {
            placementId = ""
            for (model in adManager.adsConfigModel) {
                if (
                    model.adUnit.length > 0 &&
                    !model.teadsPlacementId.isNullOrEmpty() &&
                    (model.adUnit.startsWith(adUnitId) || adUnitId.startsWith(model.adUnit))
                ) {
                    placementId = model.teadsPlacementId
                    break
                }
            }
            if (placementId.isNullOrEmpty()) {
                placementId = unityTargetConfig.adsParameters.teads.defaultTeadsPlacementId
            }
        } else {
            placementId = unityTargetConfig.adsParameters.teads.defaultTeadsPlacementId
        }
        return placementId
    }
}
