/*
 * Tracks the scroll state of a RecyclerView in one shared object and holds back runnables until
 * scrolling stops, running them at once if the list is already idle. init attaches the scroll
 * listener and destroy removes it. Queued actions run in insertion order on the next change to
 * idle, and then the queue is cleared.
 */
package ch.valneza.disco.misc.ads

import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

object DiscoFeedsListScrollController {
    /**
     * Starts as idle, so actions requested before any scroll event run immediately.
     */
    private var lastState = RecyclerView.SCROLL_STATE_IDLE

    //Used for indexes
    private val idleStateActions = mutableListOf<Pair<Int, Runnable>>()

    private fun isCurrentStateIdle(): Boolean {
        return lastState == RecyclerView.SCROLL_STATE_IDLE
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (lastState != newState) {
                Timber.d("new recycler view state $newState")
                lastState = newState
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Iterates over a copy, so runnables that change the queue do not disturb the
                    // loop; actions removed during the run still execute from the copy.
                    idleStateActions.toList().forEach { it.second.run() }
                    idleStateActions.clear()
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    fun destroy(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(onScrollListener)
    }

    fun executeInIdle(runnable: Runnable) {
        if (isCurrentStateIdle()) {
            runnable.run()
        } else {
            // Queued with the idle-state constant as its id, so removeFromExecutionById with that
            // value also drops these actions.
            idleStateActions.add(RecyclerView.SCROLL_STATE_IDLE to runnable)
        }
    }

    fun init(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(onScrollListener)
    }

    fun removeFromExecutionById(id: Int) {
        idleStateActions.removeAll {
            it.first == id
        }
    }

    /**
     * At most one action is queued per id. For example, if id 5 is queued twice during a scroll,
     * only the later runnable runs when scrolling stops.
     */
    fun executeInIdle(id: Int, runnable: Runnable) {
        if (isCurrentStateIdle()) {
            runnable.run()
        } else {
            //Remove if the action is already registered in the idle queue
            removeFromExecutionById(id)
            idleStateActions.add(id to runnable)
        }
    }
}
