/*
 * A WebView subclass whose every constructor turns off file-URL cross-access in its settings. It
 * also keeps the last client passed to setWebViewClient so callers can read it back, and lets
 * callers pin a URL that getCurrentURL reports instead of the loaded page's URL.
 */
package ch.valneza.unity.disco.base.misc.ui;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

public class BaseWebView extends WebView {

    public WebViewClient localWebViewClient;
    private String defaultURL;

    public BaseWebView(Context context) {
        super(context);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        getSettings().setAllowUniversalAccessFromFileURLs(false);
        getSettings().setAllowFileAccessFromFileURLs(false);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
        init();
    }

    /**
     * Once setDefaultUrl has stored a non-null value, that value is returned whatever page is
     * loaded. Passing null brings back the WebView's own getUrl result.
     */
    public String getCurrentURL() {
        return this.defaultURL != null ? this.defaultURL : this.getUrl();
    }

    public WebViewClient getLocalWebViewClient() {
        return this.localWebViewClient;
    }

    public void setDefaultUrl(String url) {
        defaultURL = url;
    }

    /**
     * The client is handed to WebView first and then recorded, so getLocalWebViewClient returns
     * what was last installed through this method.
     */
    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client);
        this.localWebViewClient = client;
    }

}
