package ch.valneza.disco.ui.screens.push.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil

/** A heading row of the push prompt and the push groups sheet. */
data class TitleItem(@StringRes val titleRes: Int) : PushPromptItem() {
    override fun areContentTheSame(oldItem: PushPromptItem) = oldItem == this
}

/** A text row under the heading. */
data class SubtitleItem(@StringRes val subtitleRes: Int) : PushPromptItem() {
    override fun areContentTheSame(oldItem: PushPromptItem) = oldItem == this
}

/** The picture at the top of a prompt page. */
data class IconItem(@DrawableRes val iconRes: Int) : PushPromptItem() {
    override fun areContentTheSame(oldItem: PushPromptItem) = oldItem == this
}

/** Compares push prompt rows by the items' own rules. */
val diffCallback = object : DiffUtil.ItemCallback<PushPromptItem>() {
    override fun areItemsTheSame(oldItem: PushPromptItem, newItem: PushPromptItem) =
        newItem.areItemsTheSame(oldItem)

    override fun areContentsTheSame(oldItem: PushPromptItem, newItem: PushPromptItem) =
        newItem.areContentTheSame(oldItem)
}
