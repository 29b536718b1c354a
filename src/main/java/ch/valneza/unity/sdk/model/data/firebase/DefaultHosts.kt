/*
 * Two optional host lists, one allowed and one blocked, both null by default.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class DefaultHosts(
    val whitelist: List<String>? = null,
    val blacklist: List<String>? = null,
)
