/*
 * Holds ad bidding settings for Gson, where each @SerializedName ties a snake_case JSON key to a
 * camelCase field.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null except enabled, which defaults to false.
 */
data class AdBiddingConfig(
    @SerializedName("url")
    val url:       String?         = null,
    @SerializedName("inv_code")
    val invCode:   String?         = null,
    @SerializedName("member")
    val member:    String?         = null,
    @SerializedName("domain")
    val domain:    String?         = null,
    @SerializedName("time_out_in_ms")
    val timeOutInMs: Long? = null,
    @SerializedName("enabled") val enabled: Boolean?      = false
)
