/*
 * A ListAdapter that draws push prompt items as title, subtitle or push group rows, and compares
 * lists with diffCallback. getItemViewType maps each item to a layout id, onCreateViewHolder turns
 * that id into a holder, and onBindViewHolder picks the branch by holder type. Only group rows
 * report switch taps to the constructor callback.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.push

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.ui.screens.push.model.PushItem
import ch.valneza.disco.ui.screens.push.model.PushPromptItem
import ch.valneza.disco.ui.screens.push.model.SubtitleItem
import ch.valneza.disco.ui.screens.push.model.TitleItem
import ch.valneza.disco.ui.screens.push.model.diffCallback
import ch.valneza.disco.ui.screens.push.prompt.adapter.PushSubscriptionItemViewHolder

class PushBottomSheetAdapter(
    private val switcherClickListener: (PushItem) -> Unit
) : ListAdapter<PushPromptItem, RecyclerView.ViewHolder>(diffCallback) {

    // The layout id of each row doubles as its view type.
    override fun getItemViewType(position: Int): Int {
        // A TitleItem gets the title layout and a SubtitleItem the subtitle layout. Every other
        // item, whatever its type, gets the group layout.
        @LayoutRes val layout = when (getItem(position)) {
            is TitleItem -> R.layout.item_push_title_settings
            is SubtitleItem -> R.layout.item_push_subtitle_settings
            else -> R.layout.item_push_group_settings
        }
        return layout
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PushSubscriptionItemViewHolder -> {
                val item = getItem(position)
                // If the item is not a PushItem, the safe cast passes null to the holder.
                holder.onBind(item as? PushItem)
                // The listener is set again on every bind, so a recycled holder reports the model
                // of its current row. The lambda's second argument is dropped.
                holder.switcherClickListener = { model, _ ->
                    switcherClickListener.invoke(model)
                }
            }
            is PushTitleViewHolder -> {
                val promptItem = getItem(position)
                holder.onBind(promptItem as? TitleItem)
            }
            is PushSubtitleViewHolder -> {
                val subtitleItem = getItem(position)
                holder.onBind(subtitleItem as? SubtitleItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // getItemViewType only returns these three layouts, so the else branch is reached only by
        // a view type from elsewhere.
        return when (viewType) {
            R.layout.item_push_group_settings -> PushSubscriptionItemViewHolder(parent)
            R.layout.item_push_title_settings -> PushTitleViewHolder(parent)
            R.layout.item_push_subtitle_settings -> PushSubtitleViewHolder(parent)
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }
}
