/*
 * One granularity range serialized as max and increment. Defaults are 50 and 0.1, and both are
 * nullable, so JSON null can clear either.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class Range(
    @SerializedName("max")
    var max: Int? = 50,
    @SerializedName("increment")
    var increment: Double? = 0.1
) {
    override fun toString(): String {
        return "Range(max=$max, increment=$increment)"
    }

}
