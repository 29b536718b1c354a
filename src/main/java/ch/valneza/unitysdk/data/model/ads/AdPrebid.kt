/*
 * Gson model for a prebid entry: a string-to-string targeting map and a type string, both nullable
 * and defaulting to null.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class AdPrebid(
        @SerializedName("targeting")
        var targeting: Map<String, String>? = null,
        @SerializedName("type")
        var type: String? = null
) {
    override fun toString(): String {
        return "AdPrebid(targeting=$targeting, type=$type)"
    }
}
