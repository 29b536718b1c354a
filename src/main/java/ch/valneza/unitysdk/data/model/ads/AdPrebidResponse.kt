/*
 * Gson model of a prebid response holding an id, a list of SeatBid entries, a currency string and
 * an AdPrebidResponseExt block; every field defaults to null.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class AdPrebidResponse(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("seatbid")
        var seatbid: List<SeatBid>? = null,
        @SerializedName("cur")
        var cur: String? = null,
        @SerializedName("ext")
        var ext: AdPrebidResponseExt? = null
) {
    override fun toString(): String {
        return "AdPrebidResponse(id=$id, seatbid=$seatbid, cur=$cur, ext=$ext)"
    }
}
