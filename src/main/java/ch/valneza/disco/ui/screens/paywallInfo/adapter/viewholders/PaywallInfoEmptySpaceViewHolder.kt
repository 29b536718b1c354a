/*
 * Binds a blank spacer row whose height comes from the item's heightInDp, passed through
 * convertDpToPixels.
 */
package ch.valneza.disco.ui.screens.paywallInfo.adapter.viewholders

import android.view.ViewGroup
import ch.valneza.disco.databinding.ItemMenuEmptyViewBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoEmptySpaceItem
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoItem
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import ch.valneza.unity.ui.base.misc.extensions.inflater

class PaywallInfoEmptySpaceViewHolder(
    parent: ViewGroup
) : BaseViewBindingRecyclerViewHolder<PaywallInfoItem, ItemMenuEmptyViewBinding>(
    ItemMenuEmptyViewBinding.inflate(parent.context.inflater(), parent, false)
) {

    override fun onBind(item: PaywallInfoItem?) {
        super.onBind(item)

        val emptySpace = (item as PaywallInfoEmptySpaceItem)
        // Height is set on every bind because a reused holder keeps the height of the spacer it
        // showed before. The layout params exist because inflate was given the parent.
        itemView.layoutParams.height = convertDpToPixels(itemView.context, emptySpace.heightInDp)
    }
}
