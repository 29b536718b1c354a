/*
 * Renders container elements with Disco templates. Containers whose style has container type
 * _infobox_poll go to DiscoPollsHandlingHelper with the container-poll template. The rest fill the
 * container template with the style's CSS, a title lifted from the children and the other children
 * rendered by elementsCallback.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unitystory.domain.elements.builders.disco.helpers.DiscoPollsHandlingHelper
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import javax.inject.Inject

/**
 * Disco builder for containers: a poll container becomes a poll, any other one an infobox with its
 * title item as heading and the other items as body.
 */
class DiscoContainerBuilder @Inject constructor(
    ctx: Context,
    private val pollsHandlingHelper: DiscoPollsHandlingHelper
) : DiscoTemplateBasedHtmlBuilder(ctx) {

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        // This check comes first, so poll containers never reach the title and children handling
        // below; a null style counts as not a poll.
        if (element.style?.containerType == "_infobox_poll") {
            return pollsHandlingHelper.handlePolls(element, elementsCallback, loadArticleElementTemplate("container-poll"))
        }
        // The sources are tried in the order infoboxContent, items, elements, and the first
        // non-null list wins even if it is empty.
        val children = element.infoboxContent ?: element.items ?: element.elements
        val title = children?.firstOrNull { it.type == "title" }
        return loadArticleElementTemplate("container")
            .replaceKey("style", element.style?.cssStyle)
            .replaceKey("title", title?.htmlText)
            .replaceKey("html", elementsCallback(children?.filter { it !== title }))
    }

    override fun getType() = "container"
}
