/*
 * Describes one menu by nullable id and type, with mutable CategoryItem nodes.
 */
package ch.valneza.unitysdk.data.model

import java.io.Serializable

data class MenusItem(

    val id: String? = null,
    val type: String? = null,
    var nodes: List<CategoryItem>? = null

) : Serializable
