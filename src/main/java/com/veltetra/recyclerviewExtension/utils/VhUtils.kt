package com.veltetra.recyclerviewExtension.utils

import androidx.recyclerview.widget.RecyclerView

/** Helpers for view holders made outside an adapter. */
object VhUtils {
    private val itemViewTypeField by lazy {
        RecyclerView.ViewHolder::class.java.getDeclaredField("mItemViewType").apply { isAccessible = true }
    }

    /**
     * Sets the view type that RecyclerView reads back when the holder is recycled; an adapter sets
     * it only on the holders it creates itself.
     */
    @JvmStatic
    fun setItemViewTypeVh(viewHolder: RecyclerView.ViewHolder, viewType: Int) {
        itemViewTypeField.setInt(viewHolder, viewType)
    }
}
