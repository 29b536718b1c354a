/*
 * Supplies the ad sizes allowed for a slot. Construction starts fetching DFP sizes for the
 * target's ad parameters in viewModelScope; getValidAdSizes then filters the sizes the use case
 * holds by width and device flags, or falls back to a fixed list when the use case returns null.
 */
package ch.valneza.unity.ui.feature.ads

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.feature.ads.data.DfpSize
import ch.valneza.unity.ui.feature.ads.domain.AdsSizeUseCase
import com.google.android.gms.ads.AdSize
import javax.inject.Inject
import kotlinx.coroutines.launch

class AdSizesViewModel @Inject constructor(
    application: Application,
    private val adsSizeUseCase: AdsSizeUseCase,
    val unityTargetConfig: UnityTargetConfig,
) : AndroidViewModel(application)
{
    init {
        viewModelScope.launch {
            adsSizeUseCase.fetchAdSizes(unityTargetConfig.adsParameters)
        }
    }

    private fun getAllDfpSizes(adUnitId: String, cellType: String? = null, isTablet: Boolean? = null) : Array<DfpSize?>? {
        return adsSizeUseCase.getAllDfpSizes(adUnitId, cellType, isTablet)
    }

    private fun getDefaultAdSizes():List<AdSize> {
        // fallback sizes used when no DFP sizes are available
        return listOf(
            AdSize(300, 50),
            AdSize(300, 250),
            AdSize(320, 64),
            AdSize(320, 160),
            AdSize(336, 280),
            AdSize(728, 90),
            AdSize(760, 190),
            AdSize(760, 420),
            AdSize(828, 910),
            AdSize(890, 107),
            AdSize(960, 800),
            AdSize(970, 250),
            AdSize(994, 118),
            AdSize(994, 250),
            AdSize(994, 550),
            AdSize.FLUID
        )
    }

    /**
     * Keeps a size if it is fluid or no wider than adsItemWidthInDP, and its tablet or phone flag
     * matches isTablet while its portrait or landscape flag matches isPortrait; e.g. a 320-wide
     * phone-portrait size passes for a 360dp phone in portrait but not at 300dp. An empty list is
     * possible when sizes exist but none pass.
     */
    fun getValidAdSizes(adUnitId: String, adsItemWidthInDP: Float, isTablet: Boolean, isPortrait: Boolean, cellType: String?  = null): List<AdSize> {
        val allDfpSizes = getAllDfpSizes(adUnitId, cellType, isTablet)
            ?: return getDefaultAdSizes()

        val list = ArrayList<AdSize>()
        for (adSizes in allDfpSizes) {
            if (adSizes != null &&
                (adSizes.adSize.isFluid || adSizes.adSize.width <= adsItemWidthInDP)
                && if (isTablet) adSizes.tablet and (if (isPortrait) adSizes.portrait else adSizes.landscape) else adSizes.phone and (if (isPortrait) adSizes.portrait else adSizes.landscape)
            ) {
                list.add(adSizes.adSize)
            }
        }
        return list
    }

}
