/*
 * Renders an author header row in a feed list of DiscoFeedItem entries. isForViewType claims
 * positions holding a DiscoAuthorItem, onCreateViewHolder builds an AuthorViewHolder from the
 * header layout, and onBindViewHolder hands the item to its bind. Binding loads the author image,
 * shows the HTML description, and shows a handle label that opens a profile page in an external
 * browser; each view is hidden when its source value is null or empty.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import ch.valneza.disco.R
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.misc.ui.widgets.ArticleFocusImageView
import ch.valneza.disco.misc.utils.ImageUtils
import ch.valneza.disco.model.DiscoAuthorItem
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.unity.ui.base.BaseRecyclerViewHolder
import ch.valneza.unity.ui.base.misc.extensions.appNavigator
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf

class AuthorItemDelegate(
    val activity: Activity,
    private val clickListener: ((item: DiscoFeedItem) -> Unit)? = null,
) : AdapterDelegate<List<DiscoFeedItem>>() {

    private val layoutId: Int
        get() = R.layout.item_author_header

    override fun isForViewType(items: List<DiscoFeedItem>, position: Int) = items[position] is DiscoAuthorItem

    /**
     * Casts the holder without a check, relying on this delegate's onCreateViewHolder having built
     * an AuthorViewHolder; payloads are ignored, so every bind is a full rebind.
     */
    override fun onBindViewHolder(
        items: List<DiscoFeedItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        (holder as AuthorViewHolder).bind(
            items[position]
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        return AuthorViewHolder(activity, parent, layoutId)
    }


    class AuthorViewHolder(val context: Context, parent: ViewGroup?, layoutId: Int) : BaseRecyclerViewHolder<DiscoFeedItem>(context, layoutId, parent) {

        /**
         * Each lookup is forced with !!, so a layout lacking any of these four ids fails when the
         * holder is constructed rather than later in bind.
         */
        private val iahAuthorCardContainer: View = itemView.findViewById(R.id.iahAuthorCardContainer)!!
        private val iahAuthorImageView: ArticleFocusImageView = itemView.findViewById(R.id.iahAuthorImageView)!!
        private val iahAuthorBioDescriptionTextView: TextView = itemView.findViewById(R.id.iahAuthorBioDescriptionTextView)!!
        private val iahAuthorHashCodeTextView: TextView = itemView.findViewById(R.id.iahAuthorHashCodeTextView)!!

        private fun openTwitterProfile(holder: AuthorViewHolder, twitterHash: String, clickedView: View) = holder.context.appNavigator().openExternalBrowser("https://twitter.com/${twitterHash}", false)

        // Drops a single trailing line break, if present
        private fun noTrailingWhiteLines(text: CharSequence): CharSequence {
            var edited = text
            // Only the last character is checked, so "Bio\n\n" becomes "Bio\n", while "Bio" and an
            // empty sequence come back unchanged.
            if (edited.isNotEmpty() && edited[edited.length - 1] == '\n') {
                edited = edited.subSequence(0, edited.length - 1)
            }
            return edited
        }

        @SuppressLint("SimpleDateFormat")
        fun bind(item: DiscoFeedItem) {
            if (item is DiscoAuthorItem) {

                // Stores the bound item on the row under the viewType key, for code that reads
                // that tag from the view.
                itemView.setTag(R.id.viewType, item)

                ImageUtils.loadArticleCrop(iahAuthorImageView, item.imageUrl, item.imageColor, item.focusPoint)

                // The also block runs whatever visibility was just set, so the other views are
                // updated on every bind of an author item.
                iahAuthorBioDescriptionTextView.beVisibleIf(item.description.isNullOrEmpty().not()).also {
                    iahAuthorCardContainer.beVisibleIf(item.imageUrl.isNullOrEmpty().not())
                    iahAuthorHashCodeTextView.beVisibleIf(item.linkedElement.twitterHash.isNullOrEmpty().not())
                    // The description is parsed as HTML in legacy mode, then one trailing line
                    // break is dropped; a null description clears the text.
                    iahAuthorBioDescriptionTextView.text = item.description?.let { noTrailingWhiteLines(HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)) }
                    iahAuthorHashCodeTextView.text = "@${item.linkedElement.twitterHash}"
                    // The listener is attached only when a handle exists, and it captures that
                    // handle so a tap opens this item's profile.
                    item.linkedElement.twitterHash?.let { twitterHash ->
                        iahAuthorHashCodeTextView.setOnClickListener { openTwitterProfile(this, twitterHash, it) }
                    }
                }
            }
        }
    }
}
