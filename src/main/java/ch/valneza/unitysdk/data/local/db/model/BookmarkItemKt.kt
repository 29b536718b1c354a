@file:JvmName("BookmarkItemKt")

package ch.valneza.unitysdk.data.local.db.model

import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK_BOOKMARK_ITEM = object : DiffUtil.ItemCallback<BookmarkItem>() {
    // Items match when they have the same articleId, so bookmarks rebuilt in a new list
    // count as the same items.
    override fun areItemsTheSame(oldItem: BookmarkItem, newItem: BookmarkItem): Boolean {
        return oldItem.articleId == newItem.articleId
    }
    override fun areContentsTheSame(oldItem: BookmarkItem, newItem: BookmarkItem): Boolean {
        return oldItem.areContentTheSame(newItem)
    }
}

/**
 * Compares articleId alone; all other fields are ignored.
 */
fun BookmarkItem.areContentTheSame(newItem: BookmarkItem): Boolean {
    return newItem.articleId == this.articleId
}
