package ch.valneza.unity.ui.misc.extensions.model

import android.net.Uri
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.domain.NativeAdTeaser
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import kotlin.math.abs
import kotlin.random.Random

/**
 * A new ad correlator: ads requested with the same one belong to one page view, so the ad
 * server can tell them apart from those of another view.
 */
fun generateCorrelation(): String = abs(Random.nextLong()).toString()

/**
 * A CRASS ad teaser. Disco feeds mark theirs while transforming; in PROMETHEUS feeds each "ad"
 * item made available to the app is one.
 */
fun ArticleItem?.isCrassAd(unityTenantsGroup: UnityTenantsGroup): Boolean = when {
    this == null -> false
    unityTenantsGroup == UnityTenantsGroup.PROMETHEUS -> type == "ad" && availableFor?.get("app") == true
    else -> crassAdItem
}

/** The slot of a CRASS ad in its section: the number after "pos" in its id ("...-pos3/news" is 3). */
fun ArticleItem?.getCrassTeaserPos(unityTenantsGroup: UnityTenantsGroup): Int? {
    if (this == null || !isCrassAd(unityTenantsGroup)) return null
    return Regex("pos(\\d+)").find(id)?.groupValues?.get(1)?.toIntOrNull()
}

fun ArticleItem.toNativeAdTeaser(correlator: String?, unityTenantsGroup: UnityTenantsGroup) = NativeAdTeaser(
    id = id,
    correlator = correlator,
    teaserpos = getCrassTeaserPos(unityTenantsGroup)
)

/**
 * The command of a teaser that links to an app command ("https://<host>/cmd/slider?..." or
 * "<scheme>://cmd/slider"), e.g. "slider"; null for other teasers.
 */
fun ArticleItem.getDeepLinkTeaserAction(deepLinkHost: String?): String? {
    val uri = content?.url?.let { Uri.parse(it) } ?: return null
    if (uri.isOpaque) return null
    val segments = uri.pathSegments
    return when {
        uri.host == "cmd" -> segments.firstOrNull()
        uri.host == deepLinkHost && segments.firstOrNull() == "cmd" -> segments.getOrNull(1)
        else -> null
    }
}
