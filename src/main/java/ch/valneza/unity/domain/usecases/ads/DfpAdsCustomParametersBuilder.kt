/*
 * Builds the key-value targeting map sent with ad requests. getParameters starts with the app
 * build number, then merges sections from private helpers and injected managers in a fixed order.
 * Because putAll overwrites, a later section wins any key clash, and the configured include
 * parameters go in last so they override everything. The configured exclude keys are removed at
 * the end. The class is open so getParameters can be overridden.
 */
package ch.valneza.unity.domain.usecases.ads

import android.content.Context
import ch.dordario.apgconnect.ad.AdManager
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.extensions.isDarkMode
import ch.valneza.unity.domain.misc.extensions.makeSlug
import ch.valneza.unity.domain.misc.extensions.getVersionNameAsInt
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroGeoManager
import ch.valneza.unity.domain.usecases.weather.UnityWeatherInfoManager
import java.util.Locale

public open class DfpAdsCustomParametersBuilder(
  private val context: Context,
  private val adsManager: UnityAdsManager,
  private val userSessionInfo: UnityUserSessionInfo,
  private val unityLocationInfo: UnityLocationInfo,
  private val unityWeatherInfoManager: UnityWeatherInfoManager,
  private val unityBrivetroGeoManager: UnityBrivetroGeoManager,
  private val unityDomainConfig: UnityDomainConfig,
) {
  /**
   * An entry is added only when both the parameter name and the code are non-blank; otherwise the
   * map is empty and contributes nothing.
   */
  private fun adLanguageCode(): Map<String, String> {
    val parameterName = adsManager.languageParameterName
    val code = adsManager.languageCode

    return when {
      parameterName.isNullOrBlank() || code.isNullOrBlank() -> emptyMap()
      else -> mapOf(parameterName to code)
    }
  }

  private fun adPreviewInfo(): Map<String, String> {
    val adPreView = adsManager.adPreView
    return when {
      adPreView.isNullOrBlank() -> emptyMap()
      else -> mapOf("adpreview" to adPreView)
    }
  }

  /**
   * Returns an empty map when there is no bid or any step of the chain is null.
   */
  private fun addPrebidTargeting(adUnitId: String?) =
    adsManager.getAdBid(adUnitId)?.ext?.prebid?.targeting ?: emptyMap()

  /**
   * The API token is sent only together with keywords. For example, keywords ["a","b"] become
   * "a,b".
   */
  private fun apgGeoInformation(): Map<String, String> {
    val keywords = AdManager(context).keywords
    if (keywords.isNullOrEmpty()) return emptyMap()
    val apiToken = unityDomainConfig.apgGeoConfig.apgGeoToken

    return mapOf("apg_keywords" to keywords.joinToString(","), "api_token" to apiToken)
  }

  private fun darkModeInfo(): Map<String, String> =
    mapOf("darkmode" to if (context.isDarkMode()) "true" else "false")

  /**
   * A missing location, or location turned off, yields only gpsenabled=false.
   */
  private fun locationInfo(): Map<String, String> {
    val location = unityLocationInfo.location
    if (location == null || !unityLocationInfo.isLocationEnabled()) {
      return mapOf("gpsenabled" to "false")
    }

    // Locale.US forces a dot as the decimal separator, and %f prints six decimals, so 47.3769
    // becomes "47.376900".
    val latitude = String.format(Locale.US, "%f", location.latitude)
    val longitude = String.format(Locale.US, "%f", location.longitude)

    return mutableMapOf("gpsenabled" to "true", "lat" to latitude, "long" to longitude).apply {
      val zip = unityLocationInfo.zip
      // The zip code is added, slugged, only when it is non-empty.
      if (!zip.isNullOrEmpty()) put("zip", zip.makeSlug())
    }
  }

  /**
   * With no story id the page counts as an overview. Otherwise it is a story with its id and
   * "true" or "false" for premium.
   */
  private fun storyInfo(storyId: String?, isPremium: Boolean): Map<String, String> {
    return when {
      storyId.isNullOrEmpty() -> mapOf("pagetype" to "overview")
      else -> mapOf("pagetype" to "story", "storyid" to storyId, "isPremium" to "$isPremium")
    }
  }

  private fun userInfo(): Map<String, String> {
    return mapOf("userloggedin" to (if (userSessionInfo.isLoggedIn) "true" else "false"))
  }

  public open fun getParameters(
    storyId: String? = null,
    isPremium: Boolean = false,
    contentUrl: String? = null,
    adUnitId: String? = null,
  ): Map<String, String> {
    // The order of these merges decides which value survives a duplicate key.
    val params =
      mutableMapOf(
          "androidbuild" to context.getVersionNameAsInt(),
        )
        .apply {
          putAll(storyInfo(storyId, isPremium))
          putAll(addPrebidTargeting(adUnitId))
          putAll(adPreviewInfo())
          putAll(adLanguageCode())
          putAll(darkModeInfo())
          putAll(locationInfo())
          putAll(apgGeoInformation())
          putAll(userInfo())
          putAll(unityWeatherInfoManager.getWeatherInfo())
          putAll(unityBrivetroGeoManager.getTdaGeoKeys())
          putAll(adsManager.customParametersConfig.includeParameters)
        }
    // Exclusion runs after the include parameters, so a key in both lists is dropped.
    with(adsManager.customParametersConfig.excludeParameters) { params.keys.removeAll(this) }
    return params
  }
}
