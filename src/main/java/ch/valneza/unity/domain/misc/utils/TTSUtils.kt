package ch.valneza.unity.domain.misc.utils

import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.text.Html

import ch.valneza.unity.domain.config.TTSHeaderReadOrder
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.usecases.app.tts.DownloadTTSLangDialogConfig
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.TTSSpeed
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils

/**
 * Text-to-speech helpers: an article's readable text in chunks that the engine takes, the dialog
 * that offers a missing speech language's data, and the reading speed kept in the unity preferences.
 */
class TTSUtils(
    private val unityPreferenceUtils: UnityPreferenceUtils,
    private val unityDomainConfig: UnityDomainConfig,
    private val context: Application
) {

    /**
     * The header (title and lead, in the configured order), then the body's texts (each element's
     * text or quote, then its items'), as plain text without empty ones; a text longer than the
     * engine takes is split after its last sentence, else at its last space, within the limit.
     */
    fun prepareTTSChunks(article: UnityArticle): List<String> {
        val header = when (unityDomainConfig.ttsConfig.headerReadOrder) {
            TTSHeaderReadOrder.TITLE_LEAD -> listOf(article.title, article.lead)
            TTSHeaderReadOrder.LEAD_TITLE -> listOf(article.lead, article.title)
        }
        val body = article.content?.article?.elements.orEmpty()
            .filter { it.type != "title" && it.type != "lead" }
            .flatMap { texts(it) }
        return (header + body)
            .map { Html.fromHtml(it ?: "", Html.FROM_HTML_MODE_LEGACY).toString().trim() }
            .filter { it.isNotEmpty() }
            .flatMap { split(it, TextToSpeech.getMaxSpeechInputLength()) }
    }

    private fun texts(element: UnityArticle.Element): List<String?> =
        listOf(element.htmlText, element.quote) + element.items.orEmpty().flatMap { texts(it) }

    private fun split(text: String, maxLength: Int): List<String> {
        val chunks = mutableListOf<String>()
        var rest = text
        while (rest.length > maxLength) {
            val window = rest.substring(0, maxLength)
            val sentenceEnd = window.lastIndexOf(". ")
            val end = (if (sentenceEnd > 0) sentenceEnd + 1 else window.lastIndexOf(' ')).takeIf { it > 0 } ?: maxLength
            chunks += rest.substring(0, end).trim()
            rest = rest.substring(end).trim()
        }
        return chunks + rest
    }

    /** Asks the reader to download the missing language's data through the speech engine's installer. */
    fun showDownloadTTSDialog(config: DownloadTTSLangDialogConfig) {
        AlertDialog.Builder(config.activity)
            .setTitle(config.title)
            .setMessage(config.message)
            .setPositiveButton(config.downloadButtonText) { _, _ ->
                context.startActivity(Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            .setNegativeButton(config.cancelButtonText, null)
            .show()
    }

    /** The reading speed last chosen, else normal. */
    fun getTTSSpeedPreference(): TTSSpeed =
        TTSSpeed.values().firstOrNull { it.name == unityPreferenceUtils.getStringValue(TTS_SPEED) } ?: TTSSpeed.NORMAL

    fun setTTSSpeedPreference(speed: TTSSpeed) {
        unityPreferenceUtils.setStringValue(TTS_SPEED, speed.name)
    }

    companion object {
        private const val TTS_SPEED = "ttsSpeed"
    }
}
