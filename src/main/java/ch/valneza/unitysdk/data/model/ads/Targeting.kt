/*
 * Wraps the price granularity setting. Its default chain builds Targeting, then Pricegranularity,
 * then one Range automatically.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class Targeting(
    @SerializedName("pricegranularity")
    var pricegranularity: Pricegranularity? = Pricegranularity()
) {
    override fun toString(): String {
        return "Targeting(pricegranularity=$pricegranularity)"
    }
}
