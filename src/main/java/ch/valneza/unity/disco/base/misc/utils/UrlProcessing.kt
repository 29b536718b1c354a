package ch.valneza.unity.disco.base.misc.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import ch.valneza.unity.disco.base.R
import ch.valneza.unity.ui.base.domain.AdStatusController

/**
 * App-wide handling of links the app opens: the site's own pages get the app's parameters, links of
 * other apps' schemes are handed to those apps, and the app's own links to the listener the main
 * screen registers.
 */
object UrlProcessing {

    fun interface UrlProcessingListener {
        fun handleDeepLink(uri: Uri)
    }

    fun interface DefaultHostProvider {
        fun isHostAllowedToAddSpecialParameters(host: String): Boolean
    }

    private const val OPEN_CUSTOM_SCHEME_HOST = "opencustomschemeapp"
    private const val AD_FREE_PARAMETER = "adfree"

    var websiteUrl: String? = null
    var defaultHostProvider: DefaultHostProvider? = null
    var urlProcessingListener: UrlProcessingListener? = null
    var adStatusController: AdStatusController? = null

    /** For a page the host provider allows, tells the site that the reader sees no ads. */
    fun addParametersToUrl(url: String): String {
        if (defaultHostProvider?.isHostAllowedToAddSpecialParameters(url) != true) return url
        if (adStatusController?.isAdsShouldBeHidden() != true) return url
        val uri = Uri.parse(url)
        if (uri.getQueryParameter(AD_FREE_PARAMETER) != null) return url
        return uri.buildUpon().appendQueryParameter(AD_FREE_PARAMETER, "true").build().toString()
    }

    /**
     * Opens what a link of another scheme than http(s) points at: the target of an
     * "opencustomschemeapp" link (its "url" parameter), else the link itself in the app that handles
     * it. An app link that did not come from the deep link handler goes to the listener. True when
     * the link was handled here.
     */
    fun customUrlProcess(context: Context, url: String, isFromDeepLink: Boolean): Boolean {
        val uri = Uri.parse(url)
        if (OPEN_CUSTOM_SCHEME_HOST.equals(uri.host, ignoreCase = true)) {
            return uri.getQueryParameter("url")?.let { openExternally(context, Uri.parse(it)) } ?: false
        }
        val scheme = uri.scheme?.lowercase() ?: return false
        if (scheme == "http" || scheme == "https") return false
        val listener = urlProcessingListener
        if (!isFromDeepLink && listener != null && scheme == context.getString(R.string.app_scheme).lowercase()) {
            listener.handleDeepLink(uri)
            return true
        }
        return !isFromDeepLink && openExternally(context, uri)
    }

    private fun openExternally(context: Context, uri: Uri): Boolean = try {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}
