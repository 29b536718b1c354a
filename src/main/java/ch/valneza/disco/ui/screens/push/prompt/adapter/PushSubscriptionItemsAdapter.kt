/*
 * Shows the push prompt as one list of icon, title, subtitle, subscription and button rows, diffed
 * by diffCallback. Layout resource ids double as view types, so getItemViewType and
 * onCreateViewHolder must map the same ids to the same holders. The apply and cancel lambdas are
 * passed to the buttons holder when it is created. Switch taps go through a per-bind callback that
 * also refreshes the tapped row.
 */
package ch.valneza.disco.ui.screens.push.prompt.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.ui.screens.push.model.ActionButtonsItem
import ch.valneza.disco.ui.screens.push.model.IconItem
import ch.valneza.disco.ui.screens.push.model.PushItem
import ch.valneza.disco.ui.screens.push.model.PushPromptItem
import ch.valneza.disco.ui.screens.push.model.SubtitleItem
import ch.valneza.disco.ui.screens.push.model.TitleItem
import ch.valneza.disco.ui.screens.push.model.diffCallback

class PushSubscriptionItemsAdapter(
    private val applyClickListener: () -> Unit,
    private val cancelClickListener: () -> Unit,
) : ListAdapter<PushPromptItem, RecyclerView.ViewHolder>(diffCallback) {

    var switcherClickListener: ((PushItem) -> Unit)? = null

    /**
     * Any item that is not one of the four named types, such as an IconItem, falls to the icon
     * layout.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is PushItem -> R.layout.item_push_group_settings
        is TitleItem -> R.layout.item_push_prompt_title
        is SubtitleItem -> R.layout.item_push_prompt_subtitle
        is ActionButtonsItem -> R.layout.item_push_prompt_buttons
        else -> R.layout.item_push_prompt_icon
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // as? yields null on a type mismatch instead of throwing.
        when (holder) {
            is PushIconViewHolder -> holder.onBind(getItem(position) as? IconItem)
            is PushTitleViewHolder -> holder.onBind(getItem(position) as? TitleItem)
            is PushSubtitleViewHolder -> holder.onBind(getItem(position) as? SubtitleItem)
            is PushButtonsViewHolder -> holder.onBind(getItem(position) as? ActionButtonsItem)
            is PushSubscriptionItemViewHolder -> {
                holder.onBind(getItem(position) as PushItem)
                // Reassigned on every bind so that a recycled holder calls this adapter's current
                // listener. After forwarding the item, notifyItemChanged rebinds that row, for
                // example position 3, as long as the position is not NO_POSITION.
                holder.switcherClickListener = { item, position ->
                    switcherClickListener?.invoke(item)
                    if (position != RecyclerView.NO_POSITION) notifyItemChanged(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        R.layout.item_push_prompt_icon -> PushIconViewHolder(parent)
        R.layout.item_push_prompt_title -> PushTitleViewHolder(parent)
        R.layout.item_push_prompt_buttons -> PushButtonsViewHolder(
            parent,
            applyClickListener,
            cancelClickListener,
        )
        R.layout.item_push_prompt_subtitle -> PushSubtitleViewHolder(parent)
        else -> PushSubscriptionItemViewHolder(parent)
    }

}
