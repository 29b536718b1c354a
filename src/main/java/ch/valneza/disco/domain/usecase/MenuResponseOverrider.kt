/*
 * Rewrites menu items in a menus response using a JSON list of replacement items read from remote
 * config. That list is loaded lazily on the IO dispatcher the first time it is needed and then
 * cached in this instance. Any menu item, at any depth, whose name matches a replacement takes
 * that replacement's type, URL, metadata, content link and window flag. It keeps its own children
 * after they have been processed the same way. The response is rebuilt with copies.
 */
package ch.valneza.disco.domain.usecase

import ch.valneza.disco.model.data.MenusResponse
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class MenuResponseOverrider @Inject constructor(
    val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    val objectToStringConverter: ObjectToStringConverter
) {

    /**
     * A null value means the list hasn't been loaded yet. An empty list after loading means there
     * is nothing to override, and it stays cached, so the config is not read again.
     */
    private var fakeMenuItems: List<MenusResponse.Content.Menu.MenuItem>? = null

    private fun loadFakeMenuItems(): List<MenusResponse.Content.Menu.MenuItem> {
        val json = firebaseConfigValuesProvider.feedURLOverride
        val type = object : TypeToken<List<MenusResponse.Content.Menu.MenuItem>>() {}.type
        // If conversion gives null, the result is an empty list, so the cache is never left null
        // after a load.
        return objectToStringConverter.fromString(json, type) ?: emptyList()
    }


    public suspend fun overrideMenuItems(menusResponse: MenusResponse): MenusResponse {

        // Loads only on the first call. Later calls reuse the cached list, even if the remote
        // config changes.
        if(fakeMenuItems == null) {
            withContext(Dispatchers.IO) {
                fakeMenuItems = loadFakeMenuItems()
            }
        }
        // When there are no replacements, the same response object is returned unchanged.
        if(fakeMenuItems.isNullOrEmpty()) {
            return menusResponse
        }

        Timber.d("Menu loaded ${fakeMenuItems}")

        // Each menu is copied with its items rewritten, so the incoming response is not modified.
        val menus = menusResponse.content.menus.map { menu ->
            menu.copy(menuItems = checkMenuItems(menu.menuItems))
        }

        return menusResponse.copy(content = menusResponse.content.copy(menus = menus))
    }

    // Recursively replaces items that have a fake counterpart with the same name
    private fun checkMenuItems(menuItems: List<MenusResponse.Content.Menu.MenuItem>?): List<MenusResponse.Content.Menu.MenuItem>? =
        menuItems?.map { menuItem ->
            val children = checkMenuItems(menuItem.children)
            // If several replacements share a name, the first one in the list wins. The
            // replacement's own children are ignored.
            val fakeItem = fakeMenuItems?.firstOrNull { it.name == menuItem.name }
            if (fakeItem != null) {
                menuItem.copy(
                    type = fakeItem.type,
                    fullUrlPath = fakeItem.fullUrlPath,
                    children = children?.toMutableList(),
                    metadataID = fakeItem.metadataID,
                    contentLink = fakeItem.contentLink,
                    newWindow = fakeItem.newWindow
                )
            } else {
                menuItem.copy(children = children?.toMutableList())
            }
        }
}
