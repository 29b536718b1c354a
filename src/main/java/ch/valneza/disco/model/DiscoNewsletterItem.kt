/*
 * Holds the newsletter sign-up card shown in the feed, with its request status and the response
 * texts set after a request, and decides when a redrawn copy counts as unchanged.
 */
package ch.valneza.disco.model

data class DiscoNewsletterItem(
    var id: String,
    var title: String,
    var description: String,
    var imageUrl: String,
    var newsletterStatus: NewsletterRequestStatus = NewsletterRequestStatus.NONE,
    var responseText: String? = null,
    var responseTitle: String? = null,
    var email: String? = null,
    val isUserLoggedIn: Boolean = false
) : DiscoFeedItem() {
    /**
     * Compares everything but email and isUserLoggedIn, so a change to only those two reads as
     * unchanged content.
     */
    override fun areContentTheSame(oldItem: DiscoFeedItem): Boolean {
        return (oldItem is DiscoNewsletterItem
                && id == oldItem.id
                && title == oldItem.title
                && description == oldItem.description
                && imageUrl == oldItem.imageUrl
                && newsletterStatus == oldItem.newsletterStatus
                && responseText == oldItem.responseText
                && responseTitle == oldItem.responseTitle)
    }
}
