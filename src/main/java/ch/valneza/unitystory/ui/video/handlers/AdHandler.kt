/*
 * Links JW Player ad events to an overlay of ad buttons and to a fallback that skips an ad which
 * has not started playing. For a non-null player, attach keeps a weak reference to it, wires the
 * mute and play buttons, and registers seven ad listeners only when the player has a WebView
 * child. An ad request schedules a delayed skip check, and ad play cancels it and shows the
 * buttons. Completion or skip hides the buttons, unmutes and notifies the listener, and detach
 * unregisters the listeners.
 */
package ch.valneza.unitystory.ui.video.handlers

import android.os.Handler
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import ch.valneza.unity.sdk.model.data.firebase.VideoConfig
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beInvisibleIf
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unitystory.R
import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.core.PlayerState
import com.longtailvideo.jwplayer.events.AdClickEvent
import com.longtailvideo.jwplayer.events.AdCompleteEvent
import com.longtailvideo.jwplayer.events.AdImpressionEvent
import com.longtailvideo.jwplayer.events.AdPauseEvent
import com.longtailvideo.jwplayer.events.AdPlayEvent
import com.longtailvideo.jwplayer.events.AdRequestEvent
import com.longtailvideo.jwplayer.events.AdSkippedEvent
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents
import java.lang.ref.WeakReference

/**
 * As a Handler created with no looper argument, it posts to the looper of the thread that
 * constructs it.
 */
class AdHandler(
    private val adButtonLayout: View?,
    private val videoConfig: VideoConfig?,
    private var onAdChangeListener: OnAdChangeListener? = null
) : Handler(), PlayerHandler,
    AdvertisingEvents.OnAdPlayListener,
    AdvertisingEvents.OnAdPauseListener,
    AdvertisingEvents.OnAdCompleteListener,
    AdvertisingEvents.OnAdRequestListener,
    AdvertisingEvents.OnAdSkippedListener,
    AdvertisingEvents.OnAdImpressionListener,
    AdvertisingEvents.OnAdClickListener {

    companion object {
        /**
         * Runs skipAd on the player's JavaScript API inside the player's WebView.
         */
        private const val JS_SKIP_AD = "javascript:(function(){jwplayer().skipAd();})()"
        /**
         * Delay in milliseconds between an ad request and the skip check.
         */
        private const val AD_LOAD_TIMEOUT = 5000
    }
    private var isVideoAdPlaying = false
    private var isAdPaused = false
    private var mRefWebView: WeakReference<WebView>? = null
    /**
     * Weak references let the player and WebView be collected while this handler is still alive,
     * so every use goes through get() and tolerates null.
     */
    private var refPlayerView: WeakReference<JWPlayerView?>? = null

    /**
     * Skips the ad only if both views still exist and the player is not PLAYING when the timeout
     * fires.
     */
    private val mSkipAdRunnable = Runnable {
        if (mRefWebView?.get() != null && refPlayerView?.get() != null) {
            if (refPlayerView?.get()?.state != PlayerState.PLAYING) {
                mRefWebView?.get()?.loadUrl(JS_SKIP_AD)
            }
        }
    }

    override fun attach(playerView: JWPlayerView?) {
        refPlayerView = WeakReference(playerView)
        if (playerView != null) {
            // Ad listeners are registered only when a WebView was found, because the skip fallback
            // needs one. The button panel is added in either case.
            if (getWebView(playerView)) {
                addSkipAdLoadingTimeout()
            }
            addAdButtonsPanel(playerView)
        }
    }

    /**
     * Removes the same seven listeners added in addSkipAdLoadingTimeout.
     */
    override fun detach() {
        refPlayerView?.get()?.let {
            it.removeOnAdRequestListener(this)
            it.removeOnAdPlayListener(this)
            it.removeOnAdPauseListener(this)
            it.removeOnAdCompleteListener(this)
            it.removeOnAdSkippedListener(this)
            it.removeOnAdImpressionListener(this)
            it.removeOnAdClickListener(this)
        }
        refPlayerView?.clear()
    }

    override fun onAdClick(adClickEvent: AdClickEvent) {}

    override fun onAdComplete(adCompleteEvent: AdCompleteEvent) {
        onAdClosed()
    }

    override fun onAdImpression(adImpressionEvent: AdImpressionEvent) {}

    override fun onAdPause(adPauseEvent: AdPauseEvent?) {
        isAdPaused = true
        updatePlayState(true)
    }

    override fun onAdPlay(adPlayEvent: AdPlayEvent) {
        isVideoAdPlaying = true
        adButtonLayout?.beVisible()
        isAdPaused = false
        updatePlayState(false)
        // Clears every pending post on this handler, including the skip runnable posted in
        // onAdRequest, because the ad has started.
        removeCallbacksAndMessages(null)
    }

    override fun onAdRequest(adRequestEvent: AdRequestEvent) {
        // If onAdPlay does not arrive within 5000 ms, mSkipAdRunnable tries to skip the ad.
        postDelayed(mSkipAdRunnable, AD_LOAD_TIMEOUT.toLong())
        onAdChangeListener?.onAdRequest()
    }

    override fun onAdSkipped(adSkippedEvent: AdSkippedEvent) {
        onAdClosed()
    }

    private fun addSkipAdLoadingTimeout() {
        refPlayerView?.get()?.let {
            it.addOnAdRequestListener(this)
            it.addOnAdPlayListener(this)
            it.addOnAdPauseListener(this)
            it.addOnAdCompleteListener(this)
            it.addOnAdSkippedListener(this)
            it.addOnAdImpressionListener(this)
            it.addOnAdClickListener(this)
        }
    }

    /**
     * Takes the first direct WebView child and stores it in mRefWebView. It does not search nested
     * views.
     */
    private fun getWebView(player: JWPlayerView): Boolean {
        for (i in 0 until player.childCount) {
            val view = player.getChildAt(i)
            if (view is WebView) {
                mRefWebView = WeakReference(view)
                return true
            }
        }
        return false
    }

    private fun addAdButtonsPanel(playerView: JWPlayerView) {
        // Registers the button overlay with the player as a friendly obstruction, so it can sit
        // over the ad.
        playerView.jwFriendlyAdObstructions?.add(adButtonLayout)
        adButtonLayout?.findViewById<ImageView>(R.id.usivpAdMute)?.apply {
            setOnClickListener {
                // The icon shows the state after toggling: while unmuted it switches to the mute
                // icon, then the player is muted.
                val isMute = refPlayerView?.get()?.mute ?: false
                if (!isMute) {
                    setImageResource(R.drawable.ic_unity_jw_mute)
                } else {
                    setImageResource(R.drawable.ic_unity_jw_volume)
                }
                try {
                    refPlayerView?.get()?.mute = !isMute
                } catch (error: Exception) {
                    // catch it
                }
            }
        }
        val adPlay = adButtonLayout?.findViewById<ImageView>(R.id.usivpAdPlayButton)
        adPlay?.setOnClickListener {
            if (!isAdPaused) refPlayerView?.get()?.pause()
            else refPlayerView?.get()?.play()
        }
        // For VAST ads the play button is made invisible while still taking space, and the panel
        // is raised.
        val isVast = videoConfig?.jwAdClient == "vast"
        adPlay?.beInvisibleIf(isVast)

        /*
         * Making a small padding to move ad button sections a bit up in vast ads
         */
        if (isVast) {
            // Converts 14 dp to pixels. For example, a density of 2.0 gives a bottom padding of 28
            // px.
            val dp = playerView.context.resources.displayMetrics.density
            adButtonLayout?.setPadding(
                adButtonLayout.paddingLeft,
                adButtonLayout.paddingTop,
                adButtonLayout.paddingRight,
                (14 * dp).toInt()
            )
        }
    }

    /**
     * Shared by ad complete and ad skipped. It resets the pause and playing flags, hides the
     * buttons and unmutes the player.
     */
    private fun onAdClosed() {
        isAdPaused = false
        adButtonLayout?.beGone()
        try {
            refPlayerView?.get()?.mute = false
        } catch (ex: Exception) {
            // do nothing
        }
        isVideoAdPlaying = false
        onAdChangeListener?.onAdClosed()
    }

    /**
     * Shows the play icon while the ad is paused and the pause icon while it plays.
     */
    private fun updatePlayState(isPaused: Boolean) {
        val adPlay = adButtonLayout?.findViewById<ImageView>(R.id.usivpAdPlayButton)
        if (isPaused) adPlay?.setImageResource(R.drawable.ic_unity_jw_play)
        else adPlay?.setImageResource(R.drawable.ic_unity_jw_pause)
    }

    /**
     * Callbacks to the owner when an ad is requested and when it finishes by completion or skip.
     */
    interface OnAdChangeListener {
        fun onAdRequest()
        fun onAdClosed()
    }
}
