package com.melrefen.internal

/**
 * Position, size, filter and selected tab of the overlay, kept while the user moves between
 * activities (each has its own overlay view).
 */
internal class OverlaySharedState {
    var y: Int = 0
    var height: Int = 0
    var isFilterActive: Boolean = false
    var filterValue: String = ""
    var selectedLogType: String = ""
}
