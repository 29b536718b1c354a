/*
 * Maps the JSON key templateID onto templateId, which defaults to null.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

data class NativeAdConfig(

        @SerializedName("templateID")
        val templateId: String? = null)
