/*
 * Shows DateItem entries as section header rows. It extends BaseItemDelegate and supplies the
 * layout id and the ItemDateBinding inflation that onCreateViewHolder uses. On bind, it passes the
 * DateItem to DateViewHolder, which writes its dateValue into the section text and tags the row
 * view with the item.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemDateBinding
import ch.valneza.disco.model.DateItem
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder

class DateItemDelegate(
    activity: Activity,
    private val clickListener: ((DiscoFeedItem) -> Unit)? = null
) :
    BaseItemDelegate<ItemDateBinding>(activity, clickListener) {

    override fun getLayoutId(): Int = R.layout.item_date

    override fun isForViewType(
        items: List<DiscoFeedItem>,
        position: Int
    ): Boolean = items[position] is DateItem

    override fun onBindViewHolder(
        items: List<DiscoFeedItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as DateViewHolder).apply {
            if (items[position] is DateItem) {
                onBind(items[position] as DateItem)
            }

        }
        // The listener is reset on each bind and reports the item at the bind-time position when
        // tapped.
        holder.itemView.setOnClickListener {
            clickListener?.invoke(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        return DateViewHolder(activity, getBinding(parent))
    }

    override fun getBinding(parent: ViewGroup?): ItemDateBinding =
        ItemDateBinding.inflate(inflater, parent, false)

    class DateViewHolder(
        val context: Context,
        binding: ItemDateBinding,
    ) : BaseViewBindingRecyclerViewHolder<DiscoFeedItem, ItemDateBinding>(binding) {

        override fun onBind(item: DiscoFeedItem?) {
            super.onBind(item)
            if (item is DateItem) {
                // Storing the item under R.id.viewType lets it be read back from the view with
                // getTag.
                itemView.setTag(R.id.viewType, item)
                binding.idSectionTextView.text = item.dateValue
            }
        }
    }

}
