/*
 * Turns tag names into category IDs by removing spaces and lowercasing.
 */
package ch.valneza.disco.misc.utils

import java.util.Locale

object TagsUtils {

    fun getCategoryIdForTag(name: String): String? {
        // Lowercasing uses the device's default locale, so the same tag can give different IDs
        // under locales such as Turkish.
        return name.replace(" ", "").lowercase(Locale.getDefault())
    }

}
