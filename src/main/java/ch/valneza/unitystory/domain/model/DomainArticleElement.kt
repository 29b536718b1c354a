package ch.valneza.unitystory.domain.model

import ch.valneza.unity.sdk.model.data.Caption
import ch.valneza.unity.sdk.model.data.ElementContent
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.Slide
import ch.valneza.unity.sdk.model.data.StoryAuthor
import ch.valneza.unity.sdk.model.data.TenantTeaser
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.data.VideoCms
import java.io.Serializable

/**
 * One story element as the HTML builders see it: the API element ([UnityArticle.Element], nested
 * elements mapped too) plus the values the assembler adds (header texts, flags, ad slot, tags).
 */
data class DomainArticleElement(
    var type: String,
    var htmlText: String? = null,
    var quote: String? = null,
    var author: String? = null,
    var image: Image? = null,
    var content: ElementContent? = null,
    var video: VideoCms? = null,
    var slides: List<Slide>? = null,
    var slideshow: UnityArticle.StoryStandaloneSlideshow? = null,
    val availableFor: Map<String, Boolean>? = null,
    var date: String? = null,
    var width: String? = null,
    var url: String? = null,
    var provider: String? = null,
    var embedCode: String? = null,
    var elements: List<DomainArticleElement>? = null,
    var items: List<DomainArticleElement>? = null,
    var style: UnityArticle.Style? = null,
    var captionTitle: String? = null,
    var caption: Caption? = null,
    var credit: String? = null,
    var question: DomainArticleElement? = null,
    var answers: List<DomainArticleElement>? = null,
    var id: String? = null,
    var tenantUrls: Map<String, String>? = null,
    var listType: String? = null,
    var listItems: List<DomainArticleElement>? = null,
    var infoboxContent: List<DomainArticleElement>? = null,
    var title: DomainArticleElement? = null,
    var text: DomainArticleElement? = null,
    var teaserImage: DomainArticleElement? = null,
    var teasers: List<TenantTeaser>? = null,
    var newsletters: List<String>? = null,
    var showProviderCaption: String? = null,
    val adSlotId: String? = null,
    var adsIndex: Int = 0,
    var theme: String? = null,
    var isPremium: Boolean? = null,
    var isOpinion: Boolean = false,
    var isCommentary: Boolean = false,
    var isFeedbackEnabled: Boolean = false,
    var isLive: Boolean? = null,
    var updateDate: String? = null,
    var isUpdateIndicatorVisible: Boolean = false,
    var authorsCount: Int = 0,
    var imagesHtml: String? = null,
    var storyId: String? = null,
    var authors: List<StoryAuthor>? = null,
    var tags: List<UnityArticle.Tag>? = null,
) : Serializable {

    /**
     * The story header (and the comments button, whose title is the comment count): upper line,
     * title and lead land in htmlText, quote and url, the author names in author, the author
     * images and their width in imagesHtml and width.
     */
    constructor(
        type: String,
        upperLine: String? = null,
        title: String? = null,
        agencyText: String? = null,
        date: String? = null,
        authorImagesWidth: String? = null,
        url: String? = null,
        isPremium: Boolean? = null,
        isOpinion: Boolean = false,
        isCommentary: Boolean = false,
        isFeedbackEnabled: Boolean = false,
        isLiveArticle: Boolean? = null,
        updated: String? = null,
        authorHtml: String? = null,
        isUpdated: Boolean = false,
        authorsCount: Int = 0,
    ) : this(
        type = type, htmlText = upperLine, quote = title, author = agencyText, date = date,
        width = authorImagesWidth, url = url, isPremium = isPremium, isOpinion = isOpinion,
        isCommentary = isCommentary, isFeedbackEnabled = isFeedbackEnabled, isLive = isLiveArticle,
        updateDate = updated, imagesHtml = authorHtml, isUpdateIndicatorVisible = isUpdated,
        authorsCount = authorsCount,
    )

    /** The story the element belongs to, set while the story is built. */
    var articleId: String? = null

    /** The infobox this element is nested in, if any. */
    var parentUnityArticle: DomainArticleElement? = null

    /** The ad unit of an ad element: given as slot id, or worked out when the ad is validated. */
    var adUnitId: String? = adSlotId

    val isAvailable: Boolean
        get() = availableFor?.get("app") ?: true

    val isValidImage: Boolean
        get() = image != null

    override fun toString(): String = "DomainArticleElement(type=$type, id=$id)"
}
