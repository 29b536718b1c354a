package ch.valneza.unity.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A list row inflated from a layout, bound to one item. */
open class BaseRecyclerViewHolder<T>(context: Context, layoutId: Int, parent: ViewGroup?) :
    RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false)) {

    var item: T? = null
        private set

    open fun onBind(item: T?) {
        this.item = item
    }
}
