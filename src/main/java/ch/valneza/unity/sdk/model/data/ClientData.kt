/*
 * Serializable wrapper holding optional community data for a client.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class ClientData(
    var community: CommunityData? = null
) : Serializable
