package ch.valneza.unity.sdk.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An oEmbed answer: the HTML that embeds the content.
 */
data class OEmbed(
    @SerializedName("html") val elementText: String? = null,
    @SerializedName("provider_name") val providerName: String? = null,
) : Serializable
