package ch.valneza.unity.ui.feature.webview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView

class VideoWebView : WebView {

    private var videoEnabledWebChromeClient: VideoWebChromeClient? = null

    private var addedJavascriptInterface = false

    constructor(context: Context) : super(context) {
        addVideoEnabledInterface()
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        addVideoEnabledInterface()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        addVideoEnabledInterface()
    }

    /**
     * The guard keeps the bridge registered once per instance, whichever constructor runs.
     */
    private fun addVideoEnabledInterface() {
        if (!addedJavascriptInterface) {
            // Page scripts reach this object as the global `_VideoEnabledWebView` and call
            // `notifyVideoEnd()` on it.
            addJavascriptInterface(JavascriptVideoInterface(), "_VideoEnabledWebView")
            addedJavascriptInterface = true
        }
    }

    /**
     * Indicates if the video is being displayed using a custom view (typically full-screen)
     *
     * @return true it the video is being displayed using a custom view (typically full-screen)
     */
    val isVideoFullscreen: Boolean
        get() = videoEnabledWebChromeClient?.isVideoFullscreen == true

    /**
     * Pass a VideoWebChromeClient instance to get video fullscreen handling.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun setWebChromeClient(client: WebChromeClient?) {
        // JavaScript is switched on for any client, even null, because the bridge depends on it.
        settings.javaScriptEnabled = true
        // Any other client type leaves the stored video client unchanged.
        if (client is VideoWebChromeClient) {
            videoEnabledWebChromeClient = client
        }
        super.setWebChromeClient(client)
    }

    fun supportZoom() {
        // enable gestures and zoom controls
        try {
            settings.setSupportZoom(true)
            settings.setBuiltInZoomControls(true)
            // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
            settings.setDisplayZoomControls(false)
        } catch (error: NoSuchMethodError) {
        }
    }


    @Suppress("unused")
    inner class JavascriptVideoInterface {
        /**
         * This method can be called from the WebView by JavaScript.
         */
        @JavascriptInterface
        fun notifyVideoEnd() {
            // This code is not executed in the UI thread, so we must force that to happen
            Handler(Looper.getMainLooper())
                .post { videoEnabledWebChromeClient?.onHideCustomView() }
        }
    }
}
