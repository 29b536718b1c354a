/*
 * Renders poll elements by passing the element, the callback and the container-poll template to
 * the injected polls helper and returning its result.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.elements.builders.disco.helpers.DiscoPollsHandlingHelper
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder

import javax.inject.Inject

/**
 * Implementation of the Disco template's
 * HTML builder for the polls
 */

class DiscoPollBuilder @Inject constructor(
    ctx: Context,
    private val pollsHandler: DiscoPollsHandlingHelper
) : DiscoTemplateBasedHtmlBuilder(ctx) {

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        return pollsHandler.handlePolls(
            element,
            elementsCallback,
            loadArticleElementTemplate("container-poll")
        )
    }

    /**
     * A poll needs a non-null question and at least one answer; a null answer list fails the
     * comparison with true.
     */
    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
        return element.answers?.isNotEmpty() == true && element.question != null
    }

    override fun getType() = "poll"
}
