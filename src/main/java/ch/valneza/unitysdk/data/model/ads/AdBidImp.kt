/*
 * Gson-mapped single impression of a bid request, carrying an id, a banner and an extension
 * object.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class AdBidImp(
    @SerializedName("id")
    var id:String? = null,

    @SerializedName("banner")
    var banner:Banner? = null,

    @SerializedName("ext")
    var ext: AdBidImpExt? = AdBidImpExt()
)
