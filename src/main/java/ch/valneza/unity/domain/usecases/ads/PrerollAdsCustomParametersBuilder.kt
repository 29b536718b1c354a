/*
 * Turns a video element into a single encoded query string of preroll ad parameters. It reuses the
 * display-ad parameters for the element's story, then adds video fields and strips excluded keys.
 * The result is joined as key=value pairs with & and then percent-encoded.
 */
package ch.valneza.unity.domain.usecases.ads

import ch.valneza.unity.sdk.model.domain.VideoElement

public class PrerollAdsCustomParametersBuilder(
  private val adsManager: UnityAdsManager,
  private val dfpParameters: DfpAdsCustomParametersBuilder,
) {

  /**
   * Bounds are inclusive: 15 gives "S", 16 gives "M", and 120 or more gives "XXL".
   */
  private fun durationAsTShirtSize(duration: Int): String =
    when {
      duration <= 9 -> "XS"
      duration <= 15 -> "S"
      duration <= 29 -> "M"
      duration <= 59 -> "L"
      duration <= 119 -> "XL"
      else -> "XXL"
    }

  private fun getParameters(item: VideoElement): Map<String, String> {
    val params: MutableMap<String, String> = mutableMapOf()
    // Only the story id is passed, so isPremium and the other arguments keep their defaults.
    with(dfpParameters.getParameters(item.storyId)) { params.putAll(this) }
    item.mediaElement?.video_id?.let { params["videoid"] = it }
    item.mediaElement?.apply {
      params["duration"] = durationAsTShirtSize(duration)
      params["geoblocking"] = "$geoblocking"
      params["aspectratio"] = "$aspect_ratio"
    }
    val category = item.mediaElement?.meta?.content_category?.values?.joinToString(", ")
    category?.let { params["content_category"] = it }
    adsManager.advertisingId?.let { params["videoidfa"] = it }
    // Exclusion runs again because this method adds keys of its own.
    with(adsManager.customParametersConfig.excludeParameters) { params.keys.removeAll(this) }
    return params
  }

  public fun build(item: VideoElement): String {
    val parameters = getParameters(item)

    val queryString =
      parameters.entries.joinToString("&") { "${it.key}=${it.value}" }
    // The separators are encoded too. For example, "a=1&b=x,y" becomes "a%3D1%26b%3Dx%2Cy".
    return queryString.encodeCharacters()
  }

  /**
   * Only =, & and , are replaced; every other character passes through unchanged.
   */
  private fun String.encodeCharacters(): String {
    return replace("=".toRegex(), "%3D").replace("&".toRegex(), "%26").replace(",".toRegex(), "%2C")
  }
}
