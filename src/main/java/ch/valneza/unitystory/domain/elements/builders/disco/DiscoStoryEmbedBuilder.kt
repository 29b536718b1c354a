/*
 * Renders embedded content into HTML. build picks the markup in this order: the element's own
 * embed code, a direct YouTube embed iframe, or an oEmbed placeholder whose endpoint prefix is
 * read from remote config by provider. If none applies, handleIframe builds an iframe from the
 * URL. The markup then goes into the embed-video template for YouTube and Zattoo and into the
 * embed template otherwise, with the caption filled by buildCustomCaption.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context
import android.net.Uri

import androidx.annotation.WorkerThread

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.misc.extensions.checkNull
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitystory.domain.elements.builders.OEmbedManager
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.fixInstagramEmbedHtml
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder

import java.util.Locale

import javax.inject.Inject

/**
 * Implementation of the Disco template's
 * HTML builder for the story embed block
 */

class DiscoStoryEmbedBuilder @Inject constructor(
    ctx: Context,
    var serviceLocator: OEmbedManager,
    var unityFBReValuesProvider: UnityFBConfigValuesProvider
) : DiscoTemplateBasedHtmlBuilder(ctx) {
    private fun buildVideo(
        html: String,
        element: DomainArticleElement,
        elementsCallback: (List<DomainArticleElement>?) -> String,
    ): String {
        val template = loadArticleElementTemplate("embed-video")
        val embeded = buildCustomCaption(
            template,
            captionTitle = element.captionTitle,
            credit = element.credit,
            caption = element.caption,
            elementsCallback = elementsCallback
        ).replaceKey("html", html)

        return embeded
    }

    /**
     * Strips a leading ```html fence and a trailing ``` fence; each is removed only when present,
     * so unfenced code passes through unchanged.
     */
    private fun cleanupEmbedString(code: String): String {
        val str1 = code.removePrefix("```html")
        val str2 = str1.removeSuffix("```")
        return str2
    }

    /**
     * Only the providers instagram and facebook, matched exactly, lose the query, so a post URL
     * ending in ?utm=1 loses that part. A parse failure keeps the URL as it was.
     */
    private fun getUrlWithoutQuery(url: String, provider: String?): String {
        var urlWithoutQuery = url
        try {
            if (provider == "instagram" || provider == "facebook") {
                urlWithoutQuery = Uri.parse(urlWithoutQuery).buildUpon().clearQuery().build()
                    .toString()
            }
        } catch (t: Throwable) {
            // Just return the same url
        }

        return urlWithoutQuery
    }

    private fun handleIframe(
        element: DomainArticleElement,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String {
        // Embed code, when present, is used after fence removal; otherwise a bare iframe around
        // the element URL is built.
        val cleanedUrl = element.embedCode?.let { cleanupEmbedString(it) } ?: StringBuilder("<iframe src=\"")
            .append(element.url)
            .append("\"></iframe>")
            .toString()

        var embedUrl = cleanedUrl
            .replace("src=\"//", "src=\"https://") // protocol-relative sources get https

        // Zattoo ignores any embed code and gets its own iframe built from the URL, rendered with
        // the video template.
        if (element.provider == PROVIDER_ZATTOO) {
            val zattooEmbededIframe =
                StringBuilder("<iframe src=\"")
                    .append(element.url)
                    .append("\" frameborder=\"0\" class=\"embed-zattoo\"></iframe>")
                    .toString()

            return buildVideo(zattooEmbededIframe, element, elementsCallback)
        }
        return build(
            embedUrl,
            element,
            elementsCallback
        )
    }

    /**
     * Appends the element URL to the prefix that the remote config holds for the lowercased
     * provider. A missing provider, config object or entry, or any exception, gives null, which
     * sends build to handleIframe.
     */
    private fun oEmbedUrlFormat(element: DomainArticleElement): String? {
        return try {
            element.provider ?: return null
            val oEmbeddedValues = unityFBReValuesProvider.oEmbeedObject ?: return null
            val url = oEmbeddedValues.get(element.provider?.lowercase(Locale.US))?.asString ?: return null
            url + getUrlWithoutQuery(element.url.checkNull(), element.provider)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    private fun providerHtml(oEmbedUrl: String?, provider: String?): String {
        return oEmbedUrl?.let { serviceLocator.getOEmbedPlaceHolder(oEmbedUrl, provider ?: "") }
            ?: ""
    }

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        val isUrlEmpty = element.url.isNullOrEmpty()
        val isYoutubeProvider = element.provider == "youtube"
        // Embed code wins only when the URL is empty or the provider is youtube; a YouTube URL
        // containing /embed/ without such code becomes a fixed 480 by 270 iframe.
        val isEmbed = isUrlEmpty || isYoutubeProvider
        var htmlEmbed: String? = when {
            isEmbed && !element.embedCode.isNullOrEmpty() -> element.embedCode.fixInstagramEmbedHtml()
            isYoutubeProvider && !element.url.isNullOrEmpty() && checkNotNull(element.url).contains(
                "/embed/"
            ) -> StringBuilder("<iframe width=\"480\" height=\"270\" src=\"")
                .append(element.url)
                .append("\" frameborder=\"0\" allow=\"accelerometer; autoplay; clipboard-write; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>")
                .toString()

            else -> oEmbedUrlFormat(element)?.let { oEmbedUrl ->
                providerHtml(oEmbedUrl, element.provider).fixInstagramEmbedHtml()
            } ?: return handleIframe(element, elementsCallback)
        }

        // YouTube markup goes into the video template, and every other provider's markup into the
        // plain embed template.
        return when (element.provider) {

            "youtube" -> {
                buildVideo(htmlEmbed ?: "", element, elementsCallback)
            }
            else -> {
                build(htmlEmbed ?: "", element, elementsCallback)
            }
        }

    }

    /**
     * Valid with a non-empty URL; without one, only when there is embed code and the provider is
     * null or default.
     */
    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
        var isEmbedValid = !element.url.isNullOrEmpty()
        if (!isEmbedValid) {
            isEmbedValid = !element.embedCode.isNullOrEmpty()
                    && (element.provider == null || element.provider == "default")
        }
        return isEmbedValid
    }

    override fun getType() = "embed"

    /**
     * Overload that wraps finished markup in the embed template; the public build and handleIframe
     * both end here for non-video content.
     */
    private fun build(
        html: String,
        element: DomainArticleElement,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String {

        val template = loadArticleElementTemplate("embed")
        val embeded = buildCustomCaption(
            template,
            captionTitle = element.captionTitle,
            credit = element.credit,
            caption = element.caption,
            elementsCallback = elementsCallback
        ).replaceKey("html", html)

        return embeded
    }

    companion object {
        const val PROVIDER_ZATTOO = "zattoo"
    }


}
