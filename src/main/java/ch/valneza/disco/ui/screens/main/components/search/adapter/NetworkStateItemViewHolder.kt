/*
 * Shows a row for a NetworkState, with a progress bar while loading, a retry button on error, and
 * a message text whenever a message exists. The constructor inflates the binding, init connects
 * the retry button once, and bindTo resets the visibility of all three views on each bind.
 */
package ch.valneza.disco.ui.screens.main.components.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemNetworkStateBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.unity.sdk.model.data.NetworkState
import ch.valneza.unity.sdk.model.data.Status
import ch.valneza.unity.ui.base.misc.extensions.inflater

class NetworkStateItemViewHolder(
    parent: ViewGroup,
    private val retryCallback: () -> Unit
) : BaseViewBindingRecyclerViewHolder<NetworkState, ItemNetworkStateBinding>(
    ItemNetworkStateBinding.inflate(parent.context.inflater(), parent, false)
) {

    init {
        // This is set once when the holder is built, so repeated bindTo calls never add listeners,
        // and each click only invokes retryCallback.
        binding.insRetryButton.setOnClickListener {
            retryCallback()
        }
    }

    /**
     * A null state hides all three views, because every check then compares against null. For
     * example, status ERROR with a message shows the button and the message but hides the progress
     * bar.
     */
    fun bindTo(networkState: NetworkState?) {
        binding.insProgressBar.visibility = toVisibility(networkState?.status == Status.LOADING)
        binding.insRetryButton.visibility = toVisibility(networkState?.status == Status.ERROR)
        binding.insErrorMsg.visibility = toVisibility(networkState?.msg != null)
        binding.insErrorMsg.text = networkState?.msg
    }

    companion object {
        fun create(parent: ViewGroup, retryCallback: () -> Unit): NetworkStateItemViewHolder {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_network_state, parent, false)

            return NetworkStateItemViewHolder(parent, retryCallback)
        }


        /**
         * Hidden views use GONE rather than INVISIBLE, so they take no space in the row.
         */
        fun toVisibility(constraint: Boolean): Int = if (constraint) View.VISIBLE else View.GONE
    }
}
