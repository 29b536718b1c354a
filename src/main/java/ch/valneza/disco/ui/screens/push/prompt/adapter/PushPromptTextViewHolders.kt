/*
 * Binds the icon, title and subtitle rows of the push prompt list, each from a resource id held by
 * its item. Every holder stores its bound item as the view's tag under R.id.viewType, so code that
 * has only the view can tell the row kinds apart.
 */
package ch.valneza.disco.ui.screens.push.prompt.adapter

import android.view.ViewGroup
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemPushPromptIconBinding
import ch.valneza.disco.databinding.ItemPushPromptSubtitleBinding
import ch.valneza.disco.databinding.ItemPushPromptTitleBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.push.model.IconItem
import ch.valneza.disco.ui.screens.push.model.SubtitleItem
import ch.valneza.disco.ui.screens.push.model.TitleItem
import ch.valneza.unity.ui.base.misc.extensions.inflater

/** The prompt page's picture. */
class PushIconViewHolder(parent: ViewGroup) : BaseViewBindingRecyclerViewHolder<IconItem, ItemPushPromptIconBinding>(
    ItemPushPromptIconBinding.inflate(parent.context.inflater(), parent, false)
) {
    override fun onBind(item: IconItem?) {
        // A null item leaves the recycled view as it was last bound, old tag included.
        item ?: return
        itemView.setTag(R.id.viewType, item)
        // iconRes must be a drawable resource id.
        binding.ippiImageView.setImageResource(item.iconRes)
    }
}

/** The prompt page's heading. */
class PushTitleViewHolder(parent: ViewGroup) : BaseViewBindingRecyclerViewHolder<TitleItem, ItemPushPromptTitleBinding>(
    ItemPushPromptTitleBinding.inflate(parent.context.inflater(), parent, false)
) {
    override fun onBind(item: TitleItem?) {
        item ?: return
        itemView.setTag(R.id.viewType, item)
        // setText with an Int treats it as a string resource id, not as a number to show.
        binding.ipptTitleTextView.setText(item.titleRes)
    }
}

/** The prompt page's text; the divider decorator reads its tag. */
class PushSubtitleViewHolder(parent: ViewGroup) : BaseViewBindingRecyclerViewHolder<SubtitleItem, ItemPushPromptSubtitleBinding>(
    ItemPushPromptSubtitleBinding.inflate(parent.context.inflater(), parent, false)
) {
    override fun onBind(item: SubtitleItem?) {
        item ?: return
        itemView.setTag(R.id.viewType, item)
        // As with the title, subtitleRes is read as a string resource id.
        binding.ippsTitleTextView.setText(item.subtitleRes)
    }
}
