/*
 * Renders one line reporting how many search results were found for a query, inflating its layout
 * from the parent's context and filling it from the SearchAmountInfoItem passed to bindTo.
 */
package ch.valneza.disco.ui.screens.search.viewholder

import android.view.ViewGroup
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemSearchAmountBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.search.uimodel.SearchAmountInfoItem
import ch.valneza.unity.sdk.model.data.NetworkState
import ch.valneza.unity.ui.base.misc.extensions.inflater

class SearchFoundAmountViewHolder(
    parent: ViewGroup
) : BaseViewBindingRecyclerViewHolder<NetworkState, ItemSearchAmountBinding>(
    ItemSearchAmountBinding.inflate(parent.context.inflater(), parent, false)
) {

    fun bindTo(amountState: SearchAmountInfoItem) {
        binding?.run {
            isaSearchInfoTextView.text =
                try {
                    // The localized format string gets the amount first and the query second, so
                    // its placeholders must accept an integer then a string. Any formatting
                    // failure leaves the text empty rather than failing the bind.
                    String.format(
                        itemView.context.getString(R.string.SearchResultsNumber),
                        amountState.amount,
                        amountState.queryString
                    )
                } catch (ex: Throwable) {
                    ""
                }
        }
    }

    companion object {
        fun create(parent: ViewGroup): SearchFoundAmountViewHolder {
            return SearchFoundAmountViewHolder(parent)
        }
    }
}
