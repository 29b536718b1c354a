/*
 * Gson-mapped wrapper whose prebid field defaults to a new Prebid() rather than null.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class AdBidExt(
    @SerializedName("prebid") var prebid: Prebid? = Prebid()
)
