/*
 * Gson maps the latitude, longitude, nullable accuracy and optional clientRef fields to the JSON
 * keys named in each annotation.
 */
package ch.valneza.unitysdk.data.model

import com.google.gson.annotations.SerializedName

data class BrivetroGeoRequest(
    @SerializedName("lat") var lat: Double,
    @SerializedName("long") var long: Double,
    @SerializedName("accuracy_m") var accuracy: Float?,
    @SerializedName("client_ref") var clientRef: String? = null
)
