/*
 * Impression extension that wraps an Appnexus object, created by default.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class AdBidImpExt(
    @SerializedName("appnexus")
    var appnexus: Appnexus? = Appnexus()
)
