/*
 * Binds a button row: it shows the item's text and runs a no-argument callback on click, so the
 * callback is not told which item was tapped.
 */
package ch.valneza.disco.ui.screens.paywallInfo.adapter.viewholders

import android.view.ViewGroup
import ch.valneza.disco.databinding.ItemPaywallInfoButtonBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoButtonItem
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoItem
import ch.valneza.unity.ui.base.misc.extensions.inflater

class PaywallInfoButtonViewHolder(
    parent: ViewGroup,
    private val callback: () -> Unit
) : BaseViewBindingRecyclerViewHolder<PaywallInfoItem, ItemPaywallInfoButtonBinding>(
    ItemPaywallInfoButtonBinding.inflate(parent.context.inflater(), parent, false)
) {

    override fun onBind(item: PaywallInfoItem?) {
        super.onBind(item)
        val button = item as PaywallInfoButtonItem

        binding.ipihButtonTextView.text = button.text
        // Set on every bind because holders are reused, and the new listener replaces the old one.
        binding.ipihButtonFrameLayout.setOnClickListener {
            callback()
        }
    }
}
