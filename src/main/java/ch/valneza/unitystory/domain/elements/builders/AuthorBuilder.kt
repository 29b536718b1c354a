/*
 * Renders an author element as HTML by filling width, image HTML, a localized "from" label and the
 * author names into its template. Elements whose author is null or empty are rejected as invalid.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder
import javax.inject.Inject

class AuthorBuilder @Inject constructor(ctx: Context) : TemplateBasedHtmlBuilder(ctx) {

    override fun getType(): String = "author"

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? = loadArticleElementTemplate(element)
        .replaceKey("width", element.width)
        .replaceKey("imagesHtml", element.htmlText)
        .replaceKey("from", context.getUnityString("from"))
        .replaceKey("names", element.author)

    /**
     * Only the author is checked, so a missing width or image HTML does not make the element
     * invalid.
     */
    override fun isElementValid(
        element: DomainArticleElement,
        article: UnityArticle
    ): Boolean = !element.author.isNullOrEmpty()
}
