/*
 * Binds an ActionButtonsItem to a row holding a cancel button, an apply button and a progress bar,
 * and forwards clicks to the two lambdas supplied at construction. Each bind resets margin, texts,
 * visibility and listeners from the item, so a recycled holder carries nothing over from its
 * previous item.
 */
package ch.valneza.disco.ui.screens.push.prompt.adapter

import android.graphics.Paint
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemPushPromptButtonsBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.push.model.ActionButtonsItem
import ch.valneza.unity.ui.base.misc.extensions.beInvisibleIf
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import ch.valneza.unity.ui.base.misc.extensions.inflater
import ch.valneza.unity.ui.base.misc.extensions.performHapticFeedback

class PushButtonsViewHolder(
    parent: ViewGroup,
    private val applyClickListener: () -> Unit,
    private val cancelClickListener: () -> Unit,
) : BaseViewBindingRecyclerViewHolder<ActionButtonsItem, ItemPushPromptButtonsBinding>(
    ItemPushPromptButtonsBinding.inflate(parent.context.inflater(), parent, false)
) {

    companion object {
        private const val TOP_MARGIN_DP = 23
    }

    override fun onBind(item: ActionButtonsItem?) {
        if (item == null) return

        // The divider decorator reads this tag; an ActionButtonsItem is neither a PushItem nor a
        // SubtitleItem, so no divider is drawn under this row.
        itemView.setTag(R.id.viewType, item)

        with(binding) {
            root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // The else branch writes 0 so that a recycled holder which had the margin does not
                // keep it.
                topMargin = if (item.enableTopMargin) root.context.convertDpToPixels(TOP_MARGIN_DP) else 0
            }

            ippbCancelButton.apply {
                paintFlags = Paint.UNDERLINE_TEXT_FLAG
                setText(itemView.context.getString(item.cancelButtonTextRes))
                beVisibleIf(item.cancelButtonVisible)
                setOnClickListener { cancelClickListener() }

                // Only the cancel button follows item.isEnabled; the apply button's enabled state
                // is not set here.
                isEnabled = item.isEnabled
            }

            ippbApplyButton.apply {
                setText(itemView.context.getString(item.applyButtonTextRes))
                setOnClickListener {
                    performHapticFeedback(true)
                    applyClickListener()
                }
            }

            ippbProgressBar.beVisibleIf(item.isProgressVisible)
            // While the progress bar shows, the apply button is made invisible, and an invisible
            // view takes no clicks.
            ippbApplyButton.beInvisibleIf(item.isProgressVisible)
        }
    }

}
