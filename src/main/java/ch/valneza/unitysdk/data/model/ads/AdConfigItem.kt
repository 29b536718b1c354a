/*
 * Maps one ad configuration entry from JSON keys onto an ad unit plus optional placement, host and
 * secondary ad unit values.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class AdConfigItem(
    @SerializedName("adunit")
    var adUnit: String = "",

    @SerializedName("teads_placement_id")
    var teadsPlacementId: String? = null,

    @SerializedName("bbw_vhost")
    var bbwHost: String? = null,

    @SerializedName("bbw_adunit")
    var bbwAdUnit: String? = null
)
