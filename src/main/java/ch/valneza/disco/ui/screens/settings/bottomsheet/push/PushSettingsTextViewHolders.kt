/*
 * Binds the title and subtitle rows of the push groups settings sheet from the string resource ids
 * in the push prompt's TitleItem and SubtitleItem. Both lists share the item classes but inflate
 * their own layouts.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.push

import android.view.ViewGroup
import ch.valneza.disco.databinding.ItemPushSubtitleSettingsBinding
import ch.valneza.disco.databinding.ItemPushTitleSettingsBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.push.model.SubtitleItem
import ch.valneza.disco.ui.screens.push.model.TitleItem
import ch.valneza.unity.ui.base.misc.extensions.inflater

/** The push groups sheet's heading. */
class PushTitleViewHolder(parent: ViewGroup) : BaseViewBindingRecyclerViewHolder<TitleItem, ItemPushTitleSettingsBinding>(
    ItemPushTitleSettingsBinding.inflate(parent.context.inflater(), parent, false)
) {
    override fun onBind(item: TitleItem?) {
        // A null item leaves the previous text in place. Unlike the prompt's holders, these set no
        // view tag.
        item?.let { binding.iptsTitleTextView.setText(it.titleRes) }
    }
}

/** The push groups sheet's text under the heading. */
class PushSubtitleViewHolder(parent: ViewGroup) : BaseViewBindingRecyclerViewHolder<SubtitleItem, ItemPushSubtitleSettingsBinding>(
    ItemPushSubtitleSettingsBinding.inflate(parent.context.inflater(), parent, false)
) {
    override fun onBind(item: SubtitleItem?) {
        // subtitleRes is read as a string resource id.
        item?.let { binding.iptsSubtitleTextView.setText(it.subtitleRes) }
    }
}
