/*
 * Wraps an optional list of legacy bookmark items, null when absent.
 */
package ch.valneza.disco.domain.bookmark.legacy.model

data class LegacyBookmarkModel(
    val articles: List<LegacyBookmarkItem>? = null
)
