/*
 * Gson-mapped model of a menus payload: an envelope with optional type, version and date wraps a
 * list of menus, and each menu holds a tree of menu items.
 */
package ch.valneza.disco.model.data

import com.google.gson.annotations.SerializedName

data class MenusResponse(
    val type: String? = null,
    val version: Int? = null,
    val date: String? = null,
    val content: Content
) {

    data class Content(
        val menus: List<Menu>
    ) {
        /**
         * The JSON key "nodes" is read into menuItems, which stays null when that key is absent.
         */
        data class Menu(
            @SerializedName("id")
            val id: Int,

            @SerializedName("type")
            val type: String,

            @SerializedName("nodes")
            val menuItems: List<MenuItem>?

        ) {
            data class MenuItem(
                @SerializedName("type")
                val type: String?,
                @SerializedName("name")
                val name: String?,
                @SerializedName("categoryId")
                val categoryId: String?,
                @SerializedName("fullUrlPath")
                val fullUrlPath: String?,
                @SerializedName("highlighted")
                val highlighted: Boolean?,
                @SerializedName("children")
                val children: MutableList<MenuItem>?,
                @SerializedName("metadataID")
                val metadataID: String?,
                @SerializedName("contentLink")
                val contentLink: String?,
                @SerializedName("newWindow")
                val newWindow: Boolean?,
                var availableFor: LinkedHashMap<String, Boolean>?
            )
        }
    }
}
