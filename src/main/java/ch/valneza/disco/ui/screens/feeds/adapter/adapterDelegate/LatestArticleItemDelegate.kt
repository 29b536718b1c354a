/*
 * Shows article teasers whose cellType is "newsticker" as a compact row with greyed details. The
 * delegate inflates ItemLatestArticleBinding and builds a LatestArticleItemViewHolder, which gives
 * its row to an ArticleItemViewHolderController once when it is created. On each bind the
 * controller first fills the shared article views. The holder then hides the comment and bookmark
 * views, turns the time, read state, video marker, opinion label and brand icon grey, and colours
 * the keyword according to isPremium. A tap on the whole row sends the bound item to
 * clickListener.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemLatestArticleBinding
import ch.valneza.disco.misc.extensions.setSpanForAboPlusText
import ch.valneza.disco.misc.extensions.setTintColorCompat
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.feeds.adapter.ArticleItemViewHolderController

class LatestArticleItemDelegate(
	activity: Activity,
	private val clickListener: ((DiscoFeedItem) -> Unit)? = null,
	private val commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
	private val bookmarkClickCallback: ((UIArticleTeaserModel) -> Unit)? = null
) : BaseItemDelegate<ItemLatestArticleBinding>(
	activity,
	clickListener,
	commentsClickCallback,
	bookmarkClickCallback
) {

	override fun getLayoutId() = R.layout.item_latest_article

	override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
		return LatestArticleItemViewHolder(activity, getBinding(parent), commentsClickCallback, bookmarkClickCallback)
	}

	override fun getBinding(parent: ViewGroup?) =
		ItemLatestArticleBinding.inflate(LayoutInflater.from(activity), parent, false)

	/**
	 * The safe cast makes items that are not UIArticleTeaserModel return false instead of
	 * throwing.
	 */
	override fun isForViewType(items: List<DiscoFeedItem>, position: Int) =
		(items[position] as? UIArticleTeaserModel)?.cellType == "newsticker"

	override fun onBindViewHolder(
		items: List<DiscoFeedItem>,
		position: Int,
		holder: RecyclerView.ViewHolder,
		payloads: List<Any>
	) {
		(holder as LatestArticleItemViewHolder).bind(items[position])
		// The lambda reads items[position] when tapped, using the list and position captured at
		// this bind, and does nothing if clickListener is null.
		holder.itemView.setOnClickListener { clickListener?.invoke(items[position]) }
	}

	class LatestArticleItemViewHolder(
		val context: Context,
		binding: ItemLatestArticleBinding,
		val commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
		val bookmarkClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
	) : BaseViewBindingRecyclerViewHolder<DiscoFeedItem, ItemLatestArticleBinding>(binding) {

		/**
		 * Each holder has its own controller, tied to this holder's itemView.
		 */
		private val articleViewHolderController = ArticleItemViewHolderController()

		init {
			// Runs once per holder, before any bindView call made by bind.
			articleViewHolderController.setView(itemView)
		}

		@SuppressLint("SimpleDateFormat")
		fun bind(item: DiscoFeedItem) {

			itemView.setTag(R.id.viewType, item)

			(item as UIArticleTeaserModel).run {

				// Runs before the changes below, so the visibility and grey colours set afterwards
				// are the ones left on screen.
				articleViewHolderController.bindView(this, commentsClickCallback, bookmarkClickCallback
				)

				binding.iaBottomView.apply {

					// Comments and bookmark are always hidden in this row, even though the
					// callbacks are still passed to the controller.
					iaCommentaryView.getRoot().visibility = View.GONE
					iaBookmarkImageView.visibility = View.GONE

					// Resolves the colour through the view's own context, so it follows that
					// context's theme resources.
					iaTimeContainerView.iaTimeTextView.setTextColor(
						ContextCompat.getColor(iaTimeContainerView.iaTimeTextView.context, R.color.greyed)
					)
					iaReadStateContainer.iaReadImageView.setTintColorCompat(R.color.greyed)
					iaReadStateContainer.iaReadTextView.setTextColor(
						ContextCompat.getColor(iaTimeContainerView.iaTimeTextView.context, R.color.greyed)
					)
					iaVideoInContentView.iaVideoInContentImageView.setTintColorCompat(R.color.greyed)
					iaVideoInContentView.iaVideoInContentTextView.setTextColor(
						ContextCompat.getColor(iaVideoInContentView.iaVideoInContentTextView.context, R.color.greyed)
					)
					iaOpinionTextView.setTextColor(
						ContextCompat.getColor(iaTimeContainerView.iaTimeTextView.context, R.color.greyed)
					)

					iaBrandImageView.setTintColorCompat(R.color.greyed)


				}

				// Premium teasers get the keyword styled through setSpanForAboPlusText with three
				// colour resources, while others get plain yellow text.
				if (isPremium){
					binding.iaKeywordTextView.setSpanForAboPlusText(keyword,R.color.greyBlue20Fixed,R.color.yellowff,R.color.yellowff)
				}
				else{
					binding.iaKeywordTextView.setTextColor(
						ContextCompat.getColor(binding.iaKeywordTextView.context, R.color.yellowff)
					)
				}
			}
		}
	}
}
