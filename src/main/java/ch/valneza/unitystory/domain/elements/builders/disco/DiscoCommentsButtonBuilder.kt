/*
 * Fills the comments-button template with three values: the localized AllComments label as
 * button_title, the element's quote as title, and the element's url as url.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import javax.inject.Inject

/**
 * Disco builder for the button that opens the comments of the story (its id in url, the comment count in quote).
 */
class DiscoCommentsButtonBuilder @Inject constructor(ctx: Context,
    private val endpointConfigUtils: EndpointConfigUtils) : DiscoTemplateBasedHtmlBuilder(ctx) {

    /**
     * Only element fields and a localized string are used; nested elements and the position are
     * ignored. A null quote or url is passed to replaceKey as it is, so replaceKey's handling of
     * null decides the output for that key.
     */
    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? = loadArticleElementTemplate(element)
        .replaceKey("button_title", context.getUnityString("AllComments"))
        .replaceKey("title", element.quote)
        .replaceKey("url", element.url)

    override fun getType() = "comments-button"
}
