/*
 * Shows the user's bookmarks as a paged list and swaps between the recycler view and an
 * empty-state container as the view model's LiveData emits. Non-empty lists go to a
 * BookmarkPagedAdapter that is built and wired on first use and reused afterwards. Row clicks and
 * deletes come back as callbacks to this fragment, which forwards them to the view model. Clicks
 * also pass along the adapter's current list. Once the observer is registered, the fragment starts
 * the legacy bookmark migration.
 */
package ch.valneza.disco.ui.screens.bookmark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import ch.valneza.disco.R
import ch.valneza.disco.databinding.FragmentBookmarksBinding
import ch.valneza.disco.domain.bookmark.legacy.BookmarkMigrationManager
import ch.valneza.disco.misc.utils.TimeFormatUtil
import ch.valneza.disco.ui.screens.base.BaseFragment
import ch.valneza.disco.ui.screens.bookmark.adapter.BookmarkPagedAdapter
import ch.valneza.disco.ui.screens.bookmark.adapter.BookmarksItemDecorator
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem
import javax.inject.Inject

class BookmarksFragment : BaseFragment<FragmentBookmarksBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBookmarksBinding
        get() = FragmentBookmarksBinding::inflate

    @Inject
    lateinit var bookmarksViewModel: BookmarksViewModel

    @Inject
    lateinit var migrationManager: BookmarkMigrationManager

    @Inject
    lateinit var timeUtil: TimeFormatUtil

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        // Binding can still be null here, so nothing is touched unless it exists.
        bookmarksViewModel.bookmarks.observe(viewLifecycleOwner) { bookmarks ->
            binding?.let {
                if (bookmarks.isNotEmpty()) {
                    it.fbBookmarksRecyclerView.visibility = View.VISIBLE
                    it.fbNoBookmarksContainer.visibility = View.GONE

                    // Each non-empty emission hands the new PagedList to the adapter, created once per view.
                    displayBookmarksContent(bookmarks)
                } else {
                    it.fbBookmarksRecyclerView.visibility = View.GONE
                    it.fbNoBookmarksContainer.visibility = View.VISIBLE
                }
            }
        }

        // This runs on every onViewCreated, after the observer is in place.
        migrationManager.migrateData()
    }

    private fun displayBookmarksContent(bookmarks: PagedList<BookmarkItem>) {
        // Without an attached context nothing is shown, and the list is dropped until the next
        // emission.
        val context = context ?: return
        binding?.fbBookmarksRecyclerView?.apply {
            (adapter as? BookmarkPagedAdapter)?.let { existing ->
                existing.submitList(bookmarks)
                // This return leaves displayBookmarksContent itself, not just the lambda. Later
                // emissions therefore skip the setup below, which would otherwise add another item
                // decoration on every update.
                return
            }
            layoutManager = LinearLayoutManager(context)
            adapter = BookmarkPagedAdapter(
                    context,
                    ::onBookmarkClicked,
                    ::onBookmarkDelete,
                    timeUtil).apply {
                submitList(bookmarks)
            }
            addItemDecoration(BookmarksItemDecorator(context))
        }
    }

    private fun onBookmarkClicked(bookmarkItem: BookmarkItem?) {
        // This is null if no adapter has been set yet. The view model then builds tracking data
        // without a list.
        val bookmarkList = (binding?.fbBookmarksRecyclerView?.adapter as? BookmarkPagedAdapter)?.currentList
        bookmarksViewModel.onBookmarkClicked(bookmarkItem, bookmarkList, getString(R.string.UserBookmarks))
    }

    private fun onBookmarkDelete(bookmarkItem: BookmarkItem?) {
        bookmarksViewModel.onBookmarkDelete(bookmarkItem)
    }
}
