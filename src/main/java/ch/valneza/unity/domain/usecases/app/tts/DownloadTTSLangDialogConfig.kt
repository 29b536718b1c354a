package ch.valneza.unity.domain.usecases.app.tts

import android.app.Activity

/**
 * The dialog that tells the reader that the speech language's data is missing and offers its
 * download: the screen that shows it and its texts.
 */
class DownloadTTSLangDialogConfig(
    val activity: Activity,
    val title: String,
    val message: String,
    val downloadButtonText: String,
    val cancelButtonText: String
)
