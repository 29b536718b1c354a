package ch.valneza.unity.domain.usecases.ads

import ch.valneza.unitysdk.data.model.ads.AdConfigItem
import ch.valneza.unitysdk.data.remote.UnityAdsService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

/**
 * The ad unit config (Teads placements, BBW hosts) from its URL, the longest ad units first so
 * that a prefix lookup meets the most specific entry first. Emits nothing without a URL or when
 * the load fails.
 */
class UnityAdConfigUseCase(private val service: UnityAdsService) {

    fun getSortedAdConfigs(url: String?): Flow<List<AdConfigItem>> = flow {
        if (url.isNullOrBlank()) return@flow
        val configs = try {
            service.getAdsConfig(url)?.configs
        } catch (e: Exception) {
            Timber.d(e, "ad config not loaded")
            null
        } ?: return@flow
        emit(configs.sortedByDescending { it.adUnit.length })
    }
}
