/*
 * Groups a list of AdBid entries under a seat string. Both start null, so callers must null-check
 * bid before iterating.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class SeatBid(
    @SerializedName("bid")
    var bid: ArrayList<AdBid>? = null,
    @SerializedName("seat")
    var seat: String? = null
) {
    override fun toString(): String {
        return "SeatBid(bid=$bid, seat=$seat)"
    }
}
