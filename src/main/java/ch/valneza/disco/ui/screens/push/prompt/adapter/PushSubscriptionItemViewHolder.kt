/*
 * Binds a PushItem's title, description and switch state to a row and reports row taps through
 * switcherClickListener, which the adapter reassigns after each bind.
 */
package ch.valneza.disco.ui.screens.push.prompt.adapter

import android.view.ViewGroup
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemPushGroupSettingsBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.push.model.PushItem
import ch.valneza.unity.ui.base.misc.extensions.inflater
import ch.valneza.unity.ui.base.misc.extensions.performHapticFeedback

class PushSubscriptionItemViewHolder(
    parent: ViewGroup,
) : BaseViewBindingRecyclerViewHolder<PushItem, ItemPushGroupSettingsBinding>(
    ItemPushGroupSettingsBinding.inflate(parent.context.inflater(), parent, false)
) {

    var switcherClickListener: ((item: PushItem, position: Int) -> Unit)? = null

    override fun onBind(item: PushItem?) {
        if (item == null) return

        itemView.setTag(R.id.viewType, item)

        with(binding) {
            ppiTitleTextView.text = item.title
            ppiSubTitleTextView.text = item.description
            // Tapping the row does not toggle the switch here; its state is set only by binding.
            ppiSwitcher.isChecked = item.isEnabled

            itemView.setOnClickListener {
                itemView.performHapticFeedback(true)
                // adapterPosition can be RecyclerView.NO_POSITION while the holder is being
                // removed; the adapter's callback checks for it.
                switcherClickListener?.invoke(item, adapterPosition)
            }
        }
    }

}
