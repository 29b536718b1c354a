/*
 * Shows a Piano inlay inside a story page. The template event and the page's views can arrive in
 * either order, and proceedEvent shows the inlay once both are present. Showing makes the inlay
 * view visible, loads the template URL through a PianoWebViewHelper and calls a JavaScript
 * function in the story web view. reset reverses the visible state and forgets the stored events.
 */
package ch.valneza.unity.piano.domain.piano

import android.view.View
import android.webkit.WebView

import ch.valneza.piano.R
import ch.valneza.unity.piano.api.Piano
import ch.valneza.unity.piano.ui.custom.PianoWebViewHelper

import io.piano.android.composer.model.Event
import io.piano.android.composer.model.events.ShowTemplate

class PianoInlayProcessor {

    /**
     * event is the template waiting to be shown. eventOld keeps the last received template for the
     * URL comparison and is cleared only by reset.
     */
    var event: Event<ShowTemplate>? = null
    var eventOld: Event<ShowTemplate>? = null

    var storyDetailsWebView: WebView? = null
    var pianoInlayView: View? = null
    var onPianoInlayShownListener: ((Boolean) -> Unit)? = null

    private var pianoWebViewHelper: PianoWebViewHelper? = null

    private fun deactivateInlay() {
        storyDetailsWebView?.loadUrl("javascript:deactivatePianoInlay()")
    }

    /**
     * Does nothing unless the event has a URL and the inlay view holds a web_view. The helper used
     * here is created in onStoryDetailsPageLoaded, which also supplies the views.
     */
    private fun proceedEvent() {
        val pianoWebView = pianoInlayView?.findViewById<WebView>(R.id.web_view)
        val topOverlayView = pianoInlayView?.findViewById<View>(R.id.inlayTopOverlayView)
        // 0 is a fully transparent color, so the inlay web view draws no background of its own.
        pianoWebView?.setBackgroundColor(0)
        event?.eventData?.url?.let { url ->

            pianoWebView?.let { webView ->
                pianoWebViewHelper?.prepare(
                    webView,
                    null,
                    null,
                    event!!.eventExecutionContext.trackingId
                )
                pianoInlayView?.visibility = View.VISIBLE
                storyDetailsWebView?.loadUrl("javascript:activatePianoInlay()")
                onPianoInlayShownListener?.invoke(true)

                pianoWebViewHelper?.loadUrl(url)

                topOverlayView?.visibility =
                    View.VISIBLE
            }
        }
    }


    fun onPianoInlayLoaded(event: Event<ShowTemplate>) {

        //check if this is same inlay
        val urlChanged =
            if (eventOld != null) (eventOld?.eventData?.url != event.eventData.url) else false

        this.event = event
        this.eventOld = event

        if (pianoInlayView != null && storyDetailsWebView != null && !urlChanged) {
            proceedEvent()
        }
    }

    fun onStoryDetailsPageLoaded(
        pianoInlayView: View,
        webView: WebView
    ) {

        storyDetailsWebView = webView
        this.pianoInlayView = pianoInlayView

        if (pianoWebViewHelper == null) {
            PianoWebViewHelper().also {
                pianoWebViewHelper = it
                it.init(
                    null,
                    Piano.serviceLocator.pianoOverlayListener
                )
            }
        }

        // Views that arrive before any event are only stored; onPianoInlayLoaded shows the inlay
        // later.
        if (event == null) return

        proceedEvent()
    }

    /**
     * Reports false to the listener before hiding, and also clears eventOld, so the next event is
     * treated as a first one.
     */
    fun reset() {
        onPianoInlayShownListener?.invoke(false)
        deactivateInlay()
        pianoInlayView?.visibility = View.GONE
        resetLastEvent()
        eventOld = null
    }

    /**
     * Keeps eventOld, so onPianoInlayLoaded still compares the next URL against the last event.
     */
    fun resetLastEvent() {
        event = null
    }
}
