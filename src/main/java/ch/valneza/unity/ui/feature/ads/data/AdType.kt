/*
 * Ad requests the waterfall can try. Each subtype passes a fixed name constant to the base class,
 * and the waterfall view compares that name against the name its child views report back; HYBRID
 * has no subtype.
 */
package ch.valneza.unity.ui.feature.ads.data

import ch.valneza.unity.sdk.model.data.UnityArticle

sealed class AdType(val name: String) {
    data class DfpAd(
            val dfpAdUnitId: String,
            val story: UnityArticle? = null,
            val shareUrl: String? = null,
    ) : AdType(DFP)

    data class BbwAd(
            val dfpAdUnitId: String
    ) : AdType(BBW)

    data class TeadsAd(
            val dfpAdUnitId: String,
            val shareUrl: String? = null,
    ) : AdType(TEADS)

    companion object {
        const val HYBRID = "hybrid"
        const val DFP = "dfp"
        const val BBW = "bbw"
        const val TEADS = "teads"
    }
}
