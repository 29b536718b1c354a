/*
 * Turns a separator element into HTML: the element's Disco template is returned as loaded, with no
 * keys filled.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context
import androidx.annotation.WorkerThread

import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import javax.inject.Inject

/**
 * Disco builder for separator lines.
 */
class DiscoSeparatorBuilder @Inject constructor(ctx: Context) : DiscoTemplateBasedHtmlBuilder(ctx) {

    /**
     * Apart from element.type, which picks the template, nothing of the element enters the output;
     * a missing asset yields an empty string.
     */
    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? = loadArticleElementTemplate(element)

    override fun getType() = "separator"
}
