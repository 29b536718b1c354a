/*
 * Cache wrapper whose vastxml field starts as a fresh Vastxml instance rather than null.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class Cache(
        @SerializedName("vastxml")
        var vastxml: Vastxml? = Vastxml()
) {
    override fun toString(): String {
        return "Cache(vastxml=$vastxml)"
    }
}
