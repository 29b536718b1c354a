/*
 * Asks for the next page when a RecyclerView nears its end, then blocks further requests until a
 * finished load is reported. init attaches the scroll listener and stores the callback, and
 * updatePageLoadingFlag, fed with load results, clears the block 500 ms after a success or an
 * error.
 */
package ch.valneza.unity.ui.feature.articles.domain

import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unitysdk.data.repository.util.Resource
import javax.inject.Inject

class PaginationHelper @Inject constructor() {

    private var isNewPageAlreadyLoading: Boolean = false
    /**
     * Set with each trigger and cleared once a reset is scheduled, so only one reset is posted per
     * request.
     */
    private var isStateChangeEnabled = false

    private var recyclerView: RecyclerView? = null
    private var listener: (() -> Unit)? = null

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            if (isNewPageAlreadyLoading) return

            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val adapter = recyclerView.adapter ?: return
            val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
            val currentItemCount = adapter.itemCount
            // Items left past the last fully visible one: 50 items at index 30 leave 20 and
            // trigger, while index 29 leaves 21 and does not.
            val triggerThreshold = currentItemCount - lastVisibleItemPosition
            if (triggerThreshold <= PAGINATION_TRIGGER_THRESHOLD) {
                isNewPageAlreadyLoading = true
                isStateChangeEnabled = true
                listener?.invoke()
            }
        }
    }

    fun init(recyclerView: RecyclerView, loadNewPageCallback: () -> Unit) {
        recyclerView.addOnScrollListener(onScrollListener)
        this.recyclerView = recyclerView
        this.listener = loadNewPageCallback
    }

    fun updatePageLoadingFlag(res: Resource<*>) {
        if ((res.status == Resource.Status.SUCCESS || res.status == Resource.Status.ERROR) && isNewPageAlreadyLoading
            && isStateChangeEnabled
        ) {
            isStateChangeEnabled = false
            // The loading flag stays set during the delay, so scroll events while the new items
            // settle cannot fire another request.
            Handler().postDelayed({
                resetPageLoadingFlag()
            }, 500)
        }
    }

    private fun resetPageLoadingFlag() {
        isNewPageAlreadyLoading = false
        isStateChangeEnabled = true
    }

    companion object {
        private const val PAGINATION_TRIGGER_THRESHOLD = 20
    }

}
