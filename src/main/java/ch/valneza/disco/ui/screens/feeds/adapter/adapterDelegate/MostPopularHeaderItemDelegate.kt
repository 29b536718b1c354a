/*
 * Renders the expandable header row of the most-popular section in a feed list. isForViewType
 * claims positions that hold a DiscoMostPopularHeader. onCreateViewHolder builds a holder that
 * inflates the header binding against the activity. onBindViewHolder hands the header to that
 * holder, which fills in the title, picks the arrow direction and forwards row taps to
 * clickListener.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemHeaderMostPopularBinding
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoMostPopularHeader
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder

class MostPopularHeaderItemDelegate(
    val activity: Activity, val clickListener: ((DiscoFeedItem) -> Unit)? = null
) : AdapterDelegate<List<DiscoFeedItem>>() {


    /**
     * Indexes items directly, so position must lie inside the list or this throws.
     */
    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
        return items[position] is DiscoMostPopularHeader
    }

    override fun onBindViewHolder(
        items: List<DiscoFeedItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<out Any>
    ) {
        // The holder cast relies on the adapter pairing this delegate with holders it created
        // itself. The item type check means a mismatched item is skipped rather than crashing.
        // Payloads are ignored, so every bind is a full rebind.
        with(holder as MostPopularHeaderItemViewHolder) {
            if (items[position] is DiscoMostPopularHeader) onBind(items[position] as DiscoMostPopularHeader)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        return MostPopularHeaderItemViewHolder(activity, parent, clickListener)
    }

    class MostPopularHeaderItemViewHolder(
        val context: Context,
        parent: ViewGroup?,
        val clickListener: ((DiscoFeedItem) -> Unit)? = null,
    ) :
        BaseViewBindingRecyclerViewHolder<DiscoFeedItem, ItemHeaderMostPopularBinding>(
            ItemHeaderMostPopularBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        ) {

        override fun onBind(item: DiscoFeedItem?) {
            super.onBind(item)


            // The click listener is set again on each bind, so a recycled holder reports the
            // header it currently shows. With a null clickListener, taps do nothing.
            if (item is DiscoMostPopularHeader) {
                itemView.setOnClickListener {
                    clickListener?.invoke(item)
                }
                // Stores the bound header on the view under R.id.viewType, where other code can
                // read it back from the view.
                itemView.setTag(R.id.viewType, item)

                binding.ihmpTitleTextView.text = item.title

                // An opened header shows the up arrow and a closed one shows the down arrow.
                if(item.isOpened){
                    binding.ihmpArrowImageView.setImageDrawable(ContextCompat.getDrawable(context,
                        R.drawable.ic_arrow_up))
                }else{
                    binding.ihmpArrowImageView.setImageDrawable(ContextCompat.getDrawable(context,
                        R.drawable.ic_arrow_down))
                }

            }
        }
    }

}
