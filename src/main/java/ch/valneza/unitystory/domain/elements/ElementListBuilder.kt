/*
 * Renders lists of article elements to HTML by sending each element to the HtmlBuilder registered
 * for its type, or to a GenericBuilder otherwise. produceHtmlFromElements first resets every
 * registered builder through init and then processes the elements in order. Builders with child
 * elements call back into it with reInit false, so nested content keeps the builder state. Offline
 * rendering drops the types listed in isNotValidForOffline.
 */
package ch.valneza.unitystory.domain.elements

import android.content.Context
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unitystory.domain.elements.builders.GenericBuilder
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder
import ch.valneza.unitystory.domain.model.DomainArticleElement

/**
 * Generates the HTML for a list of article elements.
 *
 * Each element is handed to the builder registered for its type,
 * falling back to a generic builder.
 */

open class ElementListBuilder(
        val context: Context,
        val unityTargetConfig: UnityTargetConfig,
        elementHandlers: Set<HtmlBuilder>
) {
    private val genericBuilder = GenericBuilder(unityTargetConfig, context)
    /**
     * Keyed by getType(); if two handlers report the same type, the one iterated last wins.
     */
    private val builders = elementHandlers.associateBy { it.getType() }

    fun processElement(element: DomainArticleElement, article: UnityArticle, position: Int = 0, html: StringBuilder, onlineMode: Boolean) {
        if (!onlineMode && isNotValidForOffline(element.type)) return

        element.articleId = article.id

        // Copies the article's default teaser style name onto the element's style, if the element
        // has one.
        element.style?.teaserStyle = article.content?.meta?.teaser?.default?.styles?.name

        // Pairs the chosen builder with its validity result; an invalid element appends nothing.
        val valid = (builders[element.type] ?: genericBuilder).let {
            it to it.isElementValid(element, article)
        }

        if (valid.second) {
            valid.first.build(element, position) { elements ->
                produceHtmlFromElements(elements, article, onlineMode, false).toString()
            }.also(html::append)
        }
    }

    fun produceHtmlFromElements(elements: List<DomainArticleElement>?, article: UnityArticle, onlineMode: Boolean, reInit: Boolean = true): StringBuilder {
        val html = StringBuilder()
        if (reInit) builders.forEach { it.value.init() }

        // Indexes are counted after filtering, so offline the list [ad, text] gives text position
        // 0.
        elements?.filter { onlineMode || !isNotValidForOffline(it.type) }?.forEachIndexed { index, elementInternal ->
            processElement(elementInternal, article, index, html, onlineMode)
        }

        return html
    }

    companion object {
        fun isNotValidForOffline(type: String?) = type == "ad" ||
                type == "slideshow" ||
                type == "embed" ||
                type == "livestream" ||
                type == "video" ||
                type == "videocms" ||
                type == "comments-iframe" ||
                type == "newsletter"
    }
}
