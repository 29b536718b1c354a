package ch.valneza.unity.piano.model.entitlement

import com.google.gson.annotations.SerializedName

/** The payload of the entitlement JWT: its expiry (seconds) and the custom variables for Composer. */
data class Entitlement(
    @SerializedName("exp")
    val expTimeLong: Long = 0,
    @SerializedName("customVars")
    val customVars: Map<String, String>? = null,
)
