/*
 * Binds a header row by casting the item to PaywallInfoHeaderItem and showing its text; any other
 * item class fails the cast.
 */
package ch.valneza.disco.ui.screens.paywallInfo.adapter.viewholders

import android.view.ViewGroup
import ch.valneza.disco.databinding.ItemMenuHeaderBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoHeaderItem
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoItem
import ch.valneza.unity.ui.base.misc.extensions.inflater

class PaywallInfoHeaderViewHolder(
    parent: ViewGroup
) : BaseViewBindingRecyclerViewHolder<PaywallInfoItem, ItemMenuHeaderBinding>(
    ItemMenuHeaderBinding.inflate(parent.context.inflater(), parent, false)
) {

    override fun onBind(item: PaywallInfoItem?) {
        super.onBind(item)
        // The adapter sends only TYPE_HEADER items here, so this cast holds for the items it
        // routes.
        val headerItem = item as PaywallInfoHeaderItem

        binding.imhTextView.text = headerItem.text
    }
}
