/*
 * Describes ad settings parsed by Gson, with each SerializedName giving the JSON key.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName
import java.util.LinkedHashMap

/**
 * Every field defaults to null, so an absent key reads as null, and the now map keeps its entries
 * in insertion order.
 */
data class AdConfig(
    @SerializedName("hybrid_ad")
    val hybridAd: HybridAdConfig? = null,
    @SerializedName("native_ad")
    val nativeAd: NativeAdConfig? = null,
    @SerializedName("CRASS_for_adfree_users")
    val isCrassForAdFreeUsers: Boolean? = null,
    @SerializedName("now")
    val now: LinkedHashMap<String, NowAdConfig>? = null,
    @SerializedName("preroll-ad_rule-value")
    val adRuleValue: String? = null,
    @SerializedName("ad_bidding")
    val adBidding: AdBiddingConfig? = null,
)
