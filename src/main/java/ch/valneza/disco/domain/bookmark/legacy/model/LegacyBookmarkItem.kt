/*
 * Holds two optional bookmark identifiers; bookmarkId logs both, then prefers legacy_id over id.
 */
package ch.valneza.disco.domain.bookmark.legacy.model

import timber.log.Timber

data class LegacyBookmarkItem(
    val id: String? = null,
    val legacy_id: String? = null
) {
    val bookmarkId: String? get() {
        Timber.d("legacy_id $legacy_id $id")
        return legacy_id ?: id
    }
}
