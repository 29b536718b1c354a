/*
 * Common base that lets the paged adapter bind header and bookmark rows through one bind call
 * taking a nullable item.
 */
package ch.valneza.disco.ui.screens.bookmark.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem

abstract class BookmarksBaseViewHolder<VB : ViewBinding>(binding: VB) :
    RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: BookmarkItem?)
}
