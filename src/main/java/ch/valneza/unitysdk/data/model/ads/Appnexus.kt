/*
 * Gson model holding the member and invCode strings, read from the JSON keys of the same names;
 * both default to null.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class Appnexus(
        @SerializedName("member")
        var member: String? = null,
        @SerializedName("invCode")
        var invCode: String? = null
) {
    override fun toString(): String {
        return "Appnexus(member=$member, invCode=$invCode)"
    }
}
