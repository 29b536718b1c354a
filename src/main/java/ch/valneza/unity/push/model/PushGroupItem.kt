package ch.valneza.unity.push.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of the config's push groups; only entries of type "pushgroup" can be subscribed.
 */
open class PushGroupItem {
    @SerializedName("type")
    var type: String = ""
    @SerializedName("label")
    var label: String = ""
    @SerializedName("name")
    var name: String = ""
    @SerializedName("info")
    var info: String? = null
    @SerializedName("description")
    var description: String? = null
    @SerializedName("priority")
    var priority: Boolean? = null
    @SerializedName("default")
    var default: Boolean = false
    @SerializedName("only_show_when_logged_in")
    var onlyShowWhenLoggedIn: Boolean = false
}
