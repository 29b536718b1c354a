package ch.valneza.unity.ui.base.elements.widgets.webview

import android.webkit.JavascriptInterface
import org.json.JSONObject

/**
 * Lets a page log analytics events: the page calls
 * `AnalyticsWebInterface.logEvent(name, jsonParams)`, and the listener gets the event's parameters
 * with its name under "event".
 */
class FirebaseEventsTrackerJSInterface(private val listener: WebViewTrackListener) {

    interface WebViewTrackListener {
        fun trackWebEvent(params: Map<String, String>)
    }

    @JavascriptInterface
    fun logEvent(name: String?, jsonParams: String?) {
        if (name.isNullOrEmpty()) return
        val params = mutableMapOf("event" to name)
        runCatching { JSONObject(jsonParams ?: "{}") }.getOrNull()?.let { json ->
            json.keys().forEach { key -> params[key] = json.optString(key) }
        }
        listener.trackWebEvent(params)
    }

    companion object {
        const val NAME = "AnalyticsWebInterface"
    }
}
