package ch.valneza.disco.ui.screens.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A view holder over the root of its view binding; subclasses show an item in onBind. */
abstract class BaseViewBindingRecyclerViewHolder<T, VB : ViewBinding>(
    val binding: VB
) : RecyclerView.ViewHolder(binding.root) {

    open fun onBind(item: T?) {}
}
