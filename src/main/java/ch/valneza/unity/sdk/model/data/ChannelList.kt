/*
 * Serializable channel record with origin, name, type, legacyID and unityID, all nullable.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class ChannelList(
    var origin: String? = null,
    var name: String? = null,
    var legacyID: Int? = null,
    var unityID: String? = null,
    var channel_type: String? = null
) : Serializable
