package ch.valneza.unity.sdk.model.domain

import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.firebase.EmbedLinkSettings

/**
 * A feed entry shown as web content: an external link teaser, or an embed (isEmbed) whose page is
 * its id. text or htmlFromAssets hold the HTML template it is rendered in.
 */
data class ExternalLinkTeaser(
    var id: String? = null,
    var type: String? = "links",
    var content: ArticleContent? = null,
    var url: String? = null,
    var text: String? = null,
    var htmlFromAssets: String? = null,
    var isEmbed: Boolean = false,
    var height: String? = null,
    var showInNewWindow: Boolean? = null,
    var webTemplate: String? = null,
    var cellType: String? = null,
    var embedLinkSettings: EmbedLinkSettings? = null,
) : FeedItem() {

    /** Whether a tap opens the link outside the feed; starts from showInNewWindow or the content's flag. */
    var openInNewWindow: Boolean? = showInNewWindow ?: content?.openInNewWindow

    /** The page shown in the web view. */
    val embedUrl: String?
        get() = content?.embedUrl ?: url ?: id.takeIf { isEmbed }

    override fun areItemsTheSame(oldItem: FeedItem): Boolean =
        oldItem is ExternalLinkTeaser && oldItem.id == id

    override fun areContentTheSame(oldItem: FeedItem): Boolean =
        oldItem is ExternalLinkTeaser && oldItem.embedUrl == embedUrl && oldItem.webTemplate == webTemplate &&
            oldItem.text == text && oldItem.htmlFromAssets == htmlFromAssets
}
