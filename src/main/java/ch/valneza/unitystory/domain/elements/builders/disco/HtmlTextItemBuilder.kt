/*
 * Turns one text item into HTML by loading its template and filling the "htmlText" key with the
 * item's HTML.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import javax.inject.Inject

/**
 * Builder for one text item of a text block, its html as given.
 */
class HtmlTextItemBuilder @Inject constructor(ctx: Context) : DiscoTemplateBasedHtmlBuilder(ctx) {

    /**
     * The template comes from element.type, so an item of type "htmlTextItem" reads
     * unityStoryTemplates/disco/htmlTextItem.html; a missing asset gives an empty template.
     */
    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (items: List<DomainArticleElement>?) -> String
    ): String? = loadArticleElementTemplate(element).replaceKey("htmlText", element.htmlText)

    override fun getType() = "htmlTextItem"
}
