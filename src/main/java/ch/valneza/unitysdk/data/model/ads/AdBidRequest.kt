/*
 * Gson-mapped top-level bid request grouping app, device, impression list and a test flag.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

/**
 * Only ext starts non-null, as an empty AdBidExt.
 */
data class AdBidRequest(
    @SerializedName("app")
    var app: AdBidApp? = null,

    @SerializedName("id")
    var id:String? = null,

    @SerializedName("device")
    var device: AdBidDevice? = null,

    @SerializedName("ext")
    var ext: AdBidExt? = AdBidExt(),

    @SerializedName("imp")
    var imp: List<AdBidImp>? = null,

    @SerializedName("test")
    var test: Int? = null
)
