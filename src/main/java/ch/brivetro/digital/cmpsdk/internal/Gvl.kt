package ch.brivetro.digital.cmpsdk.internal

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import ch.brivetro.digital.cmpsdk.ConsentManager
import ch.brivetro.digital.cmpsdk.internal.model.ConsentItem
import ch.brivetro.digital.cmpsdk.internal.model.InAppTcData
import ch.brivetro.digital.cmpsdk.internal.model.isSwitzerland

import java.util.Locale

import timber.log.Timber

/**
 * Manages any GVL processing including the JS webview
 */
internal class Gvl(private val context: Context, private val asyncManager: AsyncManager) {

    /**
     * Taken from the query of the gvlReady URI; stays null when that parameter is absent or not an
     * integer.
     */
    var tcfPolicyVersion: Int? = null
        private set

    /**
     * Assigned in setupGvl before loadUrl, so onPageFinished already sees the value when it builds
     * the initGVL call.
     */
    private var gvlUrl: String? = null
    /**
     * Both are lateinit, so a ready signal arriving before its setter method ran throws
     * UninitializedPropertyAccessException when readGvl's completion is invoked.
     */
    private lateinit var gvlReadCallback: () -> Unit
    private lateinit var languageChangedCallback: () -> Unit

    /**
     * Gets the bridge's parsed data on success and null on failure, so one handler covers both
     * outcomes.
     */
    var onInAppTcDataRetrieved: ((InAppTcData?) -> Unit)? = null

    private val jsToMobileBridgeListener = object : JsToMobileBridge.Listener {
        override fun onInAppDataRetrievedSuccess(inAppTcData: InAppTcData?) {
            onInAppTcDataRetrieved?.invoke(inAppTcData)
        }

        override fun onInAppDataRetrievedFailure() {
            onInAppTcDataRetrieved?.invoke(null)
        }
    }

    /**
     * Created on first use, which comes after construction, so webViewClient, declared below, is
     * already initialized here. The bridge is exposed to page scripts under the name
     * JsToMobileBridge.
     */
    private val webview: WebView by lazy {
        val webView = WebView(context.applicationContext)
        webView.addJavascriptInterface(JsToMobileBridge(jsToMobileBridgeListener), "JsToMobileBridge")
        webView.settings.javaScriptEnabled = true
        webView.settings?.allowUniversalAccessFromFileURLs = true
        webView.webViewClient = webViewClient

        webView
    }

    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            // Runs after every finished page load, not only the first, and passes gvlUrl to the
            // page inside single quotes.
            performGetMethod("initGVL('$gvlUrl')")
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            Timber.e("Gvl onReceivedError errorCode = ${error?.errorCode ?: -1}")
            Timber.e("description = ${error?.description ?: ""}")
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
            Timber.e("Gvl onReceivedHttpError statusCode = ${errorResponse?.statusCode ?: -1}")
            Timber.e("Gvl onReceivedHttpError url = ${request?.url?.toString() ?: ""}")
        }

        // Both overloads route through interceptUrlLoading. Returning true stops the WebView from
        // navigating to the cmpsdk URL.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?) =
            interceptUrlLoading(request?.url)

        // Uri.parse throws on a null url; the catch falls back to the default WebViewClient
        // decision.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return try {
                interceptUrlLoading(Uri.parse(url))
            } catch (e: Exception) {
                super.shouldOverrideUrlLoading(view, url)
            }
        }

        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            Timber.e("Gvl onReceivedError errorCode = $errorCode")
            Timber.e("description = ${description ?: ""}")
        }
    }

    /**
     * True only when gdpr is false and the applied location is Switzerland. It is passed as the
     * last argument of every consent script.
     */
    private val setupPurposeOneTreatmentAndPublisherCC: Boolean
        get() = ConsentManager.gdpr.not() && ConsentManager.appliedLocation.isSwitzerland

    private fun interceptUrlLoading(uri: Uri?): Boolean {
        val scheme = uri?.scheme ?: ""
        val host = uri?.host ?: ""
        if (scheme == CMP_SCHEME) {
            when (host) {
                HOST_GVL_READY -> {
                    tcfPolicyVersion = getTcfPolicyVersion(uri)
                    readGvl(gvlReadCallback)
                    return true
                }
                HOST_LANGUAGE_READY -> {
                    readGvl(languageChangedCallback)
                    return true
                }
            }
        }
        return false
    }

    /**
     * According to [queryParameter], get its corresponding data ConsentItem from [jsonString].
     * This is a [String] formatted javascript result and possibly escaped. It will be unescaped
     * and parsed, then returned to [callback]
     */
    private fun parseGvl(queryParameter: ConsentItemType, jsonString: String, callback: (Map<String, ConsentItem>) -> Unit) {
        // The parse work goes through asyncManager instead of running inline inside the
        // evaluateJavascript result callback.
        asyncManager.runAsync(ParseGvlTask(this, jsonString, queryParameter, callback))
    }

    /**
     * Perform consent method and pass the result without quotes to [callback]
     */
    private fun performConsentMethod(script: String, callback: (String?) -> Unit) {
        // evaluateJavascript returns a JSON-encoded value, so a string arrives wrapped in quotes.
        // Every double quote is removed, including any inside the value.
        webview.evaluateJavascript(script) { res -> callback(res?.replace("\"", "")) }
    }

    /**
     * Get all consent items, and save them into related class properties
     */
    private fun readGvl(completion: () -> Unit) {
        // Each script name is "get" followed by the type's value with its first letter in upper
        // case.
        val types = listOf(
            ConsentItemType.PURPOSES, ConsentItemType.SPECIAL_PURPOSES,
            ConsentItemType.FEATURES, ConsentItemType.SPECIAL_FEATURES,
            ConsentItemType.VENDORS
        )
        // counts the item types already read, completion runs once all are done
        var readCount = 0
        // All five getters are started at once and may finish in any order. readCount rises in
        // each parse callback, and completion runs when the fifth one lands. If any parse callback
        // never fires, completion never runs.
        types.forEach { type ->
            performGetMethod("get${type.value.capitalize(Locale.US)}()") { jsonString ->
                parseGvl(type, jsonString) { items ->
                    when (type) {
                        ConsentItemType.PURPOSES -> purposesMap = items
                        ConsentItemType.SPECIAL_PURPOSES -> specialPurposesMap = items
                        ConsentItemType.FEATURES -> featuresMap = items
                        ConsentItemType.SPECIAL_FEATURES -> specialFeaturesMap = items
                        ConsentItemType.VENDORS -> vendorsMap = items
                        else -> {}
                    }
                    readCount++
                    if (readCount == types.size) {
                        completion()
                    }
                }
            }
        }
    }

    //region public API

    /**
     * According to [purposes], [specialFeatures] and [vendors], perform [saveChoices] method,
     * and [callback] with the perform result [String]
     */
    fun saveChoices(purposes: List<Int>, legitimateInterestPurposes: List<Int>, specialFeatures: List<Int>, vendors: List<Int>, vendorLegitimateInterests: List<Int>, callback: (String?) -> Unit) {
        // List.toString gives forms like [1, 2], which the script reads as array literals.
        // Example: saveChoices([1, 2],[],[1],[755],[],false).
        performConsentMethod("saveChoices($purposes,$legitimateInterestPurposes,$specialFeatures,$vendors,$vendorLegitimateInterests,$setupPurposeOneTreatmentAndPublisherCC)", callback)
    }

    /**
     * Perform [acceptAll] method, and [callback] with the perform result [String]
     */
    fun acceptAll(callback: (String?) -> Unit) {
        performConsentMethod("acceptAll($setupPurposeOneTreatmentAndPublisherCC)", callback)
    }

    /**
     * Perform [rejectAll] method, and [callback] with the perform result [String]
     */
    fun rejectAll(callback: (String?) -> Unit) {
        performConsentMethod("rejectAll($setupPurposeOneTreatmentAndPublisherCC)", callback)
    }

    /**
     * Setup GVL and HTML URLS, initialize the GVL according to [gvlUrl],
     * and [callback] when related url finished loading
     */
    fun setupGvl(gvlUrl: String, htmlUrl: String, callback: () -> Unit) {
        this.gvlUrl = gvlUrl
        gvlReadCallback = callback
        webview.loadUrl(htmlUrl)
    }

    /**
     * Change current language according to [language],
     * and [callback] when related the language changed
     */
    fun changeLanguage(language: String, callback: () -> Unit) {
        languageChangedCallback = callback
        performGetMethod("changeLanguage('$language')")
    }

    /**
     * Narrow the vendor, call GVL [narrowVendors] method with [vendors], and [callback] when finished narrow
     */
    fun narrowVendors(vendors: List<Int>, callback: () -> Unit) {
        // Once the narrowing script returns, all five maps are read again, and the callback runs
        // after the last one is stored.
        performGetMethod("narrowVendors($vendors)") {
            readGvl(callback)
        }
    }

    /**
     * Perform [script] in the webview, and [callback] with the perform result [String]
     */
    fun performGetMethod(script: String, callback: ((String) -> Unit)? = null) {
        // The result is passed on as raw JSON text, quotes included, unlike in
        // performConsentMethod. The log line is written only after evaluation completes.
        webview.evaluateJavascript(script) { resultString ->
            Timber.d("performGetMethod js: $script")
            callback?.invoke(resultString)
        }
    }

    //endregion

    // region consent items' map

    var purposesMap: Map<String, ConsentItem> = mapOf()
        internal set

    /**
     * Like the other maps, this is empty until the first readGvl completes and is fully replaced
     * on each reread.
     */
    var specialPurposesMap: Map<String, ConsentItem> = mapOf()
        internal set

    var featuresMap: Map<String, ConsentItem> = mapOf()
        internal set

    var specialFeaturesMap: Map<String, ConsentItem> = mapOf()
        internal set

    var vendorsMap: Map<String, ConsentItem> = mapOf()
        internal set

    // endregion

    private fun getTcfPolicyVersion(uri: Uri?): Int? {
        uri?.let {
            // A present but non-numeric value makes toInt throw NumberFormatException, which is
            // caught and gives null.
            if (it.queryParameterNames?.contains(QUERY_TCF_POLICY_VERSION) == true) {
                return try {
                    it.getQueryParameter(QUERY_TCF_POLICY_VERSION)?.toInt()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    null
                }
            }
        }
        return null
    }

    companion object {
        /**
         * Hosts and scheme that interceptUrlLoading matches in the page's navigation URLs.
         */
        private const val HOST_GVL_READY = "gvlReady"
        private const val HOST_LANGUAGE_READY = "languageReady"
        private const val QUERY_TCF_POLICY_VERSION = "tcfPolicyVersion"
        private const val CMP_SCHEME = "cmpsdk"
    }
}
