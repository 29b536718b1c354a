/*
 * Hands a newsletter request's result title, text, email and status to the view model's newsletter
 * processor along with the item list.
 */
package ch.valneza.disco.ui.screens.feeds

import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.NewsletterRequestStatus

private class NewsletterResultProcessing(
    private val model: FeedsViewModel,
    private val id: String,
    private val resultTitle: String,
    private val resultText: String,
    private val email: String,
    private val status: NewsletterRequestStatus
) : ((MutableList<DiscoFeedItem>) -> Boolean) {

    override fun invoke(items: MutableList<DiscoFeedItem>): Boolean {
        model.newsletterArticlesProcessor
            .processLoadedContent(
                items,
                id,
                resultTitle,
                resultText,
                email,
                status
            )
        // Always reports true, whatever the processor did, so callers treat the list as handled.
        return true
    }
}
