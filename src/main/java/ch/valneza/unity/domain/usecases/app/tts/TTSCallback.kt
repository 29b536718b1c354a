/*
 * Receives TTSManager's playback, initialization, error and audio focus events; the dialog config
 * and onPause default to doing nothing.
 */
package ch.valneza.unity.domain.usecases.app.tts

interface TTSCallback {

    fun onStart()

    fun onStop()

    fun onInitSuccess()

    fun onInitFail()

    fun onError()

    fun onAudioFocusLoss()

    fun getDownloadTTSLangDialogConfig(): DownloadTTSLangDialogConfig? = null

    fun onPause() { }
}
