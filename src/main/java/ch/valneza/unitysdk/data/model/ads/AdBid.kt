/*
 * Holds one bid read by Gson, each property bound to the JSON key in its SerializedName
 * annotation, with a nested AdBidResponseExt under ext.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin emits a no-argument constructor and keys absent from
 * the JSON stay null.
 */
data class AdBid(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("impid")
    var impid: String? = null,
    @SerializedName("price")
    var price: Double? = null,
    @SerializedName("adid")
    var adid: String? = null,
    @SerializedName("adomain")
    var adomain: List<String>? = null,
    @SerializedName("iurl")
    var iurl: String? = null,
    @SerializedName("cid")
    var cid: String? = null,
    @SerializedName("crid")
    var crid: String? = null,
    @SerializedName("w")
    var w: Int? = null,
    @SerializedName("h")
    var h: Int? = null,
    @SerializedName("ext")
    var ext: AdBidResponseExt? = null
)
