/*
 * Renders an image element, choosing the template from whether a caption and a credit exist and
 * taking src from the image variant selected by the article's imageKey. isElementValid must run
 * before build, because it stores the imageKey that getImageVariant reads. That key is shared
 * instance state and is overwritten on each validation call.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.sdk.model.data.ArticleContent.ImageVariant
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.misc.CaptionUtils
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder
import javax.inject.Inject

/**
 * Builder implementation for images
 *
 */
class ImageBuilder @Inject constructor(ctx: Context) : TemplateBasedHtmlBuilder(ctx) {

    /**
     * Assigned only in isElementValid; if build runs first, reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageKey: String

    private fun getImageVariant(element: DomainArticleElement): ImageVariant? {
        // A null image, a null variants map or a missing key gives a null variant, so src is
        // filled with null.
        return element.image?.variants?.get(imageKey)
    }

    /**
     * Retrieves a template by the type of the caption and credit
     * latest value by image variant key, which is used to display image
     * - set values to template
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

        val elements = element.image?.caption?.getHtmlElements()
        // A missing caption becomes an empty list, so getCaptionList always receives a list.
        val captionParts = elements ?: kotlin.run { emptyList() }
        val imageVariant = getImageVariant(element)

        return loadArticleElementTemplate(element)
            .replaceKey("id", element.image?.id)
            .replaceKey("caption", CaptionUtils.getCaptionList(captionParts))
            .replaceKey("credit", element.image?.credit)
            .replaceKey("src", imageVariant?.src)
    }

    override fun getTemplateName(element: DomainArticleElement): String {
        // Find template for caption
        val captionParts = element.image?.caption?.getHtmlElements()
        val hasCaption = captionParts != null && captionParts.isNotEmpty()
        // A credit counts only when it is non-null and non-empty.
        val hasCredit = element.image?.credit != null && element.image?.credit?.isNotEmpty() == true

        // With caption parts and a credit of "", hasCredit is false and "image-caption" is chosen;
        // with neither, "image-no-caption" is chosen.
        return when {
            hasCaption && hasCredit -> "image-caption-credit"
            hasCaption -> "image-caption"
            hasCredit -> "image-credit"
            else -> "image-no-caption"
        }
    }

    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
        // Remembers the article's variant key for the build call that follows.
        imageKey = article.imageKey
        return element.isValidImage
    }

    override fun getType() = "image"
}
