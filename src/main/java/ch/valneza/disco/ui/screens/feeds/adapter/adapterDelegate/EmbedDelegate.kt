/*
 * Shows feed items that are DiscoEmbedTeaser as a card with a web view, a title, a description and
 * a call-to-action text. The delegate takes positions holding a DiscoEmbedTeaser and builds an
 * EmbedWebViewHolder, passing on the activity, the click listener and the optional web view event
 * listener. On bind, the holder reloads the web view only when the teaser's embed URL differs from
 * the one it last loaded, so rebinding the same teaser keeps the page already shown. The texts,
 * their visibility and the button listener are refreshed on every bind.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemEmbededWebviewBinding
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.model.DiscoEmbedTeaser
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.misc.EmbedWebViewUtils
import ch.valneza.unity.disco.base.misc.utils.WebViewUtils
import ch.valneza.unity.sdk.model.domain.ExternalLinkTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.elements.widgets.webview.FirebaseEventsTrackerJSInterface
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.inflater
import ch.valneza.unity.ui.base.misc.extensions.setUserAgent

class EmbedDelegate(
	val activity: Activity,
	val clickListener: (DiscoFeedItem) -> Unit,
	private val webViewEventsListener: FirebaseEventsTrackerJSInterface.WebViewTrackListener? = null
) : AdapterDelegate<List<DiscoFeedItem>>() {
	override fun isForViewType(items: List<DiscoFeedItem>, position: Int) = items[position] is DiscoEmbedTeaser

	/**
	 * The holder gets a null callback here, so loadIntoWebView always receives null for it from
	 * this delegate.
	 */
	override fun onCreateViewHolder(parent: ViewGroup) = EmbedWebViewHolder(activity, parent, null, clickListener, webViewEventsListener)

	override fun onBindViewHolder(
		items: List<DiscoFeedItem>,
		position: Int,
		holder: RecyclerView.ViewHolder,
		payloads: List<Any>
	) {
		// The cast relies on isForViewType routing only DiscoEmbedTeaser positions to this
		// delegate, and it throws for any other holder type.
		val embedHolder = holder as EmbedWebViewHolder
		if (items[position] is DiscoEmbedTeaser) {
			embedHolder.onBind(items[position] as DiscoEmbedTeaser)
		}
	}

	class EmbedWebViewHolder(
		val context: Context,
		parent: ViewGroup,
		val callback: ((FeedItem) -> Unit)? = null,
		val clickListener: (DiscoFeedItem) -> Unit,
		private val webViewEventsListener: FirebaseEventsTrackerJSInterface.WebViewTrackListener? = null
	) : BaseViewBindingRecyclerViewHolder<DiscoEmbedTeaser, ItemEmbededWebviewBinding>(ItemEmbededWebviewBinding.inflate(parent.context.inflater(), parent, false)) {

		/**
		 * Holds the embed URL of the last load and starts as null, so a first bind whose teaser
		 * has no embed URL matches it and leaves the web view's visibility as inflated.
		 */
		var lastWebViewUrl: String? = null

		init {
			binding.iwWebView.apply {
				setUserAgent("1")
				WebViewUtils.supportDarkModeInWebView(context, binding.iwWebView, true)
			}
		}

		override fun onBind(item: DiscoEmbedTeaser?) {
			super.onBind(item)
			itemView.setTag(R.id.viewType, item)

			val teaser: ExternalLinkTeaser? = item?.linkedElement
			// Compares the URLs as strings, so a recycled holder bound to a different teaser
			// reloads, while the same URL skips the load.
			if (lastWebViewUrl != teaser?.embedUrl) {
				lastWebViewUrl = teaser?.embedUrl
				// Set on the teaser object itself before it is passed to loadIntoWebView.
				teaser?.openInNewWindow = false
				// Both a null and an empty URL hide the web view instead of loading it.
				if (teaser?.embedUrl.isNullOrEmpty()) {
					binding.iwWebView.beGone()
				}
				else {
					binding.iwWebView.beVisible()
					// The teaser is non-null on this branch, because a null teaser gives a null
					// URL, which takes the branch above.
					teaser?.let {
						EmbedWebViewUtils.loadIntoWebView(context, it, binding.iwWebView, callback, webViewEventsListener)
					}
				}
			}
			item?.let {
				binding.iewSectionTextView.beVisibleIf(it.title.isNullOrEmpty().not())
				binding.iewSeparator.beVisibleIf(it.isTopSeparatorVisible)
				binding.iewLeadTextView.beVisibleIf(it.description.isNullOrEmpty().not())
				val show = it.ctaButtonText.isNullOrEmpty().not()
				binding.iewCTAButtonTextView.beVisibleIf(show)
				binding.iewSectionTextView.text = it.title
				binding.iewLeadTextView.text = it.description
				binding.iewCTAButtonTextView.text = it.ctaButtonText
				// Replaced on each bind, so a click reports the item from the latest bind.
				binding.iewCTAButtonTextView.setOnClickListener { _ -> clickListener.invoke(it) }
			}
		}
	}
}
