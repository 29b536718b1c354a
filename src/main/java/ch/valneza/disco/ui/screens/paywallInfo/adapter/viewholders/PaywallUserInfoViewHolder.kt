/*
 * Binds the user row, showing either the email or the first and last names joined by one space.
 */
package ch.valneza.disco.ui.screens.paywallInfo.adapter.viewholders

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import ch.valneza.disco.databinding.ItemPaywallUserInfoBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoItem
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallUserInfoItem
import ch.valneza.unity.ui.base.misc.extensions.inflater

class PaywallUserInfoViewHolder(
    val context: Context,
    parent: ViewGroup
) : BaseViewBindingRecyclerViewHolder<PaywallInfoItem, ItemPaywallUserInfoBinding>(
    ItemPaywallUserInfoBinding.inflate(parent.context.inflater(), parent, false)
) {
    /**
     * Suppresses the lint warning for building displayed text by concatenation instead of a string
     * resource.
     */
    @SuppressLint("SetTextI18n")
    override fun onBind(item: PaywallInfoItem?) {
        super.onBind(item)
        val userInfo = item as PaywallUserInfoItem
        // The email shows only when both names are null; if just one is null, the else branch
        // runs.
        if (userInfo.firstName == null && userInfo.lastName == null) {
            binding.ipihBottomTextView.text = userInfo.email
        } else binding.ipihBottomTextView.text = userInfo.firstName + " " + userInfo.lastName
    }
}
