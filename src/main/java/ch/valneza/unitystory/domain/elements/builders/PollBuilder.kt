/*
 * Handles "poll" elements by producing no output: isElementValid always returns false, and build
 * always returns an empty string. Unlike the other builders here, it extends
 * DiscoTemplateBasedHtmlBuilder directly instead of choosing a template path by tenants group.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import javax.inject.Inject

class PollBuilder @Inject constructor(ctx: Context) :
    DiscoTemplateBasedHtmlBuilder(ctx) {

    override fun getType() = "poll"

    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
        return false
    }

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (items: List<DomainArticleElement>?) -> String
    ): String? {
        return ""
    }
}
