/*
 * Shows DiscoExternalLinkTeaser entries in a WebViewHolder inflated from item_webview. An optional
 * web-view tracking listener is handed to each holder when it is created. On bind, only the
 * teaser's linkedElement is passed to the holder.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.model.DiscoExternalLinkTeaser
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.unity.ui.base.elements.widgets.webview.FirebaseEventsTrackerJSInterface
import ch.valneza.unity.ui.feature.articles.viewholders.WebViewHolder

class WebViewDelegate(val activity: Activity, private val webViewEventsListener: FirebaseEventsTrackerJSInterface.WebViewTrackListener? = null) : AdapterDelegate<List<DiscoFeedItem>>() {

    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
        return items[position] is DiscoExternalLinkTeaser
    }

    /**
     * The listener is fixed at creation, so every holder made by this delegate reports to the same
     * listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WebViewHolder(activity, R.layout.item_webview, parent, webViewEventsListener = webViewEventsListener)
    }

    override fun onBindViewHolder(
        items: List<DiscoFeedItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        with((holder as WebViewHolder)) {
            // If the item at this position is not an external link teaser, the holder is left
            // without a new bind.
            if(items[position] is DiscoExternalLinkTeaser) {
                this.onBind((items[position] as DiscoExternalLinkTeaser).linkedElement)
            }
        }
    }

}
