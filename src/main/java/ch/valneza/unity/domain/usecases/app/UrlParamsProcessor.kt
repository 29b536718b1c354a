/*
 * Prepares URLs for loading in three steps. It first fills a {{CID}} or ((CID)) placeholder with
 * the Analytics client id. It then appends a cid query parameter for hosts on the remote-config
 * list. Finally it passes the result through the optional interceptor.
 */
package ch.valneza.unity.domain.usecases.app

import android.content.Context
import android.net.Uri
import ch.valneza.unity.domain.usecases.analytics.GoogleAnalyticsTracker
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import com.google.gson.JsonElement

class UrlParamsProcessor(
    private val fbConfigValuesProvider: UnityFBConfigValuesProvider,
    private val context: Context
) {

    var urlParamProcessorInterceptor: UrlParamProcessorInterceptor? = null

    private fun isUrlWhiteListed(domain: String): Boolean {
        // The host must equal a listed entry, ignoring case, so a subdomain of a listed host does
        // not match.
        fbConfigValuesProvider.cidAppendList?.map { it.asString }?.forEach { whiteListedUrl ->
            if (domain.equals(whiteListedUrl, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    fun appendCidParam(uri: Uri): Uri {
        // A URI without a host is returned unchanged.
        val domain = uri.host ?: return uri
        return if (isUrlWhiteListed(domain)) {
            val queryParam = "cid"
            val currentCidQueryParam = uri.getQueryParameter(queryParam)
            // An existing non-blank cid is kept, so a link that already carries one is neither
            // duplicated nor overwritten.
            if (currentCidQueryParam.isNullOrBlank()) {
                uri.buildUpon()
                    .appendQueryParameter(queryParam, GoogleAnalyticsTracker.getClientId(context))
                    .build()
            } else {
                uri
            }
        } else {
            uri
        }
    }

    fun processUrlParams(url: String): Uri {
        val newUrl = Uri.parse(
            ProcessUrlParamBuilder(url)
                .add("CID", GoogleAnalyticsTracker.getClientId(context))
                .build()
        )

        return appendCidParam(newUrl).let {
            urlParamProcessorInterceptor?.processUrlParams(it) ?: it
        }
    }
}
