/*
 * Turns an embedded page element into HTML by loading its Disco template and filling the
 * template's "url" key with the element's url.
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
 * Disco builder for an embedded page shown over the whole story width.
 */
class DiscoFullscreenIFrameBuilder @Inject constructor(ctx: Context,
    private val endpointConfigUtils: EndpointConfigUtils) : DiscoTemplateBasedHtmlBuilder(ctx) {

    /**
     * Of the element only type and url are read: the type picks the template, so
     * "iframe-fullscreen" reads unityStoryTemplates/disco/iframe-fullscreen.html, and a missing
     * asset gives an empty template.
     */
    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? = loadArticleElementTemplate(element).replaceKey("url", element.url)

    override fun getType() = "iframe-fullscreen"
}
