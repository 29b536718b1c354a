/*
 * Renders an element of any type by loading that type's template and filling it with the element's
 * text, its date and its position in the parent. getType returns "*" rather than a concrete type
 * name. For Disco or 12 app targets, getResourceSpecialPath sends the two list types to the Disco
 * template path and gives every other type an empty special path, while other targets use the
 * inherited path.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.isDiscoOr12App
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder

/**
 * Implementation of generic builder
 *
 */
class GenericBuilder constructor(val unityTargetConfig: UnityTargetConfig, ctx: Context) :
    TemplateBasedHtmlBuilder(ctx) {

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (items: List<DomainArticleElement>?) -> String
    ): String? {
        val templatePart = loadArticleElementTemplate(element)
        // An empty template yields an empty string rather than null, and no keys are filled.
        if (templatePart.isEmpty()) {
            return ""
        }

        // htmlText fills both "htmlText" and "html", so a template using either key gets the
        // element text, and "id" receives the position in the parent as text.
        return templatePart
            .replaceKey("htmlText", element.htmlText)
            .replaceKey("date", element.date)
            .replaceKey("id", positionInParent.toString())
            .replaceKey("html", element.htmlText)
    }

    override fun getResourceSpecialPath(type: String): String {
        if (unityTargetConfig.isDiscoOr12App()) {
            // On these targets, "ordered-list" maps to DISCO_PATH and a type such as "text" maps
            // to "".
            return when (type) {
                "ordered-list", "unordered-list" -> DiscoTemplateBasedHtmlBuilder.DISCO_PATH
                else -> ""
            }
        }
        return super.getResourceSpecialPath(type)
    }

    override fun getType() = "*"
}
