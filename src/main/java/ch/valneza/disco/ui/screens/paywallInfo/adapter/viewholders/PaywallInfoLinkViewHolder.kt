/*
 * Binds a link row with title text and a fixed external-link icon. A click reports the link's
 * type, together with the item, to the callback the adapter got from its constructor.
 */
package ch.valneza.disco.ui.screens.paywallInfo.adapter.viewholders

import android.view.ViewGroup
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemMenuCategoryBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoItem
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoLinkItem
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoLinkType
import ch.valneza.unity.ui.base.misc.extensions.inflater

class PaywallInfoLinkViewHolder(
    parent: ViewGroup,
    private val callback: (PaywallInfoLinkType, PaywallInfoItem) -> Unit
) : BaseViewBindingRecyclerViewHolder<PaywallInfoItem, ItemMenuCategoryBinding>(
    ItemMenuCategoryBinding.inflate(parent.context.inflater(), parent, false)
) {

    override fun onBind(item: PaywallInfoItem?) {
        super.onBind(item)

        val link = item as PaywallInfoLinkItem

        binding.imcTitleTextView.text = link.text
        // The icon does not depend on the item.
        binding.imcArrowImageView.setImageResource(R.drawable.ic_external_link)

        with(itemView)
        {
            // Replaced on each bind, so a reused row reports the link it now shows, not an earlier
            // one.
            setOnClickListener {
                callback(link.type, link)
            }
        }

    }
}
