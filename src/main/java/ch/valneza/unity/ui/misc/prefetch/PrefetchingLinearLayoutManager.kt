/*
 * Lays out chosen rows ahead of scrolling: updatePrefetchPositions stores lists of positions with
 * a row range, and each prefetch pass adds the listed positions that fall within that range below
 * the last visible row.
 */
package ch.valneza.unity.ui.misc.prefetch

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class PrefetchingLinearLayoutManager(context: Context) : LinearLayoutManager(context), PrefetchingLayoutManager {

    private var prefetchPositions: Map<List<Int>, Int> = emptyMap()

    /**
     * Replaces the whole map rather than merging; the new map applies from the next prefetch pass.
     */
    override fun updatePrefetchPositions(positions: Map<List<Int>, Int>) {
        prefetchPositions = positions
    }

    override fun collectAdjacentPrefetchPositions(
        dx: Int, dy: Int, state: RecyclerView.State, layoutPrefetchRegistry: LayoutPrefetchRegistry
    ) {
        super.collectAdjacentPrefetchPositions(dx, dy, state, layoutPrefetchRegistry)
        val lastVisible = findLastVisibleItemPosition()
        if (lastVisible == RecyclerView.NO_POSITION) return
        // For example, last visible 10, range 3, list [11, 14, 12]: 11 and 12 are added, 14 is
        // not; a range of 0 or less adds nothing.
        prefetchPositions.forEach { (positions, range) ->
            positions.filter { it in (lastVisible + 1)..(lastVisible + range) && it < state.itemCount }
                .forEach { layoutPrefetchRegistry.addPosition(it, 0) }
        }
    }
}
