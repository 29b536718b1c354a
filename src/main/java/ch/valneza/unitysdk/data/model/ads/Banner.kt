/*
 * Holds the Format list under the key format; the property is non-null and has no default.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class Banner(
        @SerializedName("format")
        val format: List<Format>
) {
    override fun toString(): String {
        return "Banner(format=$format)"
    }
}
