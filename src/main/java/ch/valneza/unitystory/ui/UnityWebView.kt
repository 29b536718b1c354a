/*
 * A WebView that installs one VideoWebChromeClient and the fullscreen listener in each of its
 * three constructors. It loads a story's HTML against a base URL chosen by tenant group.
 * setWebViewClient also keeps the client in a field when it is a UnityWebViewClient.
 */
package ch.valneza.unitystory.ui

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebViewClient

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unity.ui.feature.webview.ObservableWebView
import ch.valneza.unity.ui.feature.webview.VideoWebChromeClient

import timber.log.Timber

class UnityWebView : ObservableWebView {
    private var unityWebViewClient: UnityWebViewClient? = null

    /**
     * One instance serves both as the installed chrome client and as the value getChromeClient
     * returns.
     */
    private var videoWebChromeClient: VideoWebChromeClient =
        VideoWebChromeClient()

    override fun getChromeClient(): VideoWebChromeClient {
        return videoWebChromeClient
    }

    constructor(context: Context) : super(context) {
        setWebChromeClient(videoWebChromeClient)
        setFullscreenListener()
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        setWebChromeClient(videoWebChromeClient)
        setFullscreenListener()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setWebChromeClient(videoWebChromeClient)
        setFullscreenListener()
    }

    fun openStory(article: UnityArticle, htmlText: String) {
        // The article is stored as the view tag before loading.
        tag = article

        // If getActivity returns null or the application is not a UnityBaseApplication, this cast
        // throws.
        val unityBaseApplication = context.getActivity()?.application as UnityBaseApplication
        // PROMETHEUS tenants use the teaser URL; every other group uses the full website URL.
        val fullBaseUrl = when (unityBaseApplication.provideUnityBaseComponent().provideUnityTargetConfigProvider().unityTenantsGroup) {
            UnityTenantsGroup.PROMETHEUS -> unityBaseApplication.provideUnityBaseComponent().provideEndpointConfigUtils().webViewTeaserUrl
            else -> unityBaseApplication.provideUnityBaseComponent().provideEndpointConfigUtils().fullWebSiteUrl
        }
        Timber.d("fullBaseUrl $fullBaseUrl")

        // The base URL makes relative links and resources in htmlText resolve against that site;
        // no history URL is given.
        loadDataWithBaseURL(fullBaseUrl, htmlText, "text/html", "utf-8", null)
    }


    override fun setWebViewClient(client: WebViewClient) {
        super.setWebViewClient(client)
        // Any client is still installed, but only a UnityWebViewClient replaces the stored one.
        if (client is UnityWebViewClient) {
            unityWebViewClient = client
        }
    }
}
