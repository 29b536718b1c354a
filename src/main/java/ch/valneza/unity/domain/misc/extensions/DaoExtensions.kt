package ch.valneza.unity.domain.misc.extensions

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem

/** The bookmarks, newest first with a date row before each day, in pages of pageSize rows. */
fun BookmarkDao.getPagedData(pageSize: Int): LiveData<PagedList<BookmarkItem>> =
    LivePagedListBuilder(getBookmarksGroupedSource(), pageSize).build()
