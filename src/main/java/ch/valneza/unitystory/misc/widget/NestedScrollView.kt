package ch.valneza.unitystory.misc.widget

/** The story's scroll container is AndroidX's NestedScrollView. */
typealias NestedScrollView = androidx.core.widget.NestedScrollView
