/*
 * Renders list elements in two substitution stages. Each list item's children are rendered through
 * elementsCallback and wrapped in <li>. The items are placed inside a <ul> or <ol> wrapper chosen
 * by listType, and that wrapper fills the element template's htmlText key. The template name
 * combines listType and type, so ordered and unordered lists can use separate template files.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder
import javax.inject.Inject

class ListBuilder @Inject constructor(ctx: Context, val unityTargetConfig: UnityTargetConfig) :
    TemplateBasedHtmlBuilder(ctx) {

    override fun getType() = "list"

    override fun getResourceSpecialPath(type: String) =
        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) super.getResourceSpecialPath(type) else DiscoTemplateBasedHtmlBuilder.DISCO_PATH

    /**
     * For example, listType "ordered" and type "list" give "ordered-list". A null listType gives
     * "null-list", because Kotlin concatenates null as "null".
     */
    override fun getTemplateName(element: DomainArticleElement) = element.listType + "-" + element.type

    /**
     * A null or empty listItems makes the element invalid.
     */
    override fun isElementValid(element: DomainArticleElement, article: UnityArticle) =
        element.listItems?.isNotEmpty() ?: false

    /**
     * Any other or null listType yields "". The items are then substituted into nothing, and only
     * the outer template remains.
     */
    private fun getListTemplateByType(element: DomainArticleElement) = when {
        element.listType?.equals("unordered") ?: false -> "<ul>\$htmlText\$</ul>"
        element.listType?.equals("ordered") ?: false -> "<ol class=\"listNumberText\">\$htmlText\$</ol>"
        else -> ""
    }


    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (items: List<DomainArticleElement>?) -> String
    ): String? {
        val sb = StringBuilder()
        element.listItems?.forEach {
            sb.append("<li>${elementsCallback(it.items)}</li>")
        }
        // The items fill the list wrapper first, and the finished wrapper then fills the element
        // template under the same key.
        val listTemplate = getListTemplateByType(element).replaceKey("htmlText", sb.toString())

        return loadArticleElementTemplate(element).replaceKey("htmlText", listTemplate)
    }

}
