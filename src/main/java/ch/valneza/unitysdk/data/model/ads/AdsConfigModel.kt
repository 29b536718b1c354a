/*
 * Holds the AdConfigItem entries read from the JSON key teads_config; the list is null when the
 * key is absent.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class AdsConfigModel(
        @SerializedName("teads_config")
        var configs: List<AdConfigItem>? = null
) {
    override fun toString(): String {
        return "AdsConfigModel(configs=$configs)"
    }
}
