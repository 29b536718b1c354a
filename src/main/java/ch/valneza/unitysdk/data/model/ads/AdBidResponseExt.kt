/*
 * Bid response extension for Gson, holding an optional prebid object that defaults to null.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class AdBidResponseExt(
    @SerializedName("prebid")
    var prebid: AdPrebid? = null
)
