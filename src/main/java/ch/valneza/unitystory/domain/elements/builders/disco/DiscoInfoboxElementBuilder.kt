/*
 * Renders an infobox by handing the element to the injected container builder, with its infobox
 * content copied into a new list. Elements whose infobox content is null or empty are rejected by
 * isElementValid.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder

import javax.inject.Inject

/**
 * Implementation of the Disco template's
 * HTML builder for the infobox section
 */
class DiscoInfoboxElementBuilder @Inject constructor(
    ctx: Context,
    val discoContainerBuilder: DiscoContainerBuilder
) : DiscoTemplateBasedHtmlBuilder(
    ctx
) {
    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        // A null infoboxContent would become an empty list here, though isElementValid accepts
        // only a non-empty one.
        val collectInfoboxElement = ArrayList<DomainArticleElement>()
        element.infoboxContent?.let { collectInfoboxElement.addAll(it) }

        return discoContainerBuilder.build(
            element.copy(infoboxContent = collectInfoboxElement),
            positionInParent,
            elementsCallback
        )
    }

    /**
     * A null list fails the comparison with true, so null and empty are both rejected.
     */
    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean =
        element.infoboxContent?.isNotEmpty() == true

    override fun getType() = "infobox"
}
