/*
 * Extension functions that lay out a feed of teasers and answer yes/no questions about one article
 * teaser. setCellsType walks the feed once, in order, keeping the previous cell type and a count
 * of small cells in the current row, and writes cellType and smallCellPositionInRow onto article
 * and native ad teasers. setImageKeys then reads each article teaser's cellType to choose an image
 * variant key, so it gives the intended keys only after setCellsType has run. The other predicates
 * and getters read the teaser's type, layout and content settings, and treat a null receiver or a
 * missing nested field as false or null.
 */
package ch.valneza.unity.ui.misc.extensions.model

import ch.valneza.unity.sdk.model.UnityImageSizes
import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.ExternalLinkTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.NativeAdTeaser
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneza.unity.sdk.model.domain.SectionItem
import ch.valneza.unity.sdk.model.domain.SectionWidgetContent
import ch.valneza.unity.ui.feature.articles.misc.ArticleUtils

// Assigns "big", "small" or "section" cell types; a section or a big cell starts a new row of small cells.
fun Collection<FeedItem>.setCellsType(isTablet: Boolean = false) {
    // This and smallCellsRowCount are shared across items and decide, through isBigCellType,
    // whether the next placed teaser is big. Starting from "" and 0, a plain list of articles gets
    // big, small, small, small, big, and so on.
    var lastCellType = ""
    var smallCellsRowCount = 0

    forEach { item ->

        when (item) {
            is ArticleTeaser -> {

                // Invalid types are skipped without touching the row state, so they leave no gap
                // in the layout.
                if (!ArticleUtils.isValidType(item.type)) return@forEach

                // Ads get a fixed type by device and neither read nor change the row state, so the
                // teasers around them continue the same row.
                if (item.isAdvertisment()) {
                    item.cellType = if (isTablet) "big" else "small"
                    return@forEach
                }
                // Section teasers receive no cellType. Resetting the count makes the next article
                // or native ad big.
                if (item.isSection()) {
                    lastCellType = "section"
                    smallCellsRowCount = 0
                    return@forEach
                }

                if (isBigCellType(lastCellType, smallCellsRowCount)) {
                    lastCellType = "big"
                    item.cellType = lastCellType
                    smallCellsRowCount = 0
                } else {
                    lastCellType = "small"
                    item.cellType = lastCellType
                    // Post-increment stores the index before counting. A row's small cells get
                    // positions 0, 1 and 2, and the count reaches 3, which makes the next teaser
                    // big.
                    item.smallCellPositionInRow = smallCellsRowCount++
                }
            }

            is NativeAdTeaser -> {
                // Same placement rule as for articles, but cellType is assigned once, after the
                // branch.
                if (isBigCellType(lastCellType, smallCellsRowCount)) {
                    lastCellType = "big"
                    smallCellsRowCount = 0
                } else {
                    lastCellType = "small"
                    item.smallCellPositionInRow = smallCellsRowCount++
                }
                item.apply { cellType = lastCellType }

                return@forEach
            }
            is ExternalLinkTeaser -> {
                // Setting lastCellType to "small" keeps the next teaser eligible for big once the
                // count reaches 3.
                lastCellType = "small"
                item.cellType = lastCellType
                // External links count toward the row but get no smallCellPositionInRow. After a
                // full row they start a new one.
                smallCellsRowCount = smallCellsRowCount % 3 + 1

                return@forEach
            }
            is SectionItem,
            is SectionWidgetContent -> {

                lastCellType = "section"
                smallCellsRowCount = 0
                return@forEach
            }
            is SectionContent -> {
                // Only incentives content breaks the row; any other SectionContent leaves the
                // state as it was.
                if (item.type == "incentives") {
                    lastCellType = "section"
                    smallCellsRowCount = 0
                }
                return@forEach
            }
            else -> {
                return@forEach
            }
        }
    }
}

/**
 * Requiring the previous cell not to be big means two big cells never follow each other. ("small",
 * 3) and ("section", 0) give true; ("big", 0) and ("small", 1) give false.
 */
fun isBigCellType(
    lastCellType: String,
    smallCellsRowCount: Int,
) = lastCellType != "big" &&
    ((smallCellsRowCount == 0) || (smallCellsRowCount == 3))

/**
 * Only article teasers receive an imageKey. The key is derived from their cellType, so this must
 * run after setCellsType.
 */
fun Collection<FeedItem>.setImageKeys(imageSizes: UnityImageSizes?, isTablet: Boolean) {
    forEach { item ->
        when (item) {
            is ArticleTeaser -> {
                item.imageKey = item.getImageVariantKey(imageSizes, isTablet)
            }
        }
    }
}

fun ArticleTeaser?.isVideo(): Boolean {
    return this?.type == "videos"
}

fun ArticleTeaser?.isSlideShow(): Boolean {
    val type = this?.type == "slideshows"
    // Teasers with the kickword slideshow are treated as slideshows too
    val kickword = this?.content?.kickword?.name == "slideshow"

    return type || kickword
}

fun ArticleTeaser?.isExternalLink(): Boolean {
    return this?.type == "links"
}

fun ArticleTeaser?.isArticle(): Boolean {
    return this?.type == "articles"
        || this?.type == "breakingnews"
}

fun ArticleTeaser?.isBreakingNews(): Boolean {
    val type = this?.type == "breakingnews"
    val breakingNews = this?.content?.settings?.breakingNews?.toBoolean() ?: false

    // An embedded link teaser is never reported as breaking news, even when its settings flag
    // breaking news.
    return if (isEmbeddedWebView()) {
        false
    } else {
        type || breakingNews
    }
}

fun ArticleTeaser?.isLifestyleTeaser(): Boolean {
    // Matches when either the style name or the layout equals Lifestyle, ignoring case. A null
    // value counts as no match.
    return this?.content?.styles?.name.equals(
        "Lifestyle",
        ignoreCase = true
    )
        || this?.layout.equals("Lifestyle", ignoreCase = true)
}

fun ArticleTeaser?.isRenderInWebView(): Boolean {
    // Only the type slideshows is excluded, so a teaser that isSlideShow reports through the
    // kickword alone can still render in a web view.
    return ((this?.content?.settings?.renderedInWebView?.toBoolean() ?: false) and (this?.type != "slideshows"))
}

fun ArticleTeaser?.isEmbeddedWebView(): Boolean {
    return this?.type == "links" && this.content?.useEmbedUrl == true
}

/**
 * Unlike isEmbeddedWebView, this does not check the type, but it does require a non-empty
 * embedUrl.
 */
fun ArticleTeaser.isEmbeddedTeaserWebView(): Boolean {
    return this.content?.useEmbedUrl == true && !content?.embedUrl.isNullOrEmpty()
}

fun ArticleTeaser?.isSection(): Boolean {
    return this?.type == "section"
}

fun ArticleTeaser?.isTicker(): Boolean {
    return this?.type == "tickers"
}

fun ArticleTeaser?.isSubNavigation(): Boolean {
    return this?.layout == "subnavigation" && this.isSection()
}

fun ArticleTeaser?.isVideoBanner(): Boolean {
    val teaserImage = getTeaserImage()
    // Compares the text from the last dot onward, case-sensitively: "clip.mp4" yields ".mp4" and
    // matches, while "clip.MP4" does not.
    return teaserImage?.substring(teaserImage.lastIndexOf(".")) == ".mp4"
}

fun ArticleTeaser?.isAdvertisment(): Boolean {
    return this?.type == "ad"
}

fun ArticleTeaser?.getTeaserImage(): String? {
    // A null imageKey falls back to the 400px variant. getFocusPoint uses the same key, so its
    // focus point belongs to the image returned here.
    return this?.content?.image?.variants?.get(this.imageKey ?: "400px")?.src
}

fun ArticleTeaser?.getFocusPoint(): ArticleContent.FocusPoint? {
    return this?.content?.image?.variants?.get(this.imageKey ?: "400px")?.focusPoint
}

fun ArticleContent?.getImageUrlShareDialog(
    imageSizes: UnityImageSizes?,
    isTablet: Boolean = false,
): String? {
    // Shares use the entry whose type starts with big_teaser, regardless of the teaser's own
    // cellType.
    val imageVariantKey = imageSizes.getImageVariantKey(isTablet, "big_teaser")
    return this?.image?.variants?.get(imageVariantKey)?.src
}

fun UnityImageSizes?.getImageVariantKey(isTablet: Boolean, type: String = "article"): String {
    return when {
        // Picks the tablet or phone list, then the first non-null entry whose type starts with the
        // given prefix. A null size set, list, match or variant gives 1200px.
        isTablet -> this?.tablet
        else -> this?.phone
    }
        ?.find {
            it?.type?.startsWith(type) ?: false
        }?.variant ?: "1200px"
}

/**
 * The cellType is used as a prefix, so "big" matches a type such as big_teaser. Without a
 * cellType, the small_teaser entry is sought.
 */
private fun ArticleTeaser?.getImageVariantKey(
    imageSizes: UnityImageSizes?,
    isTablet: Boolean = false,
) = imageSizes.getImageVariantKey(isTablet, this?.cellType ?: "small_teaser")

/**
 * These settings readers return false when the teaser, its content, its settings or the flag is
 * missing.
 */
fun ArticleTeaser?.isVideoInContent(): Boolean {
    return this?.content?.settings?.videoInContent?.toBoolean() ?: false
}

fun ArticleTeaser?.isCommentingEnabled(): Boolean {
    return this?.content?.settings?.commentingEnabled?.toBoolean() ?: false
}

fun ArticleTeaser?.isSharingEnabled(): Boolean {
    return this?.content?.settings?.sharingEnabled?.toBoolean() ?: false
}

fun ArticleTeaser?.isRatingEnabled(): Boolean {
    return this?.content?.settings?.ratingEnabled?.toBoolean() ?: false
}

fun ArticleTeaser?.isLikesEnabled(): Boolean {
    return this?.content?.settings?.likesEnabled?.toBoolean() ?: false
}

fun ArticleTeaser?.isAdsEnabled(): Boolean {
    return this?.content?.settings?.adsEnabled?.toBoolean() ?: false
}

fun ArticleContent?.isPremium() = this?.settings?.premium == true

/**
 * A null risk becomes the empty string, so only an exact, lowercase high counts.
 */
fun ArticleContent?.isHighCommentRisk() = this?.settings?.commentRisk.orEmpty() == "high"

fun ArticleTeaser?.isHighCommentRisk(): Boolean {
    return this?.content?.isHighCommentRisk() == true
}

fun ArticleTeaser?.isPremium(): Boolean {
    return this?.content?.isPremium() == true
}

/**
 * Int arithmetic: position 3 with a null receiver gives -3, and with hash h gives -3 - h, wrapping
 * on overflow.
 */
fun String?.getAdsUniqueId(position: Int): Int = -position - (this?.hashCode() ?: 0)
