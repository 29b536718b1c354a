/*
 * Gson-mapped tracking request settings: a URL, a method and four optional string maps. TreeMap
 * keeps keys sorted, and every field is nullable, so missing JSON keys become null.
 */
package ch.valneza.unity.push.model

import com.google.gson.annotations.SerializedName

import java.util.TreeMap

data class TrackingConfigData(
	@SerializedName("urlString")
	val urlString: String?,
	@SerializedName("method")
	val method: String?,
	@SerializedName("dynamicParametersMap")
	val dynamicParametersMap: TreeMap<String, String>?,
	@SerializedName("staticParametersMap")
	val staticParametersMap: TreeMap<String, String>?,
	@SerializedName("appParametersMap")
	val appParametersMap: TreeMap<String, String>?,
	@SerializedName("headers")
	val headers: TreeMap<String, String>?
)
