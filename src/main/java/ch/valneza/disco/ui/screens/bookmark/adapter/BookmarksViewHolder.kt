/*
 * Binds one bookmark row: its title, keyword label, image, and click handlers for open and delete.
 * bind wires both listeners first, then fills the views when the item is present. It styles the
 * keyword through setView followed by setKeyword, and the premium or plain branch of setKeyword
 * sets the final text and color.
 */
package ch.valneza.disco.ui.screens.bookmark.adapter

import android.annotation.SuppressLint
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemBookmarkBinding
import ch.valneza.disco.misc.extensions.setSpanForAboPlusText
import ch.valneza.disco.misc.extensions.setTextColorCompat
import ch.valneza.unity.ui.base.misc.extensions.beGoneIf
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.fromHtml
import ch.valneza.unity.ui.misc.extensions.loadImageWithPlaceholderColor
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem

class BookmarksViewHolder(
    private val binding: ItemBookmarkBinding,
    private val onClickListener: (bookmarkItem: BookmarkItem?) -> Unit,
    private val onDeleteListener: ((bookmarkItem: BookmarkItem?) -> Unit)
) : BookmarksBaseViewHolder<ItemBookmarkBinding>(binding) {
    private var imageView: ImageView = binding.ibArticleImageView
    private var titleTextView: TextView = binding.ibTitleTextView
    private var keywordTextView: TextView = binding.ibKeywordTextView
    private var deleteButton: ImageButton = binding.ibDeleteImageButton


    /**
     * Premium items get the span-styled keyword with base_color for both the text and the span
     * color. Other items get plain text recolored to base_color.
     */
    private fun setKeyword(item: BookmarkItem) {

        if (item.isPremium == true) {
            val base_color = R.color.base_color
            keywordTextView.setSpanForAboPlusText(
                item.keyword,
                textColor = base_color,
                aboColor = base_color
            )
        } else {
            keywordTextView.text = item.keyword
            setKeywordColor()
        }
    }

    private fun setKeywordColor() {
        with(keywordTextView) {
            val color = ContextCompat.getColor(context, R.color.base_color)
            setTextColor(color)
        }
    }


    @SuppressLint("ResourceAsColor")
    private fun setView(item: BookmarkItem) {
        keywordTextView.setTextColorCompat(R.color.white)
        if (item.isPremium == true)
            keywordTextView.setSpanForAboPlusText(
                item.keyword,
                textColor = R.color.white,
            )
    }

    override fun bind(item: BookmarkItem?) {
        // Listeners are set before the null check, so a null item still gets handlers that pass
        // null to the callbacks.
        binding.root.setOnClickListener { onClickListener(item) }
        deleteButton.setOnClickListener { onDeleteListener(item) }

        item?.let {
            titleTextView.text = it.title.fromHtml()
            titleTextView.beGoneIf(it.title.isEmpty())

            // A premium item keeps this view visible even when its keyword is null or empty.
            keywordTextView.beVisibleIf(!it.keyword.isNullOrEmpty() || it.isPremium == true)
            setView(it)

            // Runs after setView, so the text and color set here are the ones that remain.
            setKeyword(it)

            // The image is hidden for a null or empty URL, yet the load below still runs with that
            // URL.
            imageView.beGoneIf(it.imageUrl.isNullOrEmpty())

            imageView.loadImageWithPlaceholderColor(
                it.imageUrl,
                ContextCompat.getColor(itemView.context, R.color.grey)
            )
        }
    }
}
