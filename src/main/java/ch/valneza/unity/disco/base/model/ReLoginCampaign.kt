/*
 * Holds a re-login prompt's settings: an on/off flag defaulting to off, plus optional title, text
 * and button labels, Serializable for passing around.
 */
package ch.valneza.unity.disco.base.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ReLoginCampaign(
    var enabled: Boolean = false,
    var title: String? = null,
    var text: String? = null,
    @SerializedName("ok_button") var okButton: String? = null,
    @SerializedName("cancel_button") var cancelButton: String? = null
) : Serializable
