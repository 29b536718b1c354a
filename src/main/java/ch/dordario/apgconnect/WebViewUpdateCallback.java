/*
 * Finishes a WebView update by adding the advertising id to the collected map. It serializes the
 * map to JSON and passes it to the page's window.__APGconnect__callback function.
 */
package ch.dordario.apgconnect;

import android.webkit.WebView;

import ch.dordario.apgconnect.utils.APGLog;

import java.util.HashMap;

import org.json.JSONObject;

public class WebViewUpdateCallback implements APGSDKManager.IAdvertisingIdentifierCallback {

    public final WebView view;
    public final HashMap params;

    public WebViewUpdateCallback(WebView view, HashMap params) {
        this.view = view;
        this.params = params;
    }

    @Override
    public void onAdvertisingIdentifierReceived(final String identifier) {
        if(this.view != null) {
            // Changes the caller's map in place rather than a copy.
            params.put("ad_id", identifier);
            JSONObject jsonObject = new JSONObject(params);

            String updateString = "window.__APGconnect__callback("+jsonObject.toString()+");";
            APGLog.logDebug(APGLog.LogCategory.UI,"calling: "+updateString);
            // The script's return value only goes to JsResultCallback for logging.
            this.view.evaluateJavascript(updateString, new JsResultCallback());

        }
    }
}
