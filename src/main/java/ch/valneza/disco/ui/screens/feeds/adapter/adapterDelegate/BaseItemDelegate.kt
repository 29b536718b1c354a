/*
 * Provides a shared adapter delegate for article-teaser rows: subclasses supply the view binding,
 * and this class wraps it in a FeedsViewHolder and passes the row, comments and bookmark callbacks
 * into each bind. The holder keeps one ArticleItemViewHolderController attached to its item view
 * to fill the row from the teaser model, and routes whole-row taps to the click listener itself.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.feeds.adapter.ArticleItemViewHolderController

abstract class BaseItemDelegate<VB : ViewBinding>(
    val activity: Activity,
    private val clickListener: ((item: DiscoFeedItem) -> Unit)? = null,
    private val commentsClickCallback: ((item: UIArticleTeaserModel) -> Unit)? = null,
    private val bookmarkClickCallback: ((item: UIArticleTeaserModel) -> Unit)? = null,
) : AdapterDelegate<List<DiscoFeedItem>>() {

    /**
     * Taken from the activity once so subclasses can inflate their binding in getBinding.
     */
    val inflater: LayoutInflater = activity.layoutInflater

    abstract fun getBinding(parent: ViewGroup?): VB

    abstract fun getLayoutId(): Int

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder = FeedsViewHolder(activity, getBinding(parent))

    /**
     * The holder cast relies on onCreateViewHolder having produced a FeedsViewHolder; the
     * callbacks are handed over on every bind rather than stored in the holder.
     */
    override fun onBindViewHolder(
        items: List<DiscoFeedItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        (holder as FeedsViewHolder).bind(items[position], clickListener, commentsClickCallback, bookmarkClickCallback)
    }


    class FeedsViewHolder(
        val context: Context,
        viewBinding: ViewBinding,
    ) : BaseViewBindingRecyclerViewHolder<DiscoFeedItem, ViewBinding>(viewBinding) {


        /**
         * Created once per holder and tied to the same item view, so recycled rows reuse it across
         * binds.
         */
        private val controller = ArticleItemViewHolderController().also { it.setView(itemView) }

        @SuppressLint("SimpleDateFormat")
        fun bind(
            item: DiscoFeedItem,
            clickListener: ((item: DiscoFeedItem) -> Unit)? = null,
            commentsClickCallback: ((item: UIArticleTeaserModel) -> Unit)? = null,
            bookmarkClickCallback: ((item: UIArticleTeaserModel) -> Unit)? = null,
        ) {
            // Unchecked cast: an item that is not a UIArticleTeaserModel throws ClassCastException
            // here.
            controller.bindView(
                item as UIArticleTeaserModel,
                commentsClickCallback,
                bookmarkClickCallback,
            )
            // Replaced on every bind so a recycled row reports its current item; with no
            // clickListener a tap does nothing.
            itemView.setOnClickListener { clickListener?.invoke(item) }
        }
    }
}
