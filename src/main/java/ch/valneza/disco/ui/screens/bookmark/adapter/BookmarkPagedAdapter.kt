/*
 * Feeds a paged list of bookmarks into a RecyclerView. Rows whose articleId equals the sentinel
 * "HEADER_DATE_ITEM" render as date headers, and all other rows render as bookmark rows. The diff
 * callback drives paged updates. getItemViewType picks the row type, onCreateViewHolder inflates
 * the matching holder, and onBindViewHolder hands the item, which may be null, to that holder's
 * bind.
 */
package ch.valneza.disco.ui.screens.bookmark.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.databinding.ItemBookmarkBinding
import ch.valneza.disco.databinding.ItemBookmarkHeaderBinding
import ch.valneza.disco.misc.utils.TimeFormatUtil
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem
import ch.valneza.unitysdk.data.local.db.model.DIFF_CALLBACK_BOOKMARK_ITEM

class BookmarkPagedAdapter(
    private var context: Context,
    private val onClickListener: ((bookmarkItem: BookmarkItem?) -> Unit),
    private val onDeleteListener: ((bookmarkItem: BookmarkItem?) -> Unit),
    private val timeUtil: TimeFormatUtil
) : PagedListAdapter<BookmarkItem, RecyclerView.ViewHolder>(
    DIFF_CALLBACK_BOOKMARK_ITEM
) {

    companion object {
        private const val TYPE_HEADER = 1
        private const val TYPE_ITEM = 2
    }


    override fun getItemViewType(position: Int): Int {
        // A null item, such as a paging placeholder, has no articleId, so it is treated as a
        // bookmark row.
        return if (getItem(position)?.articleId == "HEADER_DATE_ITEM") TYPE_HEADER else TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BookmarksBaseViewHolder<*>)?.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any view type other than TYPE_HEADER gets a bookmark row holder that is wired to
            // both the click and delete listeners.
            TYPE_HEADER -> BookmarksHeaderViewHolder(
                ItemBookmarkHeaderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), timeUtil
            )
            else -> BookmarksViewHolder(
                ItemBookmarkBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), onClickListener, onDeleteListener
            )
        }
    }
}
