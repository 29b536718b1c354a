/*
 * Appends each infobox of the article directly to the page HTML, with no wrapper or title. Each
 * box's elements are rendered through ElementListBuilder and placed into a cached template at its
 * html key.
 */
package ch.valneza.unitystory.domain.elements

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.extensions.toDomainList
import ch.valneza.unitystory.misc.util.TemplateCache

object InfoboxBuilder {
    private fun buildHtml(article: UnityArticle, box: UnityArticle.StoryInfobox, htmlAssembler: ElementListBuilder, onlineMode: Boolean): String {
        val infoboxTemplate = TemplateCache.loadTemplate(htmlAssembler.context, "UnityInfoboxTemplate.html").orEmpty()
        val infoboxElements = box.content?.elements?.toDomainList()
        // Each call resets all registered builders, so no builder state carries from one box to
        // the next.
        return infoboxTemplate.replaceKey("html", htmlAssembler.produceHtmlFromElements(infoboxElements, article, onlineMode).toString())
    }

    fun build(article: UnityArticle, html: StringBuilder, htmlAssembler: ElementListBuilder, onlineMode: Boolean) {
        article.content?.meta?.infobox?.forEach {
            html.append(buildHtml(article, it, htmlAssembler, onlineMode))
        }

    }
}
