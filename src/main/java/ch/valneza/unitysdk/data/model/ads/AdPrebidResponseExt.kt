/*
 * Gson model for the prebid response extension, holding response timing as AdBidResponseTime and
 * prebid details as AdBidResponsePrebid, both nullable.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class AdPrebidResponseExt(
        @SerializedName("responsetimemillis")
        var responsetimemillis: AdBidResponseTime? = null,
        @SerializedName("prebid")
        var prebid: AdBidResponsePrebid? = null
) {
    override fun toString(): String {
        return "AdPrebidResponseExt(responsetimemillis=$responsetimemillis, prebid=$prebid)"
    }
}
