/*
 * UIArticleTeaserModel holds the display state of one article teaser: text fields, layout flags
 * and the wrapped ArticleTeaser in linkedElement. The two overrides are the diff hooks of
 * DiscoFeedItem. Identity is taken only from linkedElement, and content is judged from a chosen
 * subset of fields plus the linked teaser's own content check. The computed properties derive cell
 * size, media kind, brand and comment visibility from cellType, linkedElement.type, kickwordName,
 * comments and the teaser's settings.
 */
package ch.valneza.disco.model

import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.StoryAuthor
import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.sdk.model.domain.ArticleTeaser

data class UIArticleTeaserModel(

        var id: String? = "",
        var lead: String? = null,
        var title: String? = null,
        var keyword: String? = null,
        var comments: String? = null,
        var updated: String? = null,
        var published: String? = null,
        var time: String? = null,
        var imageUrl: String? = null,
        var focusPoint: ArticleContent.FocusPoint? = null,
        var imageColor: String? = null,
        var cellType: String? = null,
        var isImageHidden: Boolean = false,
        var linkedElement: ArticleTeaser,
        var articleType: ArticleType? = null,
        var authors: List<StoryAuthor>? = null,
        var bigImage: String? = null,
        var isPremium: Boolean = false,
        var isUpdatedAtVisible: Boolean = false,
        var isLiveVisible: Boolean = false,
        var isBreakingNews: Boolean = false,
        var isStoryBundleParent: Boolean = false,
        var isFocus: Boolean = false,
        var isLastStoryBundle: Boolean = false,
        var isOpinion: Boolean = false,
        var isRead: Boolean = false,
        var trackingData: TrackingData? = null,
        var searchText: String? = null,
        var kickwordName: String? = null,
        var authorImage: String? = null,
        var authorImageFocusPoint: ArticleContent.FocusPoint? = null,
        var position: Int? = null,
        var isLastMostPopular: Boolean = false,
        var isLastNewsTickerLight: Boolean = false,
        var embedUrl: String? = null,
        var isLeadVisible: Boolean = true,
        var isVideoInContent: Boolean = false,
        var isBookmarked: Boolean = false,
) : DiscoFeedItem() {

    // Fields left out of this check, such as imageUrl, isRead or authors, can change while the
    // item still counts as unchanged. The comment count enters only through isCommentsVisible, so
    // a change from "3" to "5" alone does not count as a change.
    override fun areContentTheSame(oldItem: DiscoFeedItem): Boolean {
        return if (oldItem is UIArticleTeaserModel)
            title == oldItem.title &&
                    lead == oldItem.lead &&
                    keyword == oldItem.keyword &&
                    isCommentsVisible == oldItem.isCommentsVisible &&
                    time == oldItem.time &&
                    embedUrl == oldItem.embedUrl &&
                    isBookmarked == oldItem.isBookmarked &&
                    oldItem.linkedElement.areContentTheSame(linkedElement)

        else false
    }

    // Identity ignores id and rests only on the linked teaser, and an item of any other
    // DiscoFeedItem type is never the same item.
    override fun areItemsTheSame(oldItem: DiscoFeedItem): Boolean {
        return if (oldItem is UIArticleTeaserModel)
            oldItem.linkedElement.areItemsTheSame(linkedElement)
        else false
    }

    // live items whose type is not a ticker
    val isUpdateFollowing: Boolean
        get() = isLiveVisible && (linkedElement.type?.contains("tickers") != true)

    // Only these three cellType values give true; null or any other value counts as not big.
    val isBigItem: Boolean
        get() = cellType == "regular" ||
                cellType == "simple" ||
                cellType == "big"

    // An exact match is needed here, while isUpdateFollowing uses a substring test on the same
    // type.
    val isVideo: Boolean
        get() = linkedElement.type == "videos"

    val isSlideshow: Boolean
        get() = linkedElement.type == "slideshows"

    val isZuritippBrand: Boolean
        get() = kickwordName == "Z\u00fcritipp"

    val isDasMagazinBrand: Boolean
        get() = kickwordName == "Das Magazin"

    val isBrand: Boolean
        get() = isZuritippBrand || isDasMagazinBrand

    val isBrandVisible: Boolean
        get() = isBrand

    // The result is false when content, settings or commentingEnabled is missing.
    private fun isCommentingEnabled() =
            linkedElement.content?.settings?.commentingEnabled?.toBoolean() ?: false


    val isCommentsVisible: Boolean
        get() {
            // Comments show only when commenting is enabled and the count is a non-empty value
            // other than "0". For example, "12" gives true, while "0", "" or null give false.
            if (isCommentingEnabled() && comments != "0" && !comments.isNullOrEmpty()) {
                return true
            }
            return false
        }

}
