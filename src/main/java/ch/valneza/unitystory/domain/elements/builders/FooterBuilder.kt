package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder
import javax.inject.Inject

/**
 * Builder implementation for footers
 *
 */
class FooterBuilder @Inject constructor(
    ctx: Context,
    val unityTargetConfig: UnityTargetConfig
) : TemplateBasedHtmlBuilder(ctx) {

    /**
     * - Load footer html part from template
     * - Parse children elements and apply raw html to them
     * - Insert raw html of children elements into where it should be
     *
     * @param element to parse
     * @return ready to use element
     */
    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (items: List<DomainArticleElement>?) -> String
    ): String? {
        // The callback renders the child elements, and its output replaces the "html" key. A null
        // items list is passed to the callback as is.
        return loadArticleElementTemplate(element).replaceKey("html", elementsCallback.invoke(element.items))
    }

    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
        val children = element.items

        // A footer whose items are null or empty is reported invalid.
        return children != null && children.isNotEmpty()
    }

    override fun getType() = "footer"
}
