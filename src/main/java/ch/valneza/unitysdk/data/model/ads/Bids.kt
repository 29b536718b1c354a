package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

/**
 * Prebid's bid options; the default asks the server to return the bid in the response.
 */
data class Bids(
    @SerializedName("returnbid")
    var returnbid: Boolean? = true
)
