/*
 * UnityArticle holds an article payload in a serializable form: top-level id, type, date and
 * tenant fields, plus a nested Content tree with article, video, meta settings, slideshow,
 * breaking news, embed and paywall parts. The derived properties walk that tree with null-safe
 * chains each time they are read, and return null or false as soon as any link is missing. Element
 * is a recursive node, and the video lookups search it depth-first, going down into "container"
 * nodes. Settings flags are converted with toBoolean, and each flag chooses its own default when
 * it is absent.
 */
package ch.valneza.unity.sdk.model.data

import ch.valneza.unity.sdk.model.data.ArticleContent.Image
import java.io.Serializable

open class UnityArticle constructor(
    var id: String?,
    val type: String?,
    val date: String?,
    val content: Content?,
    var tenantID: String?,
var imageKey:String,
var loggedState: Boolean?=null
) : Serializable {

    /**
     * Searches depth-first in list order. Each "videocms" element's media list is checked for a
     * matching video_id, and then each "container" element's child elements are searched
     * recursively. The first match wins, and a null or empty list gives null. For example, with
     * [container{elements:[videocms{content.elements:[v1,v2]}]}] and videoId v2, the search goes
     * into the container and returns v2.
     */
    fun getVideoById(items: List<Element>?, videoId: String): MediaElement? {
        items?.forEach { element ->
            if (element.type == "videocms"){
                element.content?.elements?.forEach { mediaElement ->
                    if (mediaElement.video_id == videoId) {
                        // The labeled return leaves the whole function from inside the forEach
                        // lambda, so the search stops at the first hit instead of going on to
                        // later items.
                        return@getVideoById mediaElement
                    }
                }
            }
            if (element.type == "container"){
                val videoById = getVideoById(element.elements, videoId)
                if (videoById != null)return@getVideoById videoById
            }
        }
        return null
    }

    /**
     * Looks only at the first top-level "videocms" element and takes its first media item, without
     * going into containers. If that element's media list is empty, the result is null even when a
     * later "videocms" element has media.
     */
    fun getVideoElement(items: List<Element>?): MediaElement? =
            items?.find { element ->
                element.type == "videocms"
            }?.content?.elements?.firstOrNull()

    /**
     * Matches only top-level elements, so a livestream inside a container is not found.
     */
    fun getLiveStreamElement(items: List<Element>?): Element? =
            items?.find { element -> element.type == "livestream" }

    val lead: String?
        get() = getElementByKey("lead")

    val title: String?
        get() = getElementByKey("title")

    /**
     * The subtitle comes from the element of type "upperline".
     */
    val subTitle: String?
        get() = getElementByKey("upperline")

    val titleHeader: String?
        get() = getElementByKey("title-header")

    /**
     * Finds the first video element that has at least one media item passing checkVideoAvailable,
     * then takes the first such item in it and returns its provideVideoSource. The result is null
     * when no media item qualifies.
     */
    val fullVideo: String?
        get() = content?.video?.content?.elements?.find { element -> element.content?.elements?.any { it.checkVideoAvailable() } == true }?.content?.elements?.find { it.checkVideoAvailable() }?.provideVideoSource()

    val videoElement: MediaElement?
        get() = getVideoElement(content?.video?.content?.elements)

    /**
     * Uses the same two-step search as fullVideo, but selects the first media item with a non-null
     * thumbnail.
     */
    val thumbImage: String?
        get() = content?.video?.content?.elements?.find { element -> element.content?.elements?.any { it.thumbnail != null } == true }?.content?.elements?.firstOrNull { it.thumbnail != null }?.thumbnail

    /**
     * True when any media item under any video content element passes checkVideoAvailable. A
     * missing video tree gives false.
     */
    val isValidNowContent: Boolean
        get() = content?.video?.content?.elements?.any { item ->
            item.content?.elements?.any {
                it.checkVideoAvailable()
            } ?: false
        } ?: false

    val isPremium: Boolean
        get() = content?.meta?.settings?.premium ?: false

    val isVideo: Boolean
        get() = type == "video"

    // Ads stay enabled unless the settings explicitly turn them off
    val isAdsEnabled: Boolean
        get() = content?.meta?.settings?.adsEnabled?.toBoolean() != false

    /**
     * Unlike the ads flag, this flag and the ones after it are false when the setting or any
     * parent object is missing.
     */
    val isLive: Boolean
        get() = content?.meta?.settings?.live?.toBoolean() ?: false

    val isSharingEnabled: Boolean
        get() = content?.meta?.settings?.sharingEnabled?.toBoolean() ?: false

    val isLikeEnabled: Boolean
        get() = content?.meta?.settings?.likesEnabled?.toBoolean() ?: false

    val isFeedbackEnabled: Boolean
        get() = content?.meta?.settings?.feedbackEnabled?.toBoolean() ?: false

    val isCommentingEnabled: Boolean
        get() = content?.meta?.settings?.commentingEnabled?.toBoolean() ?: false

    /**
     * The comparison is exact and case-sensitive, so "High" does not count.
     */
    val isHighCommentRisk: Boolean
        get() = content?.meta?.settings?.commentRisk?.equals("high") ?: false

    val isSlideshow: Boolean
        get() = type == "slideshow"

    val isRenderInWebView: Boolean
        get() = content?.meta?.settings?.renderedInWebView?.toBoolean() ?: false

    val isVideoInContent: Boolean
        get() = content?.meta?.settings?.videoInContent?.toBoolean() ?: false

    val isBreakingNews: Boolean
        get() = type == "breakingnews"

    val isEmbed: Boolean
        get() = type == "embed"

    /**
     * Returns the htmlText of the first top-level article element whose type equals key. Nested
     * container children are not searched.
     */
    fun getElementByKey(key: String): String? = content?.article?.elements?.find { element -> element.type == key }?.htmlText

    /**
     * Searches the article body first, then each infobox in order, then the video content. The
     * first hit wins, so an id that appears in more than one place resolves to the earliest
     * section.
     */
    fun getVideoById(videoId: String): MediaElement? {
        getVideoById(content?.article?.elements, videoId)?.let { return it }
        // forEach is inline, so the return inside the lambda exits this method directly with the
        // infobox match.
        content?.meta?.infobox?.forEach { infobox ->
            getVideoById(infobox.content?.elements, videoId)?.let { return it }
        }
        return getVideoById(content?.video?.content?.elements, videoId)
    }

    /**
     * Only the identity fields are printed, which keeps the large content tree out of the output.
     */
    override fun toString(): String = "UnityArticle(id=$id, type=$type, date=$date, tenantID=$tenantID)"

    data class Article(

            var title: String? = null,
            var lead: String? = null,
            val elements: List<Element>? = null) : Serializable

    /**
     * elements has a private setter, so code outside this class can read it but not replace it.
     */
    class InfoboxContent : Serializable {
        var text: String? = null
        var elements: List<Element>? = null
            private set
    }
    data class StoryInfobox(
        var title: String? = null,
        var content: InfoboxContent? = null
    ) : Serializable
    /**
     * This adsEnabled field defaults to true, but isAdsEnabled reads settings.adsEnabled and not
     * this field.
     */
    data class Meta(
        var type: String? = null,

        var created: String? = null,

        var updated: String? = null,

        var settings: Settings? = null,

        var infobox: List<StoryInfobox>? = null,

        var authors: List<StoryAuthor>? = null,

        var adsEnabled: Boolean = true,

        var clientdata: ClientData? = null,

        var url: String? = null,

        var teaser: MetaTeaser? = null,

        var mainCategoryFullUrlPath: String? = null,

        var mainCategoryName: String? = null,

        var mainCategory: String? = null,

        var published: String? = null,

        var relatedContent: RelatedContent? = null,

        var tags: List<Tag>? = null,

        var reduced: Boolean? = null,

        var readingTime: String? = null
    ) : Serializable

    data class Content(
            var id: String? = null,
            var article: Article? = null,
            var video: Video? = null,
            var meta: Meta? = null,
            var nextpage: String? = null,
            var slideshow: SlideShow?=null,
            val slides: List<EmbeddedStandaloneSlide>? =null,
            var breakingnews: BreakingNews? = null,
            var link: Link? = null,
            val embed: Embed? = null,
            val paywall: Paywall?= null,
    ) : Serializable


    @Suppress("unused")
    data class Embed (
        val url: String?=null,
        val lead: InfoboxContent?=null,
        val titleHeader: String?=null,
        val title: String?=null,
    ):Serializable{
        /**
         * A header is shown whenever titleHeader or title is non-empty. Otherwise it depends on
         * the lead text. For example, titleHeader="" with title=null and lead.text="x" gives true,
         * and with a null lead it gives false.
         */
        val isWithHeader get() = if (titleHeader.isNullOrEmpty()&&title.isNullOrEmpty())lead?.text.isNullOrEmpty().not() else true
    }

    @Suppress("unused")
    data class Link (
        val url: String?=null,
        val openInNewWindow: Boolean?=null,
    ):Serializable


    /**
     * slideCount defaults to 0 when the payload leaves it out.
     */
    data class SlideShow constructor(
            var title: String? = null,
            var lead: Caption? = null
            , var slideCount: Int = 0) : Serializable

    data class EmbeddedStandaloneSlide (
        var id: String? = null,
        var image: Image? = null,
        var name: String? = null,
        var captionTitle: String? = null,
        var caption: Caption? = null,
        var credit: String? = null
    ):Serializable

    data class StoryStandaloneSlideshow ( val nextpage: String? = null, val slides: List<EmbeddedStandaloneSlide>? = null):Serializable

    data class BreakingNews(
            var title: String? = null,
            var lead: Caption? = null
            , var body: Body? = null) : Serializable

    data class Body constructor(

            var text: String? = null
            , var elements: List<Element>? = null) : Serializable

    data class Video constructor(

            var title: String? = null,
            var titleHeader: String? = null,
            var lead: VideoContent? = null,
            var intro:  Caption? = null,
            var content: VideoContent? = null) : Serializable

    data class VideoContent constructor(

            var text: String? = null,
            var elements: List<Element>? = null) : Serializable

    data class MetaTeaser(
            var default: ArticleContent? = null) : Serializable

 

    
      data class Tag constructor(
        var id: Long,
        var name: String?,
        var feed: String?,
        var image: ArticleContent.Image? = null) : Serializable {
        /**
         * Looks up the "fix48x48px" variant and returns null if the image, its variants or that
         * key is missing.
         */
        fun getTagImageSmallImage(): String? =  this.image?.variants?.get("fix48x48px")?.src
    }
     data class RelatedContent(
            var content: List<ArticleItem>? = null) : Serializable

    /**
     * Recursive content node. Only type is required. Children can hang from elements, items,
     * listItems, answers, infoboxContent and the single-element fields, so one type covers many
     * block kinds.
     */
    data class Element constructor(

            var type: String,
            var htmlText: String? = null,
            var quote: String?=null,
            var author: String?=null,
            var image: Image? = null,
            var content: ElementContent? = null,
            var video: VideoCms?=null,
            var slides: List<Slide>?=null,
            var slideshow: StoryStandaloneSlideshow?=null,
            val availableFor: LinkedHashMap<String,Boolean>? = null,
            var date: String? = null,
            var width: String? = null,
            var url: String?=null,
            var provider: String?=null,
            var embedCode: String?=null,
            var elements: List<Element>?=null,
            var items: List<Element>?=null,
            var style: Style?=null,
            var captionTitle: String? = null,
            var caption: Caption? = null,
            var credit: String? = null,
            var question: Element? = null,
            var answers: List<Element>? = null,
            var id: String? = null,
            var tenantUrls: Map<String,String>? = null,
            var listType: String? = null,
            var listItems: List<Element>? = null,
            var infoboxContent: List<Element>? = null,
            var title: Element? = null,
            var text: Element? = null,
            var teaserImage: Element? = null,
        var teasers: List<TenantTeaser>? = null,
        var newsletters: List<String>? = null,
        var showProviderCaption:String?=null,
    ) : Serializable {

        // A missing map or a missing "app" key counts as available, so only an explicit false
        // hides the element.
        val isAvailable: Boolean
            get() = availableFor?.get("app") ?: true

        val isUnityProvider: Boolean
            get() = provider == "unity"

        // A null provider counts as contentStation, so an element with no provider is never
        // treated as the "unity" provider.
        val isContentStationProvider: Boolean
            get() = provider == "contentStation" || provider == null

        val isValidImage: Boolean
            get() = image!=null

        override fun toString(): String = "Element(type=$type, id=$id, date=$date)"

    }

    @Suppress("LocalVariableName")
    data class Style(
            var containerType: String? = null,
            var crossheadType: String? = null,
            var teaserStyle: String? = null,
            var imageType: String? = null
    ) : Serializable {

        /**
         * Maps containerType to a CSS class. For example, "_infobox_summary" with teaserStyle
         * "wirsindzukunft" gives "infobox-summary-wirsindzukunft", and an unknown or null type
         * gives "".
         */
        val cssStyle: String
            get() {
                return when (containerType) {
                    "_infobox_summary" -> {
                        val typeSuffix = if (teaserStyle == "wirsindzukunft") "-wirsindzukunft" else ""
                        "infobox-summary${typeSuffix}"
                    }
                    "_infobox_important" -> "infobox-important"
                    "_infobox_poll" -> "infobox-poll"
                    else -> ""
                }
            }

        /**
         * True for each of the three infobox classes produced by cssStyle, and false for the empty
         * string returned for other container types.
         */
        fun isInfobox(): Boolean = cssStyle.contains("infobox")
    }
}
