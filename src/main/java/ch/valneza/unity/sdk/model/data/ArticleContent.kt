/*
 * Serializable data model for an article: the content class carries text, links, display flags and
 * related items, with nested types for images, their size variants and focus points, kickword
 * colors, authors and styles. Every type implements java.io.Serializable, so any object they
 * reference must be Serializable too for Java serialization to succeed. useEmbedUrl, styles and
 * relatedContent are var and can be changed after construction.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable
import java.util.LinkedHashMap

/**
 * Only title must be passed; every other property defaults to null, except useEmbedUrl, which
 * defaults to false.
 */
open class ArticleContent(val title: String?,
                     val titleHeader: String? = null,
                     val url: String? = null,
                     val image: Image? = null,
                     val kickword: Kickword? = null,
                     val lead: String? = null,
                     val settings: Settings? = null,
                     val readingTime: Int? = null,
                     val published: String? = null,
                     val updated: String? = null,
                     var useEmbedUrl: Boolean = false,
                     val embedUrl: String? = null,
                     val openInNewWindow: Boolean? = null,
                     var styles: Style? = null,
                     val mainCategoryFullUrlPath: String? = null,
                     val paywall: Paywall? = null,
                     val series: Series? = null,
                     val authors: List<StoryAuthor>? = null,
                     var relatedContent: RelatedArticleItemContent? = null) : Serializable {

    class Kickword(val name: String? = null, val colorCode: String? = null, val backgroundColorCode: String? = null, val textColorCode: String? = null, val borderColorCode: String? = null, val icon: Image? = null) : Serializable {
        // Falls back to the general color code when no background color is set
        val backgroundColor: String?
            get() = backgroundColorCode ?: colorCode
    }

    /**
     * Being a data class, its equals, hashCode and copy cover only constructor properties, so
     * parentSlideshowElementId is ignored by them; variants is a LinkedHashMap, so it keeps the
     * insertion order of its keys.
     */
    data class Image(
            var id: String? = null,
            var caption: Caption? = null,
            var promcolor: String? = null,
            var variants: LinkedHashMap<String, ImageVariant>? = null,
            var credit: String? = null,
            var captionTitle: String? = null) : Serializable {
        /** The inline slideshow ("slideshow-<n>") the image is shown in, set by the story screen. */
        var parentSlideshowElementId: String? = null
    }

    /**
     * All properties are mutable and have defaults, so width and height read 0 when they are never
     * set.
     */
    class ImageVariant : Serializable {
        var src: String? = null
        var width = 0
        var height = 0
        var aspectRatio: Float? = null
        var focusPoint: FocusPoint? = null
    }

    class FocusPoint(val x: Float = 0.0f, val y: Float = 0.0f) : Serializable

    /**
     * Missing type, info and name default to empty strings rather than null.
     */
    data class Author(
            val type: String = "",
            val info: String = "",
            val name: String = "",
            var userImage: Image? = null
    ) : Serializable

    data class RelatedArticleItemContent(
            var content: List<RelatedArticleItem>? = null,
            var displayAsBundle: Boolean? = null) : Serializable
    class Style(val name: String? = null) : Serializable
}
