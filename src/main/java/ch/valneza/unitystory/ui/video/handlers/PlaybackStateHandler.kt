/*
 * Keeps a JWPlayer view's wake lock, audio focus and error recovery in step with its playback
 * events. attach registers this object for five player callbacks and creates the AudioFocusHandler
 * they use, so attach with a non-null view must come before any event arrives. Play takes focus
 * and the wake lock, pause and complete release both, and errors may trigger one fallback retry.
 */
package ch.valneza.unitystory.ui.video.handlers

import ch.valneza.unity.domain.misc.audio.AudioFocusHandler
import ch.valneza.unitystory.R
import ch.valneza.unitystory.ui.video.extensions.retryWithFallback
import ch.valneza.unitystory.ui.video.extensions.updateWakeLock

import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.core.PlayerState
import com.longtailvideo.jwplayer.events.CompleteEvent
import com.longtailvideo.jwplayer.events.ErrorEvent
import com.longtailvideo.jwplayer.events.PauseEvent
import com.longtailvideo.jwplayer.events.PlayEvent
import com.longtailvideo.jwplayer.events.SetupErrorEvent
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents

class PlaybackStateHandler : PlayerHandler, AudioFocusHandler.OnAudioFocusChangeListener,
    VideoPlayerEvents.OnPlayListener,
    VideoPlayerEvents.OnPauseListener,
    VideoPlayerEvents.OnCompleteListener,
    VideoPlayerEvents.OnSetupErrorListener,
    VideoPlayerEvents.OnErrorListener {

    private var playerView: JWPlayerView? = null

    /**
     * Assigned in attach only when the view is non-null; the playback callbacks dereference it
     * without a check.
     */
    lateinit var audioFocusHandler: AudioFocusHandler

    /**
     * Allows one fallback retry per playback; handleError clears it before retrying and onComplete
     * sets it again.
     */
    private var shouldRetryOnFail = true

    override fun attach(playerView: JWPlayerView?) {
        this.playerView = playerView
        playerView?.let {
            audioFocusHandler = AudioFocusHandler(it.context, this)
            it.addOnPlayListener(this)
            it.addOnPauseListener(this)
            it.addOnCompleteListener(this)
            it.addOnErrorListener(this)
            it.addOnSetupErrorListener(this)
        }
    }

    override fun detach() {
        playerView?.apply {
            removeOnPlayListener(this@PlaybackStateHandler)
            removeOnPauseListener(this@PlaybackStateHandler)
            removeOnCompleteListener(this@PlaybackStateHandler)
            removeOnErrorListener(this@PlaybackStateHandler)
            removeOnSetupErrorListener(this@PlaybackStateHandler)
        }
    }

    override fun onAudioFocusChange(focusChange: Int) {
        // A value of 2 resumes the player only if it is paused; any other value pauses it only if
        // it is playing, so repeated callbacks change nothing.
        if (focusChange == 2) {
            if (playerView?.state == PlayerState.PAUSED) playerView?.play()
        } else {
            if (playerView?.state == PlayerState.PLAYING) playerView?.pause()
        }
    }

    override fun onComplete(event: CompleteEvent) {
        updateWakeLock(playerView, show = false)
        shouldRetryOnFail = true
        audioFocusHandler.giveUpAudioFocus()
    }

    override fun onError(errorEvent: ErrorEvent) {
        handleError()
    }

    override fun onPause(event: PauseEvent) {
        updateWakeLock(playerView, show = false)
        audioFocusHandler.giveUpAudioFocus()
    }

    override fun onPlay(event: PlayEvent) {
        updateWakeLock(playerView, show = true)
        audioFocusHandler.tryToGetAudioFocus()
    }

    override fun onSetupError(event: SetupErrorEvent?) {
        handleError()
    }

    private fun handleError() {
        // Retries only while the flag is set and the view carries a fallback URL tag: the first
        // error retries and clears the flag, and a second error before onComplete falls through
        // and turns the wake lock off.
        if (shouldRetryOnFail && playerView
                ?.getTag(R.id.jwPlayerFallbackUrl) != null
        ) {
            shouldRetryOnFail = false
            retryWithFallback(playerView)
        } else {
            updateWakeLock(playerView, show = false)
        }
    }
}
