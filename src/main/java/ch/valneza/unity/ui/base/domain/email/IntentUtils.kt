/*
 * Builds mail intents and starts them through a chooser titled by UnitySupportEmailBuilder.
 * sendSupportEmail fills recipients, CC, BCC, subject and an HTML body from the builder, while
 * sendEmail takes plain values from the caller; both end in startChooser.
 */
package ch.valneza.unity.ui.base.domain.email

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import timber.log.Timber
import javax.inject.Inject

/** Opens the user's mail app on a prepared mail, through a chooser. */
class IntentUtils @Inject constructor(private val supportEmailBuilder: UnitySupportEmailBuilder) {

    /** A support mail: the builder's recipients, subject and device report, with files attached. */
    fun sendSupportEmail(
        activity: Activity,
        recipients: List<String> = supportEmailBuilder.getRecipients(),
        subject: String = supportEmailBuilder.getSubject(),
        attachmentListUris: List<Uri> = emptyList()
    ) {
        // Without attachments, SENDTO with a mailto: URI targets apps that handle mail links.
        // Attachments go through SEND_MULTIPLE with the message/rfc822 type, which carries them as
        // a list of streams.
        val intent = if (attachmentListUris.isEmpty()) {
            Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        } else {
            Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                type = "message/rfc822"
                putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(attachmentListUris))
                // Lets the chosen mail app read the attachments' content URIs.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }
        // The builder's body is HTML, turned into styled text for EXTRA_TEXT. With
        // UnitySupportEmailBuilderImpl every field is empty, and the user fills in the mail.
        intent.putExtra(Intent.EXTRA_EMAIL, recipients.toTypedArray())
            .putExtra(Intent.EXTRA_CC, supportEmailBuilder.getCC().toTypedArray())
            .putExtra(Intent.EXTRA_BCC, supportEmailBuilder.getBCC().toTypedArray())
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, Html.fromHtml(supportEmailBuilder.buildBodySupportEmail(), Html.FROM_HTML_MODE_LEGACY))
        startChooser(activity, intent)
    }

    fun sendEmail(context: Context, recipients: List<String>, subject: String, message: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, recipients.toTypedArray())
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, message)
        startChooser(context, intent)
    }

    private fun startChooser(context: Context, intent: Intent) {
        val chooser = Intent.createChooser(intent, supportEmailBuilder.getChooseMailAppText())
        // Starting an activity from a context that is not an activity needs a new task, or
        // startActivity throws.
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
    }
}
