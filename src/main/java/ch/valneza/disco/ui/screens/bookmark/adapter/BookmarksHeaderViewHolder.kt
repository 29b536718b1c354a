/*
 * Binds a date header row, showing the item's bookmarkedAt formatted as a day by the shared time
 * util.
 */
package ch.valneza.disco.ui.screens.bookmark.adapter

import android.widget.TextView
import ch.valneza.disco.databinding.ItemBookmarkHeaderBinding
import ch.valneza.disco.misc.utils.TimeFormatUtil
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem

class BookmarksHeaderViewHolder(
    val binding: ItemBookmarkHeaderBinding,
    private val timeUtil: TimeFormatUtil
) : BookmarksBaseViewHolder<ItemBookmarkHeaderBinding>(binding) {

    private var dateTextView: TextView = binding.ibhDateTextView


    override fun bind(item: BookmarkItem?) {
        // A null item leaves the text untouched, so a recycled row keeps its previous date.
        item?.let {
            dateTextView.text = timeUtil.getDayFormatted(it.bookmarkedAt)
        }
    }

}
