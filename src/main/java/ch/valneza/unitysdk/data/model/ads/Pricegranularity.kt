/*
 * Holds the list of granularity ranges under the JSON key "ranges". A new instance starts with one
 * default Range.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class Pricegranularity(
    @SerializedName("ranges")
    var ranges: ArrayList<Range> = arrayListOf(Range())
) {
    override fun toString(): String {
        return "Pricegranularity(ranges=$ranges)"
    }
}
