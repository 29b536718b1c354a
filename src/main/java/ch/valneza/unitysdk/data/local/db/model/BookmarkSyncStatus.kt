/*
 * Int constants naming bookmark sync states, matching BookmarkItem's Int syncStatus column.
 */
package ch.valneza.unitysdk.data.local.db.model

object BookmarkSyncStatus {
    const val NOT_SYNCED = 0
    const val SYNCED = 1
    const val REMOVED = 2
}
