/*
 * Holds the load state of one ad slot and builds its Google Ad Manager requests. Companion
 * functions turn a position, an ad path and sometimes a section into unit id strings. The caller
 * stores one of these ids with setAdParameters, and getAdRequest then passes it to the custom
 * parameters builder to form the targeting. The boolean flags are plain mutable state that the
 * caller drives, and reset clears only some of them. getNativeAd maps a custom-format response to
 * a UnityTemplateAd and swaps field roles for the PROMETHEUS tenant group.
 */
package ch.valneza.unity.ui.feature.ads

import android.os.Bundle
import ch.valneza.unity.domain.misc.extensions.toAdUnit
import ch.valneza.unity.domain.usecases.ads.DfpAdsCustomParametersBuilder
import ch.valneza.unity.domain.usecases.ads.PublisherProvidedIdProvider
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import javax.inject.Inject

class UnityAdViewModel @Inject constructor(
    val unityTargetConfig: UnityTargetConfig,
    private val customParametersBuilder: DfpAdsCustomParametersBuilder,
    private val ppidProvider: PublisherProvidedIdProvider
) {
    private var unitId: String? = null

    /**
     * Joins the two parts with no separator, so unitId must carry any slash itself. While unitId
     * is null, the text "null" is appended.
     */
    val fullAdUnitId: String
        get() = unityTargetConfig.adsParameters.dfp.baseAdUnit + unitId
    var isAdLoaded = false
    var isAdLoading = false
    var isAdWasExpanded = false
    var lastAdsCallTime: String? = null
    var isAdClosed = false
    var isAttached = false
    var isImpressionsRecorded = false


    companion object {
        const val CRASS_UNIT_ID_PREFIX_SPECIAL = "paid-inside-full-specials"

        const val CRASS2_UNIT_ID_PREFIX = "paid-inside-full-pos"

        const val BRAND_DAY_PREFIX = "inside-brandday"

        const val STICKY_PREFIX = "inside-sticky"

        fun getCrassAdIdSpecials(adUnitPrefix: String, adPath: String?): String =
            "$adUnitPrefix/$adPath"

        fun getCrassAdId(pos: Int, adPath: String?): String =
            "$CRASS2_UNIT_ID_PREFIX$pos/$adPath"

        /**
         * For example, pos 2 with fallback gives "inside-full-comment-pos2-backfill".
         */
        fun getCommentAdId(pos: Int, fallback: Boolean = false): String =
            "inside-full-comment-pos$pos" + (if (fallback) "-backfill" else "")

        fun getNowAdId(pos: Int) =
            "inside-full-now-pos$pos"

        fun getBrandDayAdId(adPath: String) =
            "$BRAND_DAY_PREFIX/$adPath"

        fun getEndContentAdId(adPath: String) =
            "inside-full-content-end/$adPath"

        fun getWideboardAdId(adPath: String?) =
            "inside-full-top/$adPath"

        /**
         * A null adPath becomes an empty segment here, while most other builders write "null" into
         * the id.
         */
        fun getRecommenderAdId(pos: Int, adPath: String?): String =
            "inside-full-recommender-pos$pos/${adPath ?: ""}"

        fun getRectangleAdId(
            pos: Int,
            adPath: String?,
            lastSection: ArticleItem?,
            article: Boolean = false
        ): String {

            // For example, pos 3, path "x", no section and article true give
            // "inside-full-content-pos3/x". With a section, its path goes through toAdUnit and the
            // article flag is ignored.
            return if (lastSection == null) "inside-full${if (article) "-content" else ""}-pos$pos/$adPath"
            else "inside-full-${lastSection.fullUrlPath.toAdUnit()}-pos$pos/$adPath"
        }

        fun getRectangleAdDiscoId(
            pos: Int,
            adPath: String?,
            lastSection: ArticleItem?
        ): String {
            // Position 0 drops the suffix, so pos 0 with no section gives "inside-full/" followed
            // by adPath.
            val posSuffix = if (pos == 0) "" else "-pos$pos"

            // Only an explicit "false" title flag falls back to the generic unit
            return if (lastSection == null || lastSection.showTitle?.toBoolean() == false) {
                "inside-full$posSuffix/$adPath"
            } else {
                "inside-full-${lastSection.fullUrlPath}$posSuffix"
            }
        }

        /**
         * Replaces the brand-day prefix with the sticky prefix, and a null input gives null.
         */
        @Suppress("UNUSED")
        fun getInsideFullStickyAdId(
            brandDayAdId: String?
        ): String? =
            brandDayAdId?.replace(BRAND_DAY_PREFIX, STICKY_PREFIX)
    }

    fun getAdRequest(
        story: UnityArticle? = null,
        contentUrl: String? = null,
        correlator: String? = null
    ): AdManagerAdRequest {
        val request = AdManagerAdRequest.Builder().apply {
            // Targeting comes from the story id, the premium flag (false when story is null), the
            // content URL and the stored unit id, so setAdParameters should run first.
            val adRequest = customParametersBuilder.getParameters(
                story?.id,
                story?.isPremium == true,
                contentUrl,
                unitId
            )

            adRequest.forEach { (key: String, value: String) ->
                addCustomTargeting(key, value)
            }

            // A null or empty content URL is skipped, and the request then has none.
            if (!(contentUrl.isNullOrEmpty())) {
                setContentUrl(contentUrl)
            }

            // The correlator is sent as an AdMob network extra, and empty values are not sent.
            if (!correlator.isNullOrEmpty()) {
                val extras = Bundle()
                extras.putString(
                    "correlator",
                    correlator
                )
                addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            }

            // The PPID is set only when the provider returns a non-null value.
            val ppidProvider = ppidProvider.publisherProvidedId
            ppidProvider?.let { setPublisherProvidedId(it) }
        }.build()

        return request
    }

    /**
     * Null equals null here, so after a reset the model matches a null id.
     */
    fun isSameAdId(adUnitId: String?) = this.unitId == adUnitId

    /**
     * Leaves isAttached, isImpressionsRecorded and lastAdsCallTime as they are.
     */
    fun reset() {
        isAdLoaded = false
        isAdWasExpanded = false
        isAdLoading = false
        unitId = null
        isAdClosed = false
    }

    fun setAdParameters(adUnitId: String?) {
        unitId = adUnitId
    }

    /**
     * Clears the loading flag while setting the loaded flag, so the two are not both true.
     */
    fun setAdLoaded() {
        isAdLoading = false
        isAdLoaded = true
    }

    fun getNativeAd(nativeCustomTemplateAd: NativeCustomFormatAd): UnityTemplateAd {
        // Prefers the "image_url" text asset and falls back to the uri of the "image" asset when
        // that text is null or empty.
        val image =
            nativeCustomTemplateAd.getText("image_url")?.toString().let {
                if (it.isNullOrEmpty()) nativeCustomTemplateAd.getImage("image")?.uri?.toString()
                else it
            }

        // PROMETHEUS puts the custom header first and the kickword text fourth. Other groups put
        // title then text first, with the custom header fourth.
        if (unityTargetConfig.getUnityTenantsGroup() == UnityTenantsGroup.PROMETHEUS) {
            return UnityTemplateAd(
                nativeCustomTemplateAd.getText("customHeaderText")?.toString(),
                nativeCustomTemplateAd.getText("title")?.toString(),
                nativeCustomTemplateAd.getText("clickThroughUrl")?.toString(),
                nativeCustomTemplateAd.getText("kickwordText")?.toString(),
                nativeCustomTemplateAd.getText("kickwordColor")?.toString(),
                image,
                nativeCustomTemplateAd.getText("teaserType")?.toString()
            )
        }
        return UnityTemplateAd(
            nativeCustomTemplateAd.getText("title")?.toString(),
            nativeCustomTemplateAd.getText("text")?.toString(),
            nativeCustomTemplateAd.getText("clickThroughUrl")?.toString(),
            nativeCustomTemplateAd.getText("customHeaderText")?.toString(),
            nativeCustomTemplateAd.getText("kickwordColor")?.toString(),
            image,
            nativeCustomTemplateAd.getText("teaserType")?.toString()
        )
    }
}
