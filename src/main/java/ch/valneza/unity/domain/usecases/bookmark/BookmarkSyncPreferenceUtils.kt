/*
 * Keeps two values in the preferences that UnityPreferenceUtils manages: the comma-joined bookmark
 * ids and a flag marking them as saved. The two keys are written independently, so storing the ids
 * does not set the flag.
 */
package ch.valneza.unity.domain.usecases.bookmark

import android.content.Context
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import javax.inject.Inject

/**
 * The local bookmark ids saved once, comma-joined, before the first sync with the backstage API.
 */
class BookmarkSyncPreferenceUtils @Inject constructor(
    context: Context,
    dataConfig: UnityDataConfig
) : UnityPreferenceUtils(context, dataConfig) {

    fun getNotSyncedBookmarks(): String? = getStringValue(NOT_SYNCED_BOOKMARKS)

    fun setNotSyncedBookmarks(ids: String) = setStringValue(NOT_SYNCED_BOOKMARKS, ids)

    fun isNotSyncedBookmarksSaved(): Boolean = getBooleanValue(NOT_SYNCED_BOOKMARKS_SAVED)

    fun setNotSyncedBookmarksSaved(saved: Boolean) = setBooleanWithKey(NOT_SYNCED_BOOKMARKS_SAVED, saved)

    companion object {
        private const val NOT_SYNCED_BOOKMARKS = "notSyncedBookmarks"
        private const val NOT_SYNCED_BOOKMARKS_SAVED = "notSyncedBookmarksSaved"
    }
}
