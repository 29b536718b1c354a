/*
 * Turns an article's ad element into HTML from the "adview" template, registered under the type
 * "ad". Validation rejects the element when ads are off for the article or the element is
 * unavailable. When it passes, validation also stores an ad unit id on the element, derived from
 * the element's ad index and the article's main category path. Building then only stamps the
 * element's position into the template.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.feature.ads.UnityAdViewModel
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder
import javax.inject.Inject

open class AdBuilder @Inject constructor(ctx: Context) : TemplateBasedHtmlBuilder(ctx) {

    override fun getType(): String = "ad"

    override fun getTemplateName(element: DomainArticleElement) = "adview"

    // Only valid when ads are enabled and the article has a main category path
    override fun isElementValid(
        element: DomainArticleElement,
        article: UnityArticle
    ): Boolean {
        if (!article.isAdsEnabled || !element.isAvailable) return false

        // The also block runs only when the whole chain is non-null, so the ad unit id is written
        // to the element exactly when this returns true.
        return article
            .content
            ?.meta
            ?.mainCategoryFullUrlPath
            ?.also {
                element.adUnitId = getAdUnitId(element, article)
            } != null
    }

    /**
     * The position becomes the "id" value, so an element at position 3 gets "3".
     */
    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? =
        loadArticleElementTemplate(element)
            .replaceKey(
                "id",
                positionInParent.toString()
            )

    fun getAdIndex(articleElement: DomainArticleElement) = articleElement.adsIndex

    fun getAdUnitId(
        element: DomainArticleElement,
        article: UnityArticle
    ): String {
        // The category path is read again here rather than passed in, so the method can also be
        // called outside validation.
        val adIndex = getAdIndex(element)
        val categoryUrlPath = article.content?.meta?.mainCategoryFullUrlPath
        return UnityAdViewModel
            .getRectangleAdId(
                adIndex,
                categoryUrlPath,
                null,
                true
            )
    }
}
