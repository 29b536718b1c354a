package ch.valneza.unitystory.domain.elements.builders

import androidx.annotation.WorkerThread
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement

/**
 * Builder interface, Handles parsing and build single article element and define which type it can handle
 *
 */
interface HtmlBuilder {

    /**
     * The default does nothing. Builders that keep state across elements, such as a running
     * counter, override this to reset it.
     */
    fun init() {
    }

    /**
     * @param element single article element to build
     * @param elementsCallback callback to build item elements in additional step
     * @return ready to use template part
     */
    @WorkerThread
    fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (items: List<DomainArticleElement>?) -> String,
    ): String?

    fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
        // By default every element is accepted.
        return true
    }

    /**
     * @return value of type from json Element
     */
    fun getType(): String
}
