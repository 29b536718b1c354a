/*
 * Gson-mapped set of four optional URLs. The JSON keys in @SerializedName, not the Kotlin property
 * names, decide how each field is read and written.
 */
package ch.valneza.unity.push.model

import com.google.gson.annotations.SerializedName

data class UrlsAndroid(
	@SerializedName("apns_settings_url")
	val apnsSettingsUrl: String?,
	@SerializedName("apns_receivermanager_url")
	val receiveManager: String?,
	@SerializedName("push_getlist_url")
	val groupList: String?,
	@SerializedName("push_subscription_url")
	val subscribeTo: String?
)
