/*
 * Carries a single returnCreative flag under that exact JSON key, false unless set or parsed
 * otherwise.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class Vastxml(
    @SerializedName("returnCreative")
    var returnCreative: Boolean? = false
) {
    override fun toString(): String {
        return "Vastxml(returnCreative=$returnCreative)"
    }
}
