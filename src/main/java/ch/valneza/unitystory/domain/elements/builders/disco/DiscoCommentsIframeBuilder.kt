/*
 * Fills the comments-iframe template with a single url.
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
 * Disco builder for the comments frame: the element's url, else the comments page of the story.
 */
class DiscoCommentsIframeBuilder @Inject constructor(ctx: Context,
    private val endpointConfigUtils: EndpointConfigUtils) : DiscoTemplateBasedHtmlBuilder(ctx) {

    /**
     * The element's own url wins. Otherwise the articleId, or the id when articleId is null, is
     * turned into a comments URL by EndpointConfigUtils, and if all three are null the key gets
     * null. For example, a null url with articleId a1 gives getStoryCommentsUrl(a1) even when id
     * is set.
     */
    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? = loadArticleElementTemplate(element)
        .replaceKey("url", element.url ?: (element.articleId ?: element.id)?.let { endpointConfigUtils.getStoryCommentsUrl(it) })

    override fun getType() = "comments-iframe"
}
