/*
 * Renders the authors of an article element as HTML blocks inside the element's template. build
 * concatenates one div per author and puts the result under the html key. isElementValid only
 * accepts elements with at least one author. jsAttr escapes the values placed into the inline
 * script call.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import android.text.TextUtils
import androidx.annotation.WorkerThread
import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import javax.inject.Inject

/**
 * Builder for the author biographies at the end of a Disco story: per author the image, the name
 * and the info, with a link to the author's feed.
 */
class AuthorsBioBuilder @Inject constructor(ctx: Context) : DiscoTemplateBasedHtmlBuilder(ctx) {

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (items: List<DomainArticleElement>?) -> String
    ): String? {
        // With null authors the list is empty, so the html key gets an empty string; joinToString
        // adds no separator between author blocks.
        val html = element.authors.orEmpty().joinToString("") { author ->
            val image = author.userImage?.variants?.get("400px")?.src
            // Only the 400px variant is used; a missing user image, variant or src leaves the
            // image out.
            val imageHtml = if (image.isNullOrEmpty()) "" else "<img class=\"author-image\" src=\"$image\"/>"
            // The more link appears only when the author has a feed. Feed and name go through
            // jsAttr because they sit inside single-quoted JavaScript strings within an attribute.
            val more = if (author.feed.isNullOrEmpty()) "" else
                "<a class=\"author-more\" onclick=\"callToAnAndroidFunction.openAuthorFeed('${jsAttr(author.feed)}', '${jsAttr(author.name)}')\">${context.getUnityString("AuthorMoreInfo")}</a>"
            "<div class=\"author-bio\">$imageHtml<p class=\"author-name\">${TextUtils.htmlEncode(author.name.orEmpty())}</p><p class=\"author-info\">${TextUtils.htmlEncode(author.info.orEmpty())}</p>$more</div>"
        }
        return loadArticleElementTemplate(element).replaceKey("html", html)
    }

    override fun isElementValid(element: DomainArticleElement, article: ch.valneza.unity.sdk.model.data.UnityArticle) =
        !element.authors.isNullOrEmpty()

    override fun getType() = "authors-bio"

    /**
     * Backslashes are doubled first so later escapes are not doubled again, then quotes and line
     * breaks are escaped for JavaScript, then the whole is HTML-encoded for the attribute. For
     * example, O'Neil becomes O\'Neil, and then its quote becomes an entity that the browser
     * decodes back before running the script.
     */
    private fun jsAttr(value: String?): String = TextUtils.htmlEncode(
        "$value".replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")
    )
}
