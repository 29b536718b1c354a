/*
 * Turns a collection of SDK feed items into the flat list of UI items the disco feed shows,
 * choosing each output by the item's runtime type. Authors become a section header, plus an author
 * card when they have an image or description; sections and tags are dropped when they have
 * nothing to show; articles become one teaser, or a story bundle of a parent and up to two related
 * teasers. The walk keeps two pieces of state across items: whether the first-page-end marker has
 * passed, and the last section seen. These decide whether an article may render as a bundle, which
 * the walk enforces by clearing displayAsBundle on the input teaser before converting it.
 */
package ch.valneza.disco.misc.extensions

import ch.valneza.disco.R
import ch.valneza.disco.domain.feeds.DiscoItemUIParametersProvider
import ch.valneza.disco.model.ArticleType
import ch.valneza.disco.model.DiscoAuthorItem
import ch.valneza.disco.model.DiscoExternalLinkTeaser
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoFirstPageEndFeedItem
import ch.valneza.disco.model.DiscoNativeAdTeaser
import ch.valneza.disco.model.DiscoTagItem
import ch.valneza.disco.model.DiscoUIArticleEmbedTeaser
import ch.valneza.disco.model.FirstPageEndFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.model.UISectionItem
import ch.valneza.unity.sdk.model.data.toArticleTeaser
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.AuthorItem
import ch.valneza.unity.sdk.model.domain.ExternalLinkTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.NativeAdTeaser
import ch.valneza.unity.sdk.model.domain.SectionItem
import ch.valneza.unity.sdk.model.domain.TagItem
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.extensions.toDomainList

import timber.log.Timber

const val AUTHOR_INFO_TEMPLATE = "html/AuthorInfoTemplate.html"
/**
 * Fallback teaser image color, used when the article image carries no promcolor.
 */
private val DEFAULT_PLACE_HOLDER_COLOR = "#BEBEBE"
/**
 * Related items are kept only up to this index, so a bundle has at most two children (indexes 0
 * and 1).
 */
private const val MAX_STORY_BUNDLE_ELEMENT_INDEX = 1

/**
 * The header title is the AuthorPageCategoryTitle string formatted with first and last name joined
 * by one space. The author card is added before the header only when the author has an image
 * variant or a non-empty description; otherwise the header alone is returned.
 */
private fun DiscoItemUIParametersProvider.buildAuthorItem(authorItem: AuthorItem): List<DiscoFeedItem> {
    val discoTagItem = UISectionItem(
        SectionItem(
            stringProvider.getString(R.string.AuthorPageCategoryTitle).format(authorItem.firstName.plus(" ").plus(authorItem.lastName))
        )
    )
    return if (authorItem.imageVariant != null || !authorItem.description.isNullOrEmpty()) {
        listOf(
            DiscoAuthorItem(
                linkedElement = authorItem,
                imageUrl = authorItem.imageVariant?.variants?.get("400px")?.src,
                imageColor = authorItem.imageVariant?.promcolor,
                focusPoint = authorItem.imageVariant?.variants?.get("400px")?.focusPoint,
                htmlContent = buildHtmlContent(authorItem),
                description = buildContentDescription(authorItem)
            ),
            discoTagItem
        )
    } else {
        listOf(
            discoTagItem
        )
    }
}

/**
 * Uses the long bio's elements when the long bio has non-empty text, otherwise the short bio's
 * elements. Renders them to HTML, removes the article-paragraph opening tags and turns each
 * closing paragraph tag into a line break, so paragraphs become br-separated text.
 */
private fun DiscoItemUIParametersProvider.buildContentDescription(authorItem: AuthorItem): String {
    val elements = if(authorItem.longBio?.text.isNullOrEmpty().not()) {
        authorItem.longBio?.elements
    } else {
        authorItem.shorBio?.elements
    }
    return listElementsBuilder
        .produceHtmlFromElements(elements?.toDomainList(null))
        .toString()
        .replace("<p class=\"article-paragraph\">", "")
        .replace("</p>", "<br/>").also {
            Timber.d("buildStrig $it")
        }

}

/**
 * Inserts the rendered bio into the cached author template at the BODYTEXT key; yields an empty
 * string when the template is not in the asset cache.
 */
private fun DiscoItemUIParametersProvider.buildHtmlContent(authorItem: AuthorItem): String {
    val contentDescription = buildContentDescription(authorItem)
    return assetsDataManager.getValueFromCache(AUTHOR_INFO_TEMPLATE)
        ?.replaceKey("BODYTEXT", contentDescription).orEmpty()
}

/**
 * Maps a style name to an article type. Visual and BackgroundStory styles both map to Visual,
 * except in "small" or "panorama" cells, where they map to null. For example, BackgroundStory in a
 * "regular" cell gives Visual. Unknown styles give null.
 */
private fun getArticleTypeByStyle(styleName: String?, cellType: String?): ArticleType? {
    return when {
        styleName == ArticleType.Focus.category -> ArticleType.Focus
        styleName == ArticleType.Commentary.category -> ArticleType.Commentary
        styleName == ArticleType.Visual.category || styleName == ArticleType.BackgroundStory.category -> {
            if (cellType == "small" || cellType == "panorama") null else ArticleType.Visual
        }
        else -> null
    }
}

fun ArticleTeaser.transformArticleTeaserToSingleUIModel(
    provider: DiscoItemUIParametersProvider,
    searchText: String = ""
): UIArticleTeaserModel {
    // The first element of the pair is the displayed time text. The second is combined with the
    // live flag, so the updated-at label shows only for articles that are not live.
    val categoryDateAndIsLive = provider.timeUtils
        .getCategoryDateString(
            content?.updated,
            content?.published
        )
    // Missing settings default to false, here and for the other settings flags below.
    val isPremium = content?.settings?.premium ?: false
    val isLive = content?.settings?.live?.toBoolean() ?: false
    val articleTypeByStyle = getArticleTypeByStyle(content?.styles?.name, cellType)
    // Despite its name, this value feeds isImageHidden. For example, "simple" with Focus hides the
    // image, "simple" with Commentary shows it, and "panorama" hides it only for Commentary.
    val published =
        (cellType == "simple" && articleTypeByStyle != ArticleType.Commentary && articleTypeByStyle != ArticleType.Visual)
            || (cellType == "small" && articleTypeByStyle != ArticleType.Visual)
            || (cellType == "panorama" && articleTypeByStyle == ArticleType.Commentary)
    // Commentary teasers in small, simple or panorama cells hide their lead through isLeadVisible.
    val isCommentaryBig = (cellType == "small" || cellType == "simple" || cellType == "panorama") && articleTypeByStyle == ArticleType.Commentary
    return UIArticleTeaserModel(
        id = id,
        lead = content?.lead,
        title = content?.title,
        keyword = content?.titleHeader,
        comments = clientdata?.community?.comments,
        updated = content?.updated,
        published = content?.published,
        time = categoryDateAndIsLive.first,
        imageUrl = teaserBigImage,
        focusPoint = bigImageFocusPoint,
        imageColor = content?.image?.promcolor ?: DEFAULT_PLACE_HOLDER_COLOR,
        cellType = cellType,
        isImageHidden = published,
        linkedElement = this,
        articleType = articleTypeByStyle,
        authors = content?.authors,
        bigImage = content?.image?.variants?.get("1600px")?.src,
        isPremium = isPremium,
        isUpdatedAtVisible = categoryDateAndIsLive.second && !isLive,
        isLiveVisible = isLive,
        isBreakingNews = content?.settings?.breakingNews?.toBoolean() ?: false,
        isFocus = articleTypeByStyle == ArticleType.Focus,
        isOpinion = content?.settings?.opinion?.toBoolean() ?: false,
        isRead = readAt != null,
        kickwordName = content?.kickword?.name,
        authorImage = teaserAuthorImage,
        authorImageFocusPoint = teaserAuthorFocusPoint,
        embedUrl = content?.embedUrl,
        isLeadVisible = isCommentaryBig.not(),
        isVideoInContent = content?.settings?.videoInContent?.toBoolean() ?: false,
        isBookmarked = isBookmarked == true,
        searchText = searchText
    )
}

/**
 * Returns a bundle (parent teaser followed by related teasers) when related content is flagged
 * displayAsBundle and the parent is neither panorama, small, a simple Commentary nor Visual.
 * Otherwise it returns a one-element list with the plain teaser.
 */
fun ArticleTeaser.transformArticleTeaserToUI(
    provider: DiscoItemUIParametersProvider,
): List<UIArticleTeaserModel> {
    val relatedArticleList = mutableListOf<UIArticleTeaserModel>()
    val singleTeaser = transformArticleTeaserToSingleUIModel(provider)
    if (content?.relatedContent != null &&
        content?.relatedContent?.displayAsBundle == true &&
        singleTeaser.cellType != "panorama" &&
        singleTeaser.cellType != "small" &&
        (singleTeaser.cellType != "simple" || singleTeaser.articleType != ArticleType.Commentary) &&
        singleTeaser.articleType != ArticleType.Visual
    ) {
        // The parent is marked as bundle parent, and it keeps its lead only if the lead was
        // already visible and the cell is neither "simple" nor "regular".
        relatedArticleList.add(singleTeaser.copy(
            isStoryBundleParent = true,
            isLeadVisible = singleTeaser.isLeadVisible && (singleTeaser.cellType != "simple" && singleTeaser.cellType != "regular")
        ))
        // With no related content list, the bundle consists of the parent alone.
        val elementsList = content?.relatedContent?.content?: return relatedArticleList
        elementsList.forEachIndexed { index, relatedArticleItem ->
            if(index<=MAX_STORY_BUNDLE_ELEMENT_INDEX) {
                // Each kept child is converted from its related item, then forced to a small cell
                // with a hidden image and StoryBundle type, and takes its focus flag from the
                // parent.
                relatedArticleList.add(
                    relatedArticleItem.toArticleTeaser(this)
                        .transformArticleTeaserToSingleUIModel(provider)
                        .copy(
                            imageColor =
                            if (singleTeaser.articleType == ArticleType.Visual) "#000000" else null,
                            cellType = "small",
                            isImageHidden = true,
                            articleType = ArticleType.StoryBundle,
                            isFocus = singleTeaser.isFocus,
                            isLastStoryBundle = (elementsList.size - 1) == index || index == 1,
                        ))
            }
        }
        return relatedArticleList
    }
    relatedArticleList.add(singleTeaser)
    return relatedArticleList
}

/**
 * Wraps the single-teaser expansion so the feed walk can call it with the teaser as an argument.
 */
private fun transformArticleTeaserUI(
    feedItem: ArticleTeaser,
    provider: DiscoItemUIParametersProvider
): List<UIArticleTeaserModel> {
    return feedItem.transformArticleTeaserToUI(provider)
}

fun Collection<FeedItem>.transformArticleTeaserToUI(
    provider: DiscoItemUIParametersProvider,
    isShowBundlesInAllSections: Boolean = false
): List<DiscoFeedItem>? {
    // becomes true once the first page end marker has been passed
    var firstPageEndReached = false
    // Updated only when a SectionItem is seen, so it holds the most recent section before the
    // current article, even when other articles lie between them.
    var previousItem: FeedItem? = null
    return this.flatMap { feedItem ->
        when (feedItem) {
            is AuthorItem -> provider.buildAuthorItem(feedItem)
            is NativeAdTeaser -> listOf(DiscoNativeAdTeaser(feedItem))
            is FirstPageEndFeedItem -> listOf(DiscoFirstPageEndFeedItem()).also {
                firstPageEndReached = true
            }
            is SectionItem -> {
                previousItem = feedItem
                // A section header is emitted only for custom subtypes or sections with showTitle;
                // other sections only update previousItem.
                if ((feedItem.subtype == "custom") || feedItem.showTitle) {
                    listOf(
                        UISectionItem(
                            sectionModel = feedItem
                        )
                    )
                } else {
                    emptyList()
                }
            }
            is ArticleTeaser -> {
                // Disables bundling after the first page end. Unless isShowBundlesInAllSections is
                // set, it also disables bundling when the latest section is missing or its layout
                // is neither "topBalanced" nor "topUnbalanced". This mutates the caller's teaser,
                // so the change persists on the input object.
                if (firstPageEndReached || (!isShowBundlesInAllSections && previousItem.let { it is SectionItem && (it.layout == "topBalanced" || it.layout == "topUnbalanced") }.not())) {
                    feedItem.run {
                        content?.relatedContent?.displayAsBundle = false
                    }
                }
                transformArticleTeaserUI(feedItem, provider)
                    .map { articleTeaser ->
                        val externalTeaserHtml = articleTeaser.embedUrl
                        // A teaser with a non-empty embed URL that counts as a big item is wrapped
                        // with an iframe external-link teaser built from the cached template. All
                        // other teasers are passed through unchanged.
                        if (externalTeaserHtml.isNullOrEmpty().not() && articleTeaser.isBigItem) {
                            DiscoUIArticleEmbedTeaser(
                                articleTeaser, ExternalLinkTeaser(
                                    htmlFromAssets = provider.assetsDataManager.getValueFromCache(
                                        "article_teaser_iframe_template.html"
                                    ),
                                    showInNewWindow = true,
                                    url = articleTeaser.embedUrl
                                )
                            )
                        } else articleTeaser
                    }
            }
            is TagItem -> {
                // A tag with no image, title or description produces nothing.
                if (feedItem.imageVariant == null
                    && feedItem.title.isNullOrEmpty()
                    && feedItem.description.isNullOrEmpty()
                ) {
                    emptyList()
                } else {
                    listOf(
                        DiscoTagItem(
                            linkedElement = feedItem,
                            imageUrl = feedItem.imageVariant?.variants?.get("fix512x410px")?.src,
                            imageColor = feedItem.imageVariant?.promcolor,
                            focusPoint = feedItem.imageVariant?.variants?.get("fix512x410px")?.focusPoint
                        )
                    )
                }
            }
            else -> listOf(DiscoExternalLinkTeaser(feedItem as ExternalLinkTeaser))
        }
    }
}
