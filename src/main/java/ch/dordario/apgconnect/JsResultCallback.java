/*
 * Logs whatever value a script run in a WebView returns, under the UI category.
 */
package ch.dordario.apgconnect;

import android.webkit.ValueCallback;

import ch.dordario.apgconnect.utils.APGLog;

public class JsResultCallback implements ValueCallback<String> {
    @Override
    public void onReceiveValue(String s) {
        APGLog.logDebug(APGLog.LogCategory.UI,"RETURNED "+s);
    }
}
