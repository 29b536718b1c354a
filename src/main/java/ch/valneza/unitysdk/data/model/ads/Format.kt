/*
 * Width and height pair under the keys w and h, both nullable integers defaulting to null.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class Format(
        @SerializedName("w")
        var w: Int? = null,
        @SerializedName("h")
        var h: Int? = null
) {
    override fun toString(): String {
        return "Format(w=$w, h=$h)"
    }
}
