/*
 * Builds an unordered list of links from the element's teasers, one list item per teaser, without
 * loading any template.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import javax.inject.Inject

/**
 * Disco builder for a list of teasers linking to other stories.
 */
class DiscoDynamicTeaserBuilder @Inject constructor(ctx: Context,
    private val endpointConfigUtils: EndpointConfigUtils) : DiscoTemplateBasedHtmlBuilder(ctx) {

    /**
     * Null teasers still produce the empty ul wrapper with class dynamic-teaser. A teaser with a
     * null url or title gets an empty href or empty link text, and list items are joined with no
     * separator.
     */
    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? = element.teasers.orEmpty().joinToString("", "<ul class=\"dynamic-teaser\">", "</ul>") {
        "<li><a href=\"${it.url.orEmpty()}\">${it.title.orEmpty()}</a></li>"
    }

    override fun getType() = "dynamic-teaser"
}
