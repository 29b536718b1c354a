/*
 * Renders an image element into HTML. isElementValid stores the article's imageKey, and build
 * later uses that key to pick the image variant whose src goes into the template, so
 * isElementValid must run on the same instance before build. Caption title, credit and caption
 * come from the element's image first and fall back to the element's own fields.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unity.sdk.model.data.ArticleContent.ImageVariant
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder

import javax.inject.Inject

/**
 * Implementation of the Disco template's
 * HTML builder for the Image elements
 */
class DiscoImageBuilder @Inject constructor(ctx: Context) : DiscoTemplateBasedHtmlBuilder(ctx) {

    /**
     * Set only in isElementValid; reading it before that call throws, because it is lateinit.
     */
    private lateinit var imageKey: String

    private fun getImageVariant(element: DomainArticleElement): ImageVariant? {
        // Gives null when the image, its variants or the entry for the key is missing, and that
        // null is what src receives.
        return element.image?.variants?.get(imageKey)
    }

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        val imageVariant = getImageVariant(element)
        val isInfoGraphics = element.style?.imageType == "infographic"
        // Full-screen opening is hidden by an inline style when the element has a parent article
        // or is an infographic; infographics are also marked no-full-screen.
        val fullScreenAvailability = element.parentUnityArticle != null || isInfoGraphics
        val imgHtml = loadArticleElementTemplate(element)

        // Run the replaceKey() for each key/value pair
        return buildCustomCaption(
            imgHtml,
            captionTitle = element.image?.captionTitle ?: element.captionTitle,
            credit = element.image?.credit ?: element.credit,
            caption = element.image?.caption ?: element.caption,
            elementsCallback = elementsCallback
        )
            .replaceKey(
                "id",
                element.image?.id
            )
            .replaceKey(
                "full_screen_open_style",
                if (fullScreenAvailability) "style=\" display: none; \"" else ""
            )
            .replaceKey("no-full-screen", if (isInfoGraphics) "no-full-screen" else "")
            .replaceKey(
                "elementId",
                element.image?.id
            )
            .replaceKey(
                "src",
                imageVariant?.src
            )

    }

    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
        this.imageKey = article.imageKey
        return element.isValidImage
    }

    override fun getType() = "image"
}
