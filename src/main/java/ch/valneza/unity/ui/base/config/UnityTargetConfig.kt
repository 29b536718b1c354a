package ch.valneza.unity.ui.base.config

import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unitysdk.config.UnityDataConfig

/**
 * What a target app hands to the unity libraries: its ads, ui, story, domain and data settings
 * and the tenants group that switches group-specific behaviour.
 */
class UnityTargetConfig(
    adParameters: UnityAdsParameters,
    uiConfig: UnityUIConfig,
    uiStoryConfig: UnityUIStoryConfig,
    domainConfig: UnityDomainConfig,
    dataConfig: UnityDataConfig,
    tenantsGroup: UnityTenantsGroup
) {
    // Callers read these both as properties and through their getters, so the getters are
    // declared as functions too.
    @get:JvmName("adsParameters")
    val adsParameters = adParameters
    @get:JvmName("unityUIConfig")
    val unityUIConfig = uiConfig
    val unityUIStoryConfig = uiStoryConfig
    val unityDomainConfig = domainConfig
    val unityDataConfig = dataConfig
    @get:JvmName("unityTenantsGroup")
    val unityTenantsGroup = tenantsGroup

    fun getAdsParameters() = adsParameters
    fun getUnityUIConfig() = unityUIConfig
    fun getUnityTenantsGroup() = unityTenantsGroup
}

enum class UnityTenantsGroup { DISCO, TWELVE_APP, PROMETHEUS }

fun isDiscoOr12App(config: UnityTargetConfig) =
    config.unityTenantsGroup == UnityTenantsGroup.DISCO || config.unityTenantsGroup == UnityTenantsGroup.TWELVE_APP

fun isPrometheusApp(config: UnityTargetConfig) = config.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS

@JvmName("isDiscoOr12AppExt")
fun UnityTargetConfig.isDiscoOr12App() = isDiscoOr12App(this)

val UnityTargetConfig.isDiscoOr12App: Boolean
    @JvmName("getIsDiscoOr12App") get() = isDiscoOr12App(this)

/** Banner ads of the ad manager: the layout inflated for a slot, the sizes config and the base ad unit. */
class UnityDfpAdsConfig(layout: Int, sizesConfigUrl: String, adUnitId: String) {
    val dfpAdLayoutId = layout
    val adSizesUrl = sizesConfigUrl
    val baseAdUnit = adUnitId
}

class UnityBbwAdsConfig(val bbwAdLayoutId: Int, val isBbwEnabled: Boolean)

class UnityTeadsConfig(val teadsAdLayoutId: Int, val defaultTeadsPlacementId: String, val isTeadsEnabled: Boolean)

class UnityPrerollAdsConfig(val prerollAdsUrl: String)

class UnityAdsParameters(
    val dfp: UnityDfpAdsConfig,
    val bbw: UnityBbwAdsConfig,
    val teads: UnityTeadsConfig,
    val preroll: UnityPrerollAdsConfig,
    val useChecklistAds: Boolean,
    val useAdPrebid: Boolean,
    val isFirebaseAdUnitConfig: Boolean = false
)

/** The host of "https://host/cmd/..." command links and the app's own link scheme. */
class UnityUIConfig(val cmdDeepLinkHost: String, val appScheme: String)

/** Story url templates (%d tenant id, %s story id) for production and staging. */
class UnityUIStoryConfig(val storyUrl: String, val stagingStoryUrl: String)
