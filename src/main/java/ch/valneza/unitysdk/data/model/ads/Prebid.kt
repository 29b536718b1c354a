/*
 * Gson-mapped prebid options block. Both flags default to true, and each nested section starts as
 * a fresh default object. A bare Prebid() therefore already holds a complete targeting, cache and
 * bids tree.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class Prebid(
    @SerializedName("includebidderkeys")
    var includebidderkeys: Boolean? = true,
    @SerializedName("includewinners")
    var includewinners: Boolean? = true,
    @SerializedName("targeting")
    var targeting: Targeting? = Targeting(),
    @SerializedName("cache")
    var cache: Cache? = Cache(),
    @SerializedName("bids")
    var bids: Bids? = Bids()
) {
    override fun toString(): String {
        return "Prebid(includebidderkeys=$includebidderkeys, includewinners=$includewinners, targeting=$targeting, cache=$cache, bids=$bids)"
    }
}
