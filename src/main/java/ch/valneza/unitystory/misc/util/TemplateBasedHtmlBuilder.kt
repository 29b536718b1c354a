package ch.valneza.unitystory.misc.util

import android.content.Context
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder
import ch.valneza.unitystory.domain.model.DomainArticleElement

/**
 * A builder that fills an element template from the assets
 * (`unityStoryTemplates/<special path><template name>.html`).
 */
abstract class TemplateBasedHtmlBuilder(val context: Context) : HtmlBuilder {

    /** The template file name, the element type unless a builder chooses otherwise. */
    open fun getTemplateName(element: DomainArticleElement): String = element.type.orEmpty()

    /** The folder under the template root for the template [type]; the root itself by default. */
    open fun getResourceSpecialPath(type: String): String = ""

    fun loadArticleElementTemplate(element: DomainArticleElement): String =
        loadArticleElementTemplate(getTemplateName(element))

    /** The template text, or "" when there is none. */
    fun loadArticleElementTemplate(templateName: String): String =
        TemplateCache.loadTemplate(context, "$TEMPLATES_PATH${getResourceSpecialPath(templateName)}$templateName.html").orEmpty()

    companion object {
        const val TEMPLATES_PATH = "unityStoryTemplates/"
    }
}
