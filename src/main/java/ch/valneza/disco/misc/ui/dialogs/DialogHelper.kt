package ch.valneza.disco.misc.ui.dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import ch.valneza.disco.R
import javax.inject.Inject

/** Alert dialogs shown over the current activity. */
class DialogHelper @Inject constructor(private val activityContext: Activity) {

    /** Tells that the article could not be loaded; OK (or dismissing the dialog) runs onClose. */
    fun showArticleLoadingFailedDialog(onClose: () -> Unit) {
        if (activityContext.isFinishing) return
        AlertDialog.Builder(activityContext)
            .setTitle(R.string.ArticleLoadingFailedTitle)
            .setMessage(R.string.ArticleLoadingFailedMessage)
            .setPositiveButton(R.string.OK, null)
            .setOnDismissListener { onClose() }
            .show()
    }
}
