/*
 * Supplies the bookmark screen with bookmarks paged from the local DAO and handles row clicks and
 * deletions. A click on a link flagged to open in a new window goes to the external browser. Every
 * other click opens story details, with tracking data built from a snapshot of the current list. A
 * delete hands a callback to the access manager, and that callback logs the removal and then
 * removes the bookmark remotely.
 */
package ch.valneza.disco.ui.screens.bookmark

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.domain.bookmark.BookmarkAccessManager
import ch.valneza.disco.misc.utils.TDATrackingUtils
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.unity.domain.misc.extensions.getPagedData
import ch.valneza.unity.domain.usecases.analytics.model.BookmarkTrackType
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem
import javax.inject.Inject

class BookmarksViewModel @Inject constructor(
    private val dao: BookmarkDao,
    private val bookmarkManager: RemoteBookmarksManager,
    private val bookmarkAccessManager: BookmarkAccessManager,
    private val navigation: TopNavigatorController,
    private val discoAppWebNavigator: DiscoAppWebNavigator,
    private val tdaTrackingUtils: TDATrackingUtils,
    private val firebaseEventsTracker: FirebaseEventsTracker
) {
    companion object {
        private const val BOOKMARK_PAGE_SIZE = 50
    }

    /**
     * getPagedData is called on every read, with 50 items per page, so callers should read this
     * once and keep the result.
     */
    val bookmarks: LiveData<PagedList<BookmarkItem>>
        get() = dao.getPagedData(pageSize = BOOKMARK_PAGE_SIZE)

    fun onBookmarkClicked(item: BookmarkItem?, currentList: PagedList<BookmarkItem>?, screenName: String) {
        // A null item, such as one the paged list has not yet loaded, is ignored.
        if (item != null) {
            // openInNewWindow is a nullable Boolean, and == true treats null as false. A link with
            // the flag null or false therefore opens as a story by its articleId.
            if (item.type == "link" && item.openInNewWindow == true) {
                discoAppWebNavigator.openExternalBrowser(item.url, true)
            } else {
                val storyId = item.articleId
                // Transform current bookmarks data to tda data
                val tdaTrackingData = tdaTrackingUtils.getTDATrackingDataForBookmark(storyId,
                    currentList?.snapshot())

                navigation.openStoryDetails(storyId, storyTrackModel = tdaTrackingData, previousScreenName = screenName)
            }
        }
    }

    fun onBookmarkDelete(item: BookmarkItem?) {
        item?.let { bookmarkItem ->
            bookmarkAccessManager.tryToBookmarkArticle({
                firebaseEventsTracker.trackBookmark(false, BookmarkTrackType.LIST, null, bookmarkItem)
                bookmarkManager.removeBookmark(bookmarkItem.articleId)
            })
        }
    }
}
