/*
 * Opens a reader-feedback email about an article through IntentUtils. The address, subject and
 * body come from string resources, and the body carries a full link to the article.
 */
package ch.valneza.disco.domain.story

import android.app.Activity
import ch.valneza.disco.R
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.ui.base.domain.email.IntentUtils
import ch.valneza.unitysdk.config.EndpointConfigUtils
import javax.inject.Inject

class ReaderFeedbackEmailHelper @Inject constructor(
    private val endpointConfigUtils: EndpointConfigUtils,
    private val stringsProvider: StringProvider,
    private val intentUtils: IntentUtils
){

    fun sendReaderFeedbackEmail(
        activityContext: Activity?,
        articleTitle: String?,
        articleLink: String?
    ) {
        // The article link is appended to the environment's website base URL. This happens before
        // the activity null check below.
        val absolutePathLink = endpointConfigUtils.fullWebSiteEnvUrl + articleLink

        intentUtils.sendEmail(
            activityContext ?: return,
            listOf(stringsProvider.getString(R.string.ReaderFeedbackEMailAddress)),
            stringsProvider.getString(R.string.ReaderFeedbackEMailSubject).format(articleTitle),
            stringsProvider.getString(R.string.ReaderFeedbackEMailMessage).format(absolutePathLink)
        )
    }
}
