/*
 * Prebid part of a bid response, holding a nullable auction timestamp as a Long.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class AdBidResponsePrebid(
    @SerializedName("auctiontimestamp")
    var auctiontimestamp: Long?
)
