/*
 * Reads an article aloud with Android TextToSpeech by splitting it into chunks and queuing each
 * chunk as an utterance whose id is its index. initTTS creates the engine, whose asynchronous
 * onInit applies language, pitch and stored speed, then reports success or failure to the
 * TTSCallback, so the callback must be set before that moment to hear it. startTTS prepares chunks
 * and plays them from index 0. The UtteranceProgressListener methods record the last started index
 * in currentChunk, which resumeTTS uses to continue, and report when the last chunk ends. Audio
 * focus is requested before queuing and released on pause.
 */
package ch.valneza.unity.domain.usecases.app.tts

import android.app.Application
import android.media.AudioManager
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener

import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.audio.AudioFocusHandler
import ch.valneza.unity.domain.misc.utils.TTSUtils
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.TTSSpeed

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Singleton
class TTSManager @Inject constructor(
    private val app: Application,
    private val ttsUtils: TTSUtils,
    private val unityDomainConfig: UnityDomainConfig
) : UtteranceProgressListener(),
    TextToSpeech.OnInitListener,
    AudioFocusHandler.OnAudioFocusChangeListener {

    /**
     * Null until initTTS and again after shutdown; every use is a safe call, so speaking before
     * initTTS queues nothing.
     */
    private var tts: TextToSpeech? = null
    private val audioFocusHandler = AudioFocusHandler(app, this)

    private var ttsCallback: TTSCallback? = null
    private var chunks: List<String>? = null
    private var playJob: Job? = null

    /**
     * Index of the last utterance that started, kept as a string to compare with utterance ids;
     * "0" means play from the beginning.
     */
    private var currentChunk = "0"

    // text-to-speech initialization
    var isInitialised: Boolean = false

    /**
     * Repeated calls keep the existing engine, and this manager receives its utterance progress.
     */
    fun initTTS() {
        if (tts == null) {
            tts = TextToSpeech(app, this)
                .apply {
                    this.setOnUtteranceProgressListener(this@TTSManager)
                }
        }
    }

    private fun playChunks(startChunk: Int) {
        chunks?.let {
            if (it.isNotEmpty()) {
                // All chunks are handed to the engine in one pass and the engine plays them in
                // order; isActive lets a cancelled job stop queuing the rest.
                playJob = GlobalScope.launch {
                    audioFocusHandler.tryToGetAudioFocus()
                    chunks?.forEachIndexed { index, chunk ->
                        if (index >= startChunk && isActive) {
                            speakChunk(chunk, index)
                        }
                    }
                }
            }
        }
    }

    private fun speakChunk(chunk: String, index: Int) {
        // Chunk 0 flushes whatever the engine was saying; later chunks are appended behind it.
        val ttsQueueMode = getTTSQueueMode(index)
        tts?.speak(chunk, ttsQueueMode, buildParamsBundle(index), "$index")
    }

    private fun getTTSQueueMode(index: Int): Int =
        if (index == 0) {
            TextToSpeech.QUEUE_FLUSH
        } else {
            TextToSpeech.QUEUE_ADD
        }

    private fun buildParamsBundle(id: Int) =
        Bundle().apply {
            @Suppress("DEPRECATION")
            putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, AudioManager.STREAM_MUSIC)
            putInt(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, id)
        }

    private fun buildParamsMap(id: Int) = hashMapOf(
        @Suppress("DEPRECATION")
        TextToSpeech.Engine.KEY_PARAM_STREAM to AudioManager.STREAM_MUSIC.toString(),
        TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID to "$id"
    )

    /**
     * Fetches preferred locale from UnityDomainConfiguration
     * If null uses default TTS locale from UnityDomainConfiguration
     */
    private fun setLanguage(): Int {
        val locale = unityDomainConfig.getPreferredLocale()?.locale ?: unityDomainConfig.getTtsLocale()

        return tts?.setLanguage(locale) ?: -1
    }

    /*
    Sets the TTS language. If the language is missing or not supported, shows the download dialog and returns FALSE,
    otherwise (also when setting the language throws) returns TRUE.
    */
    private fun setSpeechLanguage(): Boolean {
        try {
            val setLanguage = setLanguage()
            return if (setLanguage == TextToSpeech.LANG_NOT_SUPPORTED || setLanguage == TextToSpeech.LANG_MISSING_DATA) {
                // a dialog will inform the user that the TTS is not working at the moment due to a missing language on the system
                ttsCallback?.getDownloadTTSLangDialogConfig()?.let {
                    ttsUtils.showDownloadTTSDialog(it)
                }
                false
            } else {
                true
            }
        } catch (ex: Throwable) {
            return true
        }
    }

    private fun setupTTSConfig() {
        // The result of the language check is not used here; pitch and speed are set either way.
        setSpeechLanguage()

        tts?.setPitch(1.0f)
        val ttsSpeedPreference = getTTSSpeedPreference()
        updateSpeed(ttsSpeedPreference)
    }

    fun getTTSSpeedPreference() = ttsUtils.getTTSSpeedPreference()

    fun startTTS(article: UnityArticle?) {
        // Does nothing while the engine is already speaking; a new article replaces the stored
        // chunks.
        if (tts?.isSpeaking != true) {
            article?.let {
                chunks = ttsUtils.prepareTTSChunks(it)
                chunks?.let { chunks ->
                    // when there are no valid chunks, don't start tts
                    if (chunks.isEmpty()) return
                }
                playChunks(0)
            }
        }
    }

    fun setTTSCallback(callback: TTSCallback) {
        this.ttsCallback = callback
    }

    fun updateSpeed(newSpeed: TTSSpeed) {
        when (newSpeed) {
            TTSSpeed.SLOW -> tts?.setSpeechRate(0.5f)
            TTSSpeed.FAST -> tts?.setSpeechRate(1.5f)
            TTSSpeed.VERY_FAST -> tts?.setSpeechRate(2.0f)
            else -> tts?.setSpeechRate(1.0f)
        }
        // The speed is stored even when no engine exists, so setupTTSConfig applies it on the next
        // initialization.
        ttsUtils.setTTSSpeedPreference(newSpeed)
    }

    fun stopTTS() {
        // Resetting the index makes a later resumeTTS start again from the first chunk, while the
        // chunks themselves are kept.
        currentChunk = "0"
        pauseTTS()
    }

    fun pauseTTS() {
        // Cancelling the job stops further queuing, and tts.stop drops utterances already queued.
        playJob?.cancel()
        tts?.stop()
        audioFocusHandler.giveUpAudioFocus()
        ttsCallback?.onPause()
    }

    /**
     * Resumes tts playback with the chunk where the speech stopped before.
     * If the speech was stopped while not started to play any chunks, then play from the start
     */
    fun resumeTTS(article: UnityArticle?) {
        val chunkList = chunks
        if (chunkList.isNullOrEmpty()) {
            startTTS(article)
        } else {
            // Playback restarts at the chunk that was speaking: paused during utterance "3", it
            // resumes with chunk 3 from its beginning.
            val startChunk = currentChunk.toIntOrNull() ?: 0
            playChunks(startChunk)
        }
    }

    fun isPlaying() = tts?.isSpeaking ?: false

    fun shutdown() {
        stopTTS()
        tts?.shutdown()
        tts = null
    }

    // region ================================================= Listeners =================================================

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            try {
                setupTTSConfig()
            } catch (t: Throwable) {
            }
            // Set after configuration whether or not that configuration threw.
            isInitialised = true
        }

        fireInitCallback(status)
    }

    private fun fireInitCallback(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            ttsCallback?.onInitSuccess()
        } else {
            ttsCallback?.onInitFail()
        }
    }

    override fun onStart(utteranceId: String?) {
        // fire the start callback only when starting from the beginning or when resuming at the stored chunk
        if (currentChunk == "0" || utteranceId == currentChunk) {
            ttsCallback?.onStart()
        }
        // A null id leaves the stored index unchanged.
        if (utteranceId != null) {
            currentChunk = utteranceId
        }
    }

    override fun onAudioFocusChange(focusChange: Int) {
        if (focusChange == 0 || focusChange == 1) {
            ttsCallback?.onAudioFocusLoss()
        }
    }

    override fun onDone(utteranceId: String?) {
        // With 5 chunks the last index is 4, so onStop fires when utterance "4" finishes; with no
        // chunks the index is -1 and no id matches.
        val lastChunkIndex = (chunks?.size ?: 0) - 1
        if ((utteranceId?.toIntOrNull() == lastChunkIndex)) {
            ttsCallback?.onStop()
        }
    }

    /**
     * Errors from any utterance are forwarded without their id.
     */
    override fun onError(utteranceId: String?) {
        ttsCallback?.onError()
    }

    // endregion
}
