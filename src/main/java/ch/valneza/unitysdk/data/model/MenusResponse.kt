/*
 * Wraps menu content with nullable type, version and date fields, all defaulting to null.
 */
package ch.valneza.unitysdk.data.model

import java.io.Serializable

data class MenusResponse(
    val type: String? = null,
    val version: Int? = null,
    val date: String? = null,
    var content: MenusContent? = null
) : Serializable
