/*
 * Fills the container template for a container element. Children come from infoboxContent, else
 * items, else elements. The first child of type title fills the title key, and the remaining
 * children, rendered through elementsCallback, fill html.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder
import javax.inject.Inject

/**
 * Builder for containers (infoboxes): the items, the title item first, inside the container
 * template, styled by the container type.
 */
open class ContainerBuilder @Inject constructor(ctx: Context) : TemplateBasedHtmlBuilder(ctx) {

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (items: List<DomainArticleElement>?) -> String
    ): String? {
        val children = element.infoboxContent ?: element.items ?: element.elements
        // Only the first title child is lifted out; later title children stay in the body.
        val title = children?.firstOrNull { it.type == "title" }
        return loadArticleElementTemplate(element)
            .replaceKey("style", element.style?.cssStyle)
            .replaceKey("title", title?.htmlText)
            .replaceKey("html", elementsCallback(children?.filter { it !== title }))
    }

    override fun getTemplateName(element: DomainArticleElement) = "container"

    override fun getType() = "container"
}
