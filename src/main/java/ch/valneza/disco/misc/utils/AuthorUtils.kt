/*
 * Builds author category ids by putting AppAUTHOR before the author id.
 */
package ch.valneza.disco.misc.utils

object AuthorUtils {
    const val AUTHOR_CATEGORY_PREFIX = "AppAUTHOR"

    fun getCategoryIdForAuthor(authorId: String): String? {
        return "$AUTHOR_CATEGORY_PREFIX$authorId"
    }
}
