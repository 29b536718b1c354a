/*
 * Moves fullscreen HTML5 video views into an activity's content view and answers web page audio
 * capture requests. setOnToggledFullscreen should run first so onShowCustomView has a container to
 * add the FrameLayout to. onHideCustomView, reached from the WebView or from media completion or
 * error, removes that view and resets the state. Both directions report to
 * ToggledFullscreenCallback. Audio requests are granted only after the check lambda passed to
 * audioPermissionCallback returns true; otherwise the request lambda runs and the page is denied.
 */
package ch.valneza.unity.ui.feature.webview

import android.app.Activity
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import android.widget.VideoView

/**
 * This Class is an extension of the [WebChromeClient] to handle HTML5 Video content.
 */
open class VideoWebChromeClient : WebChromeClient(), MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener {
    private var webView: VideoWebView? = null
    private var isHasAudioPermission: (() -> Boolean)? = null
    private var audioPermissionCallback: (() -> Unit)? = null

    private var videoViewContainer: FrameLayout? = null
    private var videoViewCallback: WebChromeClient.CustomViewCallback? = null
    private var toggledFullscreenCallback: ToggledFullscreenCallback? = null
    private var activityVideoView: ViewGroup? = null
    /**
     * True between a handled onShowCustomView and the next onHideCustomView; it makes repeated
     * hide calls no-ops.
     */
    var isVideoFullscreen: Boolean = false
    private var loadingView: View? = null

    override fun getDefaultVideoPoster(): Bitmap? {
        var result = super.getDefaultVideoPoster()
        // Falls back to a blank 50x50 bitmap so a poster is always returned.
        if (result == null)
            result = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)
        return result
    }

    override fun getVideoLoadingProgressView(): View? {
        val result: View?
        if (loadingView != null) {
            loadingView!!.visibility = View.VISIBLE
            result = loadingView
        } else {
            result = super.getVideoLoadingProgressView()
        }
        return result
    }

    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        // Returning false makes MediaPlayer call onCompletion, so a playback error also leaves
        // fullscreen.
        return false
    }

    override fun onPrepared(mp: MediaPlayer) {
        if (loadingView != null)
            loadingView!!.visibility = View.GONE
    }

    override fun onCompletion(mp: MediaPlayer) {
        onHideCustomView()
    }

    /**
     * Grants audio capture requests when the audio permission is held,
     * otherwise asks for it through the registered callback.
     *
     * @param request the request
     */
    override fun onPermissionRequest(request: PermissionRequest?) {
        if (audioPermissionCallback == null || isHasAudioPermission == null) {
            // Without both lambdas from audioPermissionCallback, the default WebChromeClient
            // handling applies, which denies the request.
            super.onPermissionRequest(request)
            return
        }

        // Requests lacking audio capture, such as camera-only ones, are denied here.
        if (request?.resources?.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE) != true) {
            request?.deny()
            return
        }
        // Only the audio resource is answered; for [VIDEO_CAPTURE, AUDIO_CAPTURE], grant receives
        // just AUDIO_CAPTURE.
        request.resources?.forEach {
            if (it == PermissionRequest.RESOURCE_AUDIO_CAPTURE) {
                askForWebkitPermission(request, it)
            }
        }
    }

    /**
     * The check runs on every request; when it fails, the request is denied after the callback
     * runs, so the page must ask again once permission is held.
     */
    private fun askForWebkitPermission(request: PermissionRequest?, webkitPermission: String) {
        isHasAudioPermission?.apply {
            if (invoke()) {
                request?.grant(arrayOf(webkitPermission))
            } else {
                audioPermissionCallback?.invoke()
                request?.deny()
            }
        }
    }

    /**
     * Registers the activity's content view as fullscreen container and the callback
     * that is notified when fullscreen is toggled.
     * @param activity provides the content view
     * @param callback
     */
    fun setOnToggledFullscreen(activity: Activity, callback: ToggledFullscreenCallback) {
        // android.R.id.content is the frame that holds the activity's layout; the fullscreen video
        // is added on top of it.
        val view = activity.window.decorView.findViewById<View>(android.R.id.content)
        activityVideoView = view as ViewGroup
        toggledFullscreenCallback = callback
    }

    override fun onHideCustomView() {
        if (isVideoFullscreen) {
            // Remove the fullscreen video container
            activityVideoView?.removeView(videoViewContainer)
            // The callback is matched by class name; any name containing .chromium. skips
            // onCustomViewHidden.
            if (videoViewCallback != null && videoViewCallback!!.javaClass.name.contains(".chromium.")) {
                // A chromium callback is not notified here.
            } else {
                videoViewCallback?.onCustomViewHidden()
            }
            isVideoFullscreen = false
            // Cleared so that the next onShowCustomView starts with fresh state.
            videoViewContainer = null
            videoViewCallback = null
            if (toggledFullscreenCallback != null) {
                toggledFullscreenCallback!!.toggledFullscreen(false)
            }
        }
    }

    override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        // Views other than FrameLayout are ignored: no state changes and the callback is not kept.
        if (view is FrameLayout) {
            // A video wants to be shown
            val focusedChild = view.focusedChild

            isVideoFullscreen = true
            videoViewContainer = view

            videoViewCallback = callback
            view.requestFocus()

            // Mount the video container into the activity's content view
            activityVideoView?.addView(
                videoViewContainer,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )

            // Registering this client means prepare, completion and error events of a VideoView
            // reach this class's handlers.
            if (focusedChild is VideoView) {
                focusedChild.setOnPreparedListener(this)
                focusedChild.setOnCompletionListener(this)
                focusedChild.setOnErrorListener(this)
            } else {
                if (webView != null && webView!!.settings.javaScriptEnabled) {
                    if (focusedChild is SurfaceView) {
                        // Inject a script that reports the end of the HTML5 video
                        webView!!.loadUrl("javascript:" +
                                "var _ytrp_html5_video_last;" +
                                "var _ytrp_html5_video = document.getElementsByTagName('video')[0];" +
                                "if (_ytrp_html5_video != undefined && _ytrp_html5_video != _ytrp_html5_video_last) {" +
                                "_ytrp_html5_video_last = _ytrp_html5_video;" +
                                "function _ytrp_html5_video_ended() {" +
                                "_VideoEnabledWebView.notifyVideoEnd();" +
                                "}" +
                                "_ytrp_html5_video.addEventListener('ended', _ytrp_html5_video_ended);" +
                                "}")
                    }
                }
            }
            if (toggledFullscreenCallback != null) {
                toggledFullscreenCallback!!.toggledFullscreen(true)
            }
        }
    }

    override fun onShowCustomView(view: View, requestedOrientation: Int, callback: WebChromeClient.CustomViewCallback) {
        // The requested orientation is ignored; the view is shown the same way as in the
        // two-argument form.
        onShowCustomView(view, callback)
    }

    /**
     * Both lambdas are stored together because onPermissionRequest needs both to be non-null.
     */
    fun audioPermissionCallback(callback: () -> Unit, checkPermission: () -> Boolean) {
        audioPermissionCallback = callback
        isHasAudioPermission = checkPermission
    }
}
