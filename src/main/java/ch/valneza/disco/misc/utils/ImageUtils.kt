/*
 * Loads teaser and author images into an ArticleFocusImageView with a placeholder colour. When a
 * focus point exists, it also sets the crop offset. With a null view, every method does nothing.
 */
package ch.valneza.disco.misc.utils

import ch.valneza.disco.misc.ui.widgets.ArticleFocusImageView
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.ui.misc.extensions.loadImageWithPlaceholder

object ImageUtils {

    fun loadArticleCrop(imageView: ArticleFocusImageView?, imageUrl: String?, imageColor: String?, focusPoint: ArticleContent.FocusPoint?) {
        imageView?.loadImageWithPlaceholder(imageUrl, imageColor)

        focusPoint?.let { imageView?.setCropOffset(it.x, it.y) }
    }

    fun loadArticleCropImage(imageView: ArticleFocusImageView?, item: UIArticleTeaserModel, isBig: Boolean = false) {
        loadArticleCrop(imageView, item.imageUrl, item.imageColor, item.focusPoint)
    }

    /**
     * Uses the author image if there is one but always the article's focus point, unlike
     * loadAuthorImage.
     */
    fun loadAuthorCropImage(imageView: ArticleFocusImageView?, item: UIArticleTeaserModel) {
        val authorImageUrl = item.authorImage ?: item.imageUrl

        imageView?.loadImageWithPlaceholder(authorImageUrl, item.imageColor)

        item.focusPoint?.let { imageView?.setCropOffset(it.x, it.y) }
    }

    fun loadAuthorImage(imageView: ArticleFocusImageView?, item: UIArticleTeaserModel) {

        val authorImageUrl = item.authorImage ?: item.imageUrl
        val imageColor = item.imageColor
        // Image and focus point fall back separately, so an author image can be cropped by the
        // article's focus point.
        val authorImageFocusPoint = item.authorImageFocusPoint ?: item.focusPoint

        loadArticleCrop(imageView, authorImageUrl, imageColor, authorImageFocusPoint)
    }
}
