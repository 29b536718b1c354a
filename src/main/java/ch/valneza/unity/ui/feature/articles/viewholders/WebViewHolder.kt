package ch.valneza.unity.ui.feature.articles.viewholders

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.sdk.model.domain.ExternalLinkTeaser
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.elements.widgets.webview.FirebaseEventsTrackerJSInterface
import ch.valneza.unity.ui.feature.webview.FeedWebView
import ch.valneza.unity.ui.misc.extensions.model.loadIntoWebView

/** A feed row that shows an external link teaser's page in a web view; its page may log events. */
class WebViewHolder(
    activity: Activity,
    layoutRes: Int,
    parent: ViewGroup,
    private val webViewEventsListener: FirebaseEventsTrackerJSInterface.WebViewTrackListener? = null
) : RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(layoutRes, parent, false)) {

    private val webView: FeedWebView = itemView.requireViewById(R.id.iwWebView)
    private var boundUrl: String? = null

    fun onBind(teaser: ExternalLinkTeaser) {
        // A row bound again to the same page keeps it, so scrolling does not reload it.
        if (boundUrl != null && boundUrl == teaser.embedUrl) return
        boundUrl = teaser.embedUrl
        teaser.loadIntoWebView(webView, mediaEventsListener = webViewEventsListener)
    }
}
