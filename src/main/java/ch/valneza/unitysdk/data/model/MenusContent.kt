/*
 * Holds the menu list nested in MenusResponse; menus is null unless set.
 */
package ch.valneza.unitysdk.data.model

import java.io.Serializable

data class MenusContent(
    var menus: List<MenusItem>? = null
) : Serializable
