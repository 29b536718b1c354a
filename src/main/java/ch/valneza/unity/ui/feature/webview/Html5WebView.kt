package ch.valneza.unity.ui.feature.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor
import ch.valneza.unity.domain.usecases.app.WebViewUtils
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.elements.widgets.webview.FirebaseEventsTrackerJSInterface
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unity.ui.misc.extensions.initSettingsForStory
import java.util.regex.Pattern

/**
 * Every constructor applies the story settings and installs a TmnWebViewClient and this class's
 * chrome client. The lateinit dependencies are set only in onFinishInflate, so loading a page
 * before then throws UninitializedPropertyAccessException.
 */
open class Html5WebView : ObservableWebView {

    lateinit var urlParamsProcessor: UrlParamsProcessor

    lateinit var webViewUtils: WebViewUtils

    private var webChromeClient: TmnWebChromeClient = TmnWebChromeClient()

    override fun getChromeClient(): VideoWebChromeClient = webChromeClient

    // **
    // * This Pattern matches any iframe tag
    // * **
    private companion object {
        /**
         * The match is non-greedy, so each iframe ends at its own closing tag. Without DOTALL, an
         * iframe whose markup spans line breaks is not matched.
         */
        private val IFRAME_REGEX = Pattern.compile("<iframe(.+?)</iframe>")
    }

    constructor(context: Context) : super(context) {
        initSettingsForStory()
        setWebViewClient(TmnWebViewClient())
        setWebChromeClient(webChromeClient)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initSettingsForStory()
        setWebViewClient(TmnWebViewClient())
        setWebChromeClient(webChromeClient)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initSettingsForStory()
        setWebViewClient(TmnWebViewClient())
        setWebChromeClient(webChromeClient)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The context must resolve to an activity whose application is a UnityBaseApplication,
        // otherwise the cast throws.
        webViewUtils = (context.getActivity()?.application as UnityBaseApplication).provideUnityBaseComponent()
            .provideWebViewUtils()
        urlParamsProcessor = (context.getActivity()?.application as UnityBaseApplication).provideUnityBaseComponent()
            .provideUrlParamsProcessor()
    }

    /**
     * Only a TmnWebChromeClient is kept as chromeClient and given the fullscreen listener. Any
     * other client is still handed to WebView but is not tracked here.
     */
    final override fun setWebChromeClient(client: WebChromeClient?) {
        if (client is TmnWebChromeClient) {
            webChromeClient = client
            setFullscreenListener()
        }
        super.setWebChromeClient(client)
    }

    /**
     * Rewrites each iframe src through appendCidParam, e.g. <iframe src="a"></iframe> becomes
     * <iframe src="processed a"></iframe>. Empty input gives an empty string.
     */
    private fun appendCid2Iframes(body: String): String {
        if (body.isEmpty()) return ""
        var build = body
        try {
            // iterate over all iframe blocks
            val iframeMatcher = IFRAME_REGEX.matcher(body)
            while (iframeMatcher.find()) {
                // we found an iframe
                val iframe = iframeMatcher.group()
                // Let's find the occurance of the "src" tag
                val indexSrc = iframe.indexOf("src=\"")
                // If src=" has no closing quote, indexOf returns -1 and substring throws. The
                // catch below then returns the iframes rewritten up to that point.
                if (indexSrc != -1) {
                    // We found the "src" tag. Let's find the closing quotation mark of the URL.
                    val indexQuotationStart = iframe.indexOf("\"", indexSrc + 5)
                    // note: the index +5 starts right after src=" so the opening quotation mark is not found again
                    val url = iframe.substring(indexSrc + 5, indexQuotationStart)
                    // note: the index +5 skips src=" so the url is taken without its quotation marks
                    val changedUrl = appendCidParam(url) ?: continue
                    // replace the url into the tag
                    val correctedIframe = iframe.replace(url, changedUrl)
                    // String.replace swaps every occurrence, so identical iframes elsewhere in the
                    // body are rewritten on the first match.
                    build = build.replace(iframe, correctedIframe)
                }
            }
        } catch (t: Throwable) {
            // keep the iframes replaced so far
        }
        return build
    }

    fun setOnLoadListener(listener: OnPageLoadListener) {
        webChromeClient.loadListener = listener
    }

    /** Pages may log analytics events through [FirebaseEventsTrackerJSInterface]. */
    fun setWebViewEventsListener(listener: FirebaseEventsTrackerJSInterface.WebViewTrackListener) {
        addJavascriptInterface(FirebaseEventsTrackerJSInterface(listener), FirebaseEventsTrackerJSInterface.NAME)
    }

    /** Pinch zoom, without the zoom buttons. */
    fun supportZoom() {
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
    }

    /**
     * Passes the url through the [UrlParamsProcessor] unless it is empty,
     * a javascript: url or about:blank.
     */
    private fun appendCidParam(url: String): String {
        if (url.isEmpty())
            return url

        if (url.startsWith("javascript:"))
            return url

        if ("about:blank" == url)
            return url

        return urlParamsProcessor.processUrlParams(url).toString()
    }

    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>) {
        // The listener is reset with the unprocessed url. Headers are also derived from it, while
        // the processed url is what gets loaded.
        webChromeClient.resetPageFinished(url)
        super.loadUrl(appendCidParam(url), webViewUtils.getAdditionalHttpHeaders(url, additionalHttpHeaders.toMutableMap()))
    }

    override fun loadUrl(url: String) {
        webChromeClient.resetPageFinished(url)
        super.loadUrl(appendCidParam(url), webViewUtils.getAdditionalHttpHeaders(url))
    }

    override fun loadDataWithBaseURL(baseUrl: String?, data: String, mimeType: String?, encoding: String?, historyUrl: String?) {
        webChromeClient.resetPageFinished(baseUrl)
        // Only iframe sources inside the data are processed. The base url is passed through
        // unchanged.
        super.loadDataWithBaseURL(baseUrl, appendCid2Iframes(data), mimeType, encoding, historyUrl)
    }
}
