package ch.valneza.unity.ui.misc.prefetch

/**
 * A layout manager that lays out some rows before they scroll into view: for each list of
 * positions, those that are at most the given number of rows below the last visible one.
 */
interface PrefetchingLayoutManager {
    fun updatePrefetchPositions(positions: Map<List<Int>, Int>)
}
