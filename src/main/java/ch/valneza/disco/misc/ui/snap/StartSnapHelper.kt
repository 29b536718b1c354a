package ch.valneza.disco.misc.ui.snap

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a horizontal list so that an item's start lines up with the list's start, instead of
 * centring it; at the end of the list the last item stays where it is.
 */
class StartSnapHelper : LinearSnapHelper() {

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val helper = OrientationHelper.createHorizontalHelper(layoutManager)
        return intArrayOf(helper.getDecoratedStart(targetView) - helper.startAfterPadding, 0)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val lm = layoutManager as? LinearLayoutManager ?: return super.findSnapView(layoutManager)
        val first = lm.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION || lm.findLastCompletelyVisibleItemPosition() == lm.itemCount - 1) return null
        val firstView = lm.findViewByPosition(first) ?: return null
        val helper = OrientationHelper.createHorizontalHelper(lm)
        // The first item snaps back when at least half of it shows, else the next one snaps in.
        return if (helper.getDecoratedEnd(firstView) >= helper.getDecoratedMeasurement(firstView) / 2) firstView
        else lm.findViewByPosition(first + 1)
    }
}
