/*
 * Tracks whether one player holds music-stream focus. tryToGetAudioFocus asks the AudioManager for
 * a full gain, giveUpAudioFocus abandons it, and between those calls the system's callbacks to
 * onAudioFocusChange keep focusState current. focusState is the only state the methods share, and
 * it starts without focus.
 */
package ch.valneza.unity.domain.misc.audio

import android.content.Context
import android.media.AudioManager

/**
 * Requests and gives up the music stream's audio focus for one player, and reports focus changes
 * to it as NO_FOCUS_NO_DUCK (0), NO_FOCUS_CAN_DUCK (1) or FOCUSED (2).
 */
class AudioFocusHandler(
    context: Context,
    private val listener: OnAudioFocusChangeListener
) : AudioManager.OnAudioFocusChangeListener {

    interface OnAudioFocusChangeListener {
        fun onAudioFocusChange(focusChange: Int)
    }

    private val audioManager = context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    var focusState = NO_FOCUS_NO_DUCK
        private set

    @Suppress("DEPRECATION")
    fun tryToGetAudioFocus(): Boolean {
        val result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        // A refused request leaves focusState unchanged, so the result can still be true when
        // focus was held from an earlier grant or gain callback.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) focusState = FOCUSED
        return focusState == FOCUSED
    }

    @Suppress("DEPRECATION")
    fun giveUpAudioFocus() {
        // When abandoning is refused, focusState keeps its old value.
        if (audioManager.abandonAudioFocus(this) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            focusState = NO_FOCUS_NO_DUCK
        }
    }

    override fun onAudioFocusChange(focusChange: Int) {
        // Any change other than a gain or a duckable transient loss, such as a permanent loss,
        // maps to NO_FOCUS_NO_DUCK, so the listener only ever receives the three constants.
        focusState = when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> FOCUSED
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> NO_FOCUS_CAN_DUCK
            else -> NO_FOCUS_NO_DUCK
        }
        listener.onAudioFocusChange(focusState)
    }

    companion object {
        const val NO_FOCUS_NO_DUCK = 0
        const val NO_FOCUS_CAN_DUCK = 1
        const val FOCUSED = 2
    }
}
