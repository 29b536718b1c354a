/*
 * Renders section-header rows for UISectionItem entries whose isAboveLine is false, as one
 * delegate of a RecyclerView adapter. The constructor's layout decides which of two bindings is
 * inflated. SectionViewHolder takes the same four views from whichever binding it gets, so the
 * bind code works with either one. On bind, the title is filled or cleared, colours are chosen
 * from the section's customTypeIdentifier, and an optional drawable is set on the image view. A
 * click on the row passes the bound item to clickListener, if one was given.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.app.Activity
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemSectionAboveLineBinding
import ch.valneza.disco.databinding.ItemSectionBinding
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UISectionItem
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder

open class SectionItemDelegate(
    val activity: Activity,
    val clickListener: ((DiscoFeedItem) -> Unit)? = null,
    val layout: Int
) : AdapterDelegate<List<DiscoFeedItem>>() {

    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
        // Items with isAboveLine true are never claimed here, even when layout is the above-line
        // layout.
        return ((items[position] is UISectionItem) && !(items[position] as UISectionItem).isAboveLine)
    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        // Any layout value other than item_section_above_line, including an unrelated one, falls
        // back to ItemSectionBinding.
        val binding: ViewBinding =
            if (layout == R.layout.item_section_above_line) {
                ItemSectionAboveLineBinding.inflate(
                    LayoutInflater.from(
                        activity
                    ), parent, false
                )
            } else {
                ItemSectionBinding.inflate(
                    LayoutInflater.from(
                        activity
                    ), parent, false
                )
            }
        return SectionViewHolder(activity, binding, parent)
    }

    override fun onBindViewHolder(
        items: List<DiscoFeedItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any?>
    ) {
        // The cast relies on this delegate only receiving holders it created; the item type check
        // below guards the bind but not this cast.
        val sectionViewHolder = holder as SectionViewHolder
        if (items[position] is UISectionItem) {
            sectionViewHolder.onBind((items[position] as UISectionItem))
            // The listener is set again on each bind, so a recycled row reports its current item.
            // With a null clickListener the row still takes clicks but does nothing.
            sectionViewHolder.itemView.setOnClickListener { clickListener?.invoke(items[position]) }
        }
    }

    class SectionViewHolder(
        val activity: Activity,
        binding: ViewBinding,
        parent: ViewGroup?
    ) : BaseViewBindingRecyclerViewHolder<DiscoFeedItem, ViewBinding>(binding) {

        // Views shared by item_section and item_section_above_line, taken from whichever binding is given
        private val isSectionTextView: TextView? =
            (binding as? ItemSectionBinding)?.isSectionTextView
                ?: (binding as? ItemSectionAboveLineBinding)?.isSectionTextView
        /**
         * If the binding is neither generated type, these views are null and every setter below is
         * skipped through the safe calls.
         */
        private val isSectionImageView: ImageView? =
            (binding as? ItemSectionBinding)?.isSectionImageView
                ?: (binding as? ItemSectionAboveLineBinding)?.isSectionImageView
        private val isConstraintLayout: ConstraintLayout? =
            (binding as? ItemSectionBinding)?.isConstraintLayout
                ?: (binding as? ItemSectionAboveLineBinding)?.isConstraintLayout
        private val isBottomView: View? =
            (binding as? ItemSectionBinding)?.isBottomView
                ?: (binding as? ItemSectionAboveLineBinding)?.isBottomView

        override fun onBind(item: DiscoFeedItem?) {
            super.onBind(item)

            // The tag stores the item even when it is not a UISectionItem.
            itemView.setTag(R.id.viewType, item)


            if (item !is UISectionItem) return
            val sectionItem = item as UISectionItem

            val categoryHasTitle = sectionItem.sectionModel.title.isNullOrEmpty().not()
            // Clearing the text, instead of skipping it, keeps a recycled row from showing the
            // previous section's title.
            if (!categoryHasTitle || sectionItem.isSpecialCategory()) {
                isSectionTextView?.text = ""
            } else {
                // When the section has a pointerCategoryID or its categoryItem has a feed, the
                // title goes in through a SpannableStringBuilder, with a null title becoming an
                // empty string. Otherwise the title is set directly.
                if (sectionItem.sectionModel.pointerCategoryID != null ||
                    sectionItem.categoryItem?.feed != null
                ) {
                    val title = sectionItem.sectionModel.title.orEmpty()
                    val spanBuilder = SpannableStringBuilder("$title")
                    isSectionTextView?.text = spanBuilder
                } else {
                    isSectionTextView?.text = sectionItem.sectionModel.title
                }
            }

            // Styling runs even when the title was cleared, so colours are reset on every bind.
            setSectionModelStyleByType(sectionItem.sectionModel.customTypeIdentifier)
            setLeftDrawable(sectionItem)
        }

        private fun setLeftDrawable(item: UISectionItem) {
            // Null is returned when neither check matches, which removes a drawable left over from
            // a recycled row.
            val drawable = if (item.isZueritipp()) {
                ContextCompat.getDrawable(activity, R.drawable.ic_logo_zuritipp_dark)
            } else if (item.isDasMagazin()) {

                ContextCompat.getDrawable(activity, R.drawable.ic_logo_das_magazin)
            } else {
                null
            }
            isSectionImageView?.setImageDrawable(drawable)
        }

        /**
         * The match is exact and case-sensitive. "newsticker" gives a greyBlue20Fixed background,
         * newstickerTextColor text and a grey79 bottom view. Null or any other string gives
         * backgroundColor, textColor and divider_section_color.
         */
        private fun setSectionModelStyleByType(identifier: String?) {
            isConstraintLayout?.setBackgroundColor(
                ContextCompat.getColor(
                    activity, when (identifier) {
                        "newsticker" -> R.color.greyBlue20Fixed
                        else -> R.color.backgroundColor
                    }
                )
            )
            isSectionTextView?.setTextColor(
                ContextCompat.getColor(
                    activity, when (identifier) {
                        "newsticker" -> R.color.newstickerTextColor
                        else -> R.color.textColor
                    }
                )
            )
            isBottomView?.setBackgroundColor(
                ContextCompat.getColor(
                    activity, when (identifier) {
                        "newsticker" -> R.color.grey79
                        else -> R.color.divider_section_color
                    }
                )
            )
        }
    }

}
