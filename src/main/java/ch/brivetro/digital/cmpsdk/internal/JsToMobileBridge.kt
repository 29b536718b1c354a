/*
 * Exposed to the GVL page's JavaScript. Parses the posted JSON into InAppTcData and reports
 * success, or reports failure when the text is null or is not a JSON object.
 */
package ch.brivetro.digital.cmpsdk.internal

import android.webkit.JavascriptInterface
import ch.brivetro.digital.cmpsdk.internal.model.InAppTcData
import org.json.JSONObject

/**
 * Receives the TC data the GVL page posts as JSON ({"tcString": ..., "gdprApplies": ...}).
 */
internal class JsToMobileBridge(private val listener: Listener) {

    interface Listener {
        fun onInAppDataRetrievedSuccess(inAppTcData: InAppTcData?)
        fun onInAppDataRetrievedFailure()
    }

    @JavascriptInterface
    fun onInAppTcData(json: String?) {
        try {
            val data = JSONObject(json ?: "")
            // An empty or absent tcString becomes null. A gdprApplies value that is neither a
            // boolean nor a "true"/"false" string makes getBoolean throw, which reports failure.
            listener.onInAppDataRetrievedSuccess(
                InAppTcData(data.optString("tcString").ifEmpty { null }, if (data.has("gdprApplies")) data.getBoolean("gdprApplies") else null)
            )
        } catch (e: Exception) {
            listener.onInAppDataRetrievedFailure()
        }
    }
}
