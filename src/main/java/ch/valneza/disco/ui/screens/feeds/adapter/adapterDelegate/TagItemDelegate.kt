/*
 * Shows DiscoTagItem entries as a tag header row with an image, a title, a description and a
 * separator. onCreateViewHolder builds a TagViewHolder from item_tag_header, whose views are
 * looked up once when the holder is built. bind then hides each part whose data is null or empty,
 * and loads the image through ImageUtils.loadArticleCrop with the item's colour and focus point.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.misc.ui.widgets.ArticleFocusImageView
import ch.valneza.disco.misc.utils.ImageUtils
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoTagItem
import ch.valneza.unity.ui.base.BaseRecyclerViewHolder
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf

class TagItemDelegate(
    val activity: Activity,
    private val clickListener: ((DiscoFeedItem) -> Unit)? = null
) : AdapterDelegate<List<DiscoFeedItem>>() {

    private fun getLayoutId() = R.layout.item_tag_header

    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
        return items[position] is DiscoTagItem
    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        return TagViewHolder(activity, parent, getLayoutId())
    }

    override fun onBindViewHolder(
        items: List<DiscoFeedItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as TagViewHolder).bind(items[position])
    }

    class TagViewHolder(
        val context: Context, parent: ViewGroup?, layoutId: Int
    ) : BaseRecyclerViewHolder<DiscoFeedItem>(context, layoutId, parent) {

        /**
         * Each lookup uses !!, so building the holder throws if the inflated layout lacks any of
         * these four ids.
         */
        private var ithTagImageView: ArticleFocusImageView =
            itemView.findViewById(R.id.ithTagImageView)!!
        private var ithTagTitleTextView: TextView =
            itemView.findViewById(R.id.ithTagTitleTextView)!!
        private var ithTagDescriptionTextView: TextView =
            itemView.findViewById(R.id.ithTagDescriptionTextView)!!
        private var ithSeparatorView =
            itemView.findViewById<View>(R.id.ithSeparatorView)!!

        @SuppressLint("SimpleDateFormat")
        fun bind(item: DiscoFeedItem) {
            // Other item types are ignored, and the row keeps whatever a previous bind put into
            // it.
            if (item is DiscoTagItem) {
                itemView.setTag(R.id.viewType, item)
                ithTagImageView.beVisibleIf(item.imageUrl.isNullOrEmpty().not())
                // The load is called even when imageUrl is null or empty, at which point the image
                // view is already hidden.
                ImageUtils.loadArticleCrop(
                    imageView = ithTagImageView, imageUrl = item.imageUrl, imageColor = item.imageColor, focusPoint = item.focusPoint
                )
                ithTagTitleTextView.beVisibleIf(item.linkedElement.title.isNullOrEmpty()
                    .not())
                ithTagDescriptionTextView.beVisibleIf(item.linkedElement.description.isNullOrEmpty()
                    .not())
                // The separator shows only when both texts are present. For example, title "A"
                // with a null description shows the title and hides both the description and the
                // separator.
                ithSeparatorView.beVisibleIf(
                    item.linkedElement.description.isNullOrEmpty().not()
                            && item.linkedElement.title.isNullOrEmpty().not()
                )

                // The text is set whatever the visibility, so hidden views receive the null or
                // empty value rather than keeping older text.
                ithTagTitleTextView.text = item.linkedElement.title
                ithTagDescriptionTextView.text = item.linkedElement.description
            }
        }

    }
}
