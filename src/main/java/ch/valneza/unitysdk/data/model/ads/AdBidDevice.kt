/*
 * Gson-mapped device record: deviceType is a nullable Int, make and model nullable strings.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class AdBidDevice(
    @SerializedName("deviceType")
    var deviceType: Int? = null,
    @SerializedName("make")
    var make: String? = null,
    @SerializedName("model")
    var model: String? = null
)
