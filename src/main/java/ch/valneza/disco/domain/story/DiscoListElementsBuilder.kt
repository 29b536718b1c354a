package ch.valneza.disco.domain.story

import android.content.Context
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unitystory.domain.elements.builders.GenericBuilder
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder
import ch.valneza.unitystory.domain.model.DomainArticleElement

/**
 * HTML for article elements that stand outside a story (an author's bio in a feed): each element
 * goes to the builder of its type, else to the generic one.
 */
class DiscoListElementsBuilder(
    context: Context,
    unityTargetConfig: UnityTargetConfig,
    elementHandlers: Set<HtmlBuilder>
) {
    private val genericBuilder = GenericBuilder(unityTargetConfig, context)
    private val builders = elementHandlers.associateBy { it.getType() }

    fun produceHtmlFromElements(elements: List<DomainArticleElement>?): StringBuilder {
        builders.values.forEach { it.init() }
        return appendElements(elements, StringBuilder())
    }

    private fun appendElements(elements: List<DomainArticleElement>?, html: StringBuilder): StringBuilder {
        elements?.forEachIndexed { index, element ->
            (builders[element.type] ?: genericBuilder).build(element, index) { children ->
                appendElements(children, StringBuilder()).toString()
            }?.let(html::append)
        }
        return html
    }
}
