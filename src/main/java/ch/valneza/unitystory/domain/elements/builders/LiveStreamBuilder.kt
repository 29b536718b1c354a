/*
 * Renders livestream elements by substituting the element's embedCode, unchanged, into the
 * template's "html" key. isElementValid rejects elements without embedCode. Because
 * getResourceSpecialPath is not overridden, the template path is the base-class default for every
 * tenants group.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder
import javax.inject.Inject

class LiveStreamBuilder @Inject constructor(ctx: Context) : TemplateBasedHtmlBuilder(ctx) {

    override fun getType() = "livestream"

    override fun isElementValid(element: DomainArticleElement, article: UnityArticle) =
        !element.embedCode.isNullOrEmpty()

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (items: List<DomainArticleElement>?) -> String
    ): String? {
        return loadArticleElementTemplate(element).replaceKey("html", element.embedCode)
    }


}
