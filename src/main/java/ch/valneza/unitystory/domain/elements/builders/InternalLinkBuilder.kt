/*
 * Renders an internal-link element as HTML by filling its template with a resolved URL and the
 * element's htmlText. The URL is the element's own url if set, otherwise the entry in tenantUrls
 * for the configured tenant id. It is passed through getStoryUrlForWebView before substitution.
 * When no URL resolves, build returns the plain htmlText and skips the template. Templates come
 * from the base path for the PROMETHEUS group and from the DISCO path for every other group.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder
import javax.inject.Inject

class InternalLinkBuilder @Inject constructor(
    ctx: Context, val unityTargetConfig: UnityTargetConfig,
    val firebaseConfigValuesProvider: UnityFBConfigValuesProvider
) :
    TemplateBasedHtmlBuilder(ctx) {
    private val TA_TENANT_URL = "https://tenant-two.example"
    private val TA_TENANT_ID = "2"

    override fun getType() = "internalLink"

    override fun getResourceSpecialPath(type: String) =
        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) super.getResourceSpecialPath(
            type
        ) else DiscoTemplateBasedHtmlBuilder.DISCO_PATH


    /**
     * A non-empty element.url wins over tenantUrls. A missing map gives "", and a missing entry
     * gives null; build treats both the same and falls back to plain text.
     */
    private fun getUrlSubPath(element: DomainArticleElement): String? {
        if (!element.url.isNullOrEmpty()) return element.url
        if (element.tenantUrls != null) {
            var url = element.tenantUrls?.get(unityTargetConfig.unityDataConfig.tenantId.toString())
            // TWELVE_APP tenants fall back to the TA tenant's URL when they have none of their own
            if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.TWELVE_APP && url == null) {
                url = element.tenantUrls?.get(TA_TENANT_ID)
                // The TA tenant's entry is treated as a path and prefixed with TA_TENANT_URL; an
                // empty or missing entry stays as is and leads to the plain-text fallback.
                if (!url.isNullOrEmpty())  url = TA_TENANT_URL + url
            }
            return url
        }
        return ""
    }

    /**
     * Elements without htmlText are rejected, so both the link label and the plain-text fallback
     * in build have text.
     */
    override fun isElementValid(element: DomainArticleElement, article: UnityArticle) =
        !element.htmlText.isNullOrEmpty()


    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (items: List<DomainArticleElement>?) -> String
    ): String? {
        var url = getUrlSubPath(element)
        // With no resolvable URL the element degrades to its unlinked text instead of a link with
        // an empty href.
        if (url.isNullOrEmpty()) return element.htmlText
        else url = firebaseConfigValuesProvider.getStoryUrlForWebView(url)
        return loadArticleElementTemplate(element)
            .replaceKey("url", url)
            .replaceKey("htmlText", element.htmlText)
    }


}
