/*
 * Writes every infobox in the article's meta as static HTML, wrapped in one staticinfoboxes div.
 * Each box's elements become domain elements under a new synthetic parent of type infobox. They
 * are rendered through ElementListBuilder and placed, together with the box title, into a cached
 * template.
 */
package ch.valneza.unitystory.domain.elements

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.extensions.toDomainList
import ch.valneza.unitystory.misc.util.TemplateCache

object DiscoInfoboxBuilder {

    private fun buildHtml(article: UnityArticle, box: UnityArticle.StoryInfobox, htmlAssembler: ElementListBuilder, onlineMode: Boolean): String {
        val parentRootElement = DomainArticleElement("infobox")

        val infoboxElements = box.content?.elements?.toDomainList()
        // Every element in this box is pointed at the same root element, which is created anew for
        // each box.
        infoboxElements?.forEach { it.parentUnityArticle = parentRootElement }

        val infoboxTemplate = TemplateCache.loadTemplate(htmlAssembler.context, "unityStoryTemplates/disco/story-static-infobox.html")

        // A template that fails to load becomes an empty string before the html and title keys are
        // replaced.
        return infoboxTemplate.orEmpty().replaceKey("html", htmlAssembler.produceHtmlFromElements(infoboxElements, article, onlineMode).toString())
                .replaceKey("title", box.title.orEmpty())
    }

    fun build(article: UnityArticle, html: StringBuilder, htmlAssembler: ElementListBuilder, onlineMode: Boolean) {
        val infobox = article.content?.meta?.infobox
        // Returning early keeps an empty wrapper div out of the page when there are no boxes.
        if (infobox.isNullOrEmpty()) return
        val staticInfoboxBuilder = StringBuilder("<div class=\"staticinfoboxes\">").apply {
            article.content?.meta?.infobox?.forEach {
                append(buildHtml(article, it, htmlAssembler, onlineMode))
            }
        }.append("</div>")
        html.append(staticInfoboxBuilder)
    }
}
