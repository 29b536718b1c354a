/*
 * Turns one UnityArticle into a complete story HTML string plus the list of elements that page was
 * built from. buildHtml drives a fixed sequence. It picks the source element list for the article
 * kind and inserts header, infobox and ad elements. It then appends embed elements, pads 12App
 * lists with a text block, and renders the body through the inherited produceHtmlFromElements and
 * processElement with tenant-specific trailing blocks. Finally it replaces the dollar-delimited
 * markers in a cached template. article, elements and markerValues are per-build fields shared by
 * all these steps, so calls on one instance must not overlap.
 */
package ch.valneza.unitystory.domain.elements

import android.content.Context
import android.os.Build
import androidx.annotation.WorkerThread
import androidx.webkit.WebViewCompat
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils
import ch.valneza.unity.domain.misc.utils.TimeUtils
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.sdk.model.data.StoryAuthor
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.config.isDiscoOr12App
import ch.valneza.unity.ui.base.misc.extensions.isDarkModeEnabled
import ch.valneza.unity.ui.feature.ads.UnityAdViewModel
import ch.valneza.unity.ui.misc.extensions.checkNull
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.helpers.DiscoAuthorStringBuilder
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.toDomainList
import ch.valneza.unitystory.misc.util.TemplateCache
import dagger.Lazy
import java.util.Locale
import javax.inject.Inject

/**
 * Dependencies are injected. discoTimeUtils is a dagger Lazy and is only resolved on the paths
 * that call get(): Disco and 12App headers, and the Disco date block. elementHandlers is handed to
 * ElementListBuilder, which renders the individual elements.
 */
class StoryAssembler @Inject constructor(
    val ctx: Context,
    unityTargetConfig: UnityTargetConfig,
    var discoTimeUtils: Lazy<DiscoTimeUtils>,
    elementHandlers: Set<@JvmSuppressWildcards HtmlBuilder>,
    private val firebaseConfigValuesProvider: UnityFBConfigValuesProvider,
    private val userSessionInfo: UnityUserSessionInfo,
    private val objectToStringConverter: ObjectToStringConverter,
) : ElementListBuilder(ctx, unityTargetConfig, elementHandlers) {

    /**
     * Set at the start of every buildHtml; every private step reads it, so none of them may run
     * before buildHtml has assigned it.
     */
    lateinit var article: UnityArticle
    /**
     * Working list that all steps insert into, remove from and render. It stays null when the
     * article has no element list of the chosen kind, and every access goes through ?. so
     * insertions are then skipped, except in embedPageSupport, which creates it.
     */
    var elements: MutableList<DomainArticleElement>? = null
    /**
     * Maps template placeholders such as $BODYTEXT$ to their replacement text; filled by
     * addMarkers and consumed by htmlWithTemplateAndMarkers.
     */
    private val markerValues = HashMap<String, String>()

    /**
     * Assembles the story from template and [elements]
     */
    @WorkerThread
    fun buildHtml(
        article: UnityArticle,
        fontSize: Int,
        onlineMode: Boolean,
        elements: MutableList<DomainArticleElement>
    ): String? {
        // Each build starts from an empty marker map.
        markerValues.clear()
        this.article = article

        // initialize elements array
        augmentedElements()

        // embed page support
        embedPageSupport()

        // Runs after the header, ads and embed elements are in place and before rendering, because
        // rendering reads the list it pads.
        addEmptyTextBlockIfCrossHeadFirst()

        // add markers values to hashmap
        addMarkers(fontSize, onlineMode)

        // populate elements array
        elements.clear()
        // The caller's list gets the final working list, copied after rendering. It therefore
        // already includes the inserted header and ads, lacks a newsletter element on tenants
        // other than Disco, and ends up empty when the working list is null.
        this.elements?.let {
            elements.addAll(it)
        }

        // return html from template
        return htmlWithTemplateAndMarkers()
    }

    /**
     * Fills every marker the template uses. Each one is written on every build, so the map holds
     * the same key set every time.
     */
    private fun addMarkers(fontSize: Int, onlineMode: Boolean) {
        // add body class
        addBodyClassMarker(fontSize)

        // add html content
        addBodyTextMarker(onlineMode)

        // css marker values
        addCssMarkerValues()
    }

    /**
     * Chooses the stylesheet paths and script names for the current tenant group. The template
     * picks them up through the $COMMON_CSS$, $COMMON_COLORS$, $HTML_LANG$, $ADDITIONAL_JS$ and
     * $POLLS_JS$ markers.
     */
    private fun addCssMarkerValues() {

        // css filename
        markerValues["\$COMMON_CSS\$"] = when (unityTargetConfig.unityTenantsGroup) {

            // Prometheus
            UnityTenantsGroup.PROMETHEUS -> "common-styles.css"

            // Disco
            UnityTenantsGroup.DISCO -> "disco/common-disco-styles.css"

            // 12App
            else -> "12app/common-12app-styles.css"
        }

        // Color css filename
        markerValues["\$COMMON_COLORS\$"] = when (unityTargetConfig.unityTenantsGroup) {
            // Prometheus
            UnityTenantsGroup.PROMETHEUS -> {
                // Huawei devices in dark mode whose WebView major version is below 10 get a
                // separate color sheet. getHuaweiWebViewVersion returns 0 below Android P or on
                // any error, so those devices also take this branch. Example: versionName "9.1.0"
                // gives 9, which selects common-colors-huawei.css.
                if (Build.MANUFACTURER.uppercase(Locale.getDefault()).contains("HUAWEI") &&
                    context.isDarkModeEnabled()
                    && getHuaweiWebViewVersion() < 10
                ) {
                    "common-colors-huawei.css"
                } else {
                    "common-colors.css"
                }
            }

            // Disco / 12App
            else -> "disco/common-disco-colors.css"
        }

        // Language marker
        markerValues["\$HTML_LANG\$"] = unityTargetConfig.unityDomainConfig.tenantLocale.language

        // Additional Js
        markerValues["\$ADDITIONAL_JS\$"] =
            if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.DISCO)
                """<script type="text/javascript" src="js/BZMJS.bundle.js"></script>"""
            else
                ""

        // Polls Js
        markerValues["\$POLLS_JS\$"] =
            if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.DISCO)
                "disco_polls.js"
            else
                "polls.js"
    }

    /**
     * 12App only: makes sure a textBlockArray comes before a leading crosshead or, if the
     * crosshead check fails, before a leading interview segment. Example: [header, crosshead,
     * textBlockArray] gives crossHeadIndex 1 and textBlockIndex 2, so an empty textBlockArray is
     * inserted at 1.
     */
    private fun addEmptyTextBlockIfCrossHeadFirst() {
        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.TWELVE_APP) {
            val crossHeadIndex = elements?.indexOfFirst { it.type == "crosshead" } ?: -1
            val interviewIndex = elements?.indexOfFirst { it.type == "interviewSegment" } ?: -1

            val textBlockIndex = elements?.indexOfFirst { it.type == "textBlockArray" } ?: -1
            // With no textBlockArray at all, textBlockIndex is -1 and neither comparison can hold,
            // so nothing is inserted.
            if (crossHeadIndex != -1 && crossHeadIndex < textBlockIndex) {
                val textBlock = DomainArticleElement(type = "textBlockArray")
                elements?.add(crossHeadIndex, textBlock)
            } else {
                if (interviewIndex != -1 && interviewIndex < textBlockIndex) {
                    val textBlock = DomainArticleElement(type = "textBlockArray")
                    elements?.add(interviewIndex, textBlock)
                }
            }
        }
    }

    /**
     * Renders the body into $BODYTEXT$. Trailing blocks are appended to the same builder after the
     * element list.
     */
    private fun addBodyTextMarker(onlineMode: Boolean) {
        // The newsletter element is pulled out before rendering so it is not drawn inside the
        // body. Only the Disco branch of augmentAfter puts it back, at the end; other tenants drop
        // it.
        val newsletterElement = removeElementByKey("newsletter")
        // build body text
        val builder = produceHtmlFromElements(elements, article, onlineMode)

        // The Prometheus infobox goes directly after the body and before the agency line that
        // augmentAfter adds.
        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS)
            InfoboxBuilder.build(article, builder, this, onlineMode)

        augmentAfter(builder, onlineMode, newsletterElement)

        // add string to marker values
        val html = builder.toString()
        markerValues["\$BODYTEXT\$"] = html
    }

    private fun addBodyClassMarker(fontSize: Int) {
        val fontSizeClass = setFontSize(fontSize)
        // Example: fontSize 3 gives "size3 portrait regular".
        markerValues["\$BODY_CLASS\$"] = fontSizeClass + " " + orientationAndSizeCssClass()
    }

    /**
     * Always returns the same class pair, whatever the device state.
     */
    fun orientationAndSizeCssClass(): String {
        return "portrait regular"
    }

    /**
     * Appends blocks after the body in this order: agency line, Disco/12App infobox, Disco extras,
     * Prometheus extras, footer. augmentAfterPrometheus checks the tenant itself, so it is safe to
     * call for every tenant.
     */
    private fun augmentAfter(
        html: java.lang.StringBuilder,
        onlineMode: Boolean,
        newsLetterElement: DomainArticleElement?
    ) {
        processAgencies(html, onlineMode)

        if (isDiscoOr12App(unityTargetConfig)) {
            DiscoInfoboxBuilder.build(article, html, this, onlineMode)
            if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.DISCO) {
                augmentAfterDisco(html, onlineMode, newsLetterElement)
            }
        }
        augmentAfterPrometheus(onlineMode, html)


        // Prometheus video stories end without the story footer.
        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS && article.isVideo) return

        processElement(
            DomainArticleElement(type = "story-footer"),
            article, 0, html, onlineMode
        )
    }

    /**
     * Appends the Disco-only closing blocks in page order: piano, author biographies, full date,
     * reader feedback, newsletter, tags, then the comments button.
     */
    private fun augmentAfterDisco(
        html: java.lang.StringBuilder,
        onlineMode: Boolean,
        newsLetterElement: DomainArticleElement?
    ) {
        processElement(
            element = DomainArticleElement("piano"),
            article = article,
            position = 106659145,
            html = html,
            onlineMode = onlineMode,
        )

        val authorList = getAuthorList()
        // Biographies are only rendered for one or two user authors when the article setting is
        // on. getAuthorList returns an empty list once any agency is credited, so agency stories
        // never get this block.
        if (!authorList.isNullOrEmpty() && authorList.size <= 2 && article.content?.meta?.settings?.authorBiographyDisplayed.toBoolean()) {
            processElement(
                element = DomainArticleElement(
                    type = "authors-bio",
                    authors = authorList
                ),
                article = article,
                position = 729521667,
                html = html,
                onlineMode = onlineMode,
            )
        }

        processElement(
            element = DomainArticleElement(
                type = "full-date-time",
                date = discoTimeUtils.get()
                    .getPublishedDateStory(article.content?.meta?.published)
            ),
            article = article,
            position = 0,
            html = html,
            onlineMode = onlineMode,
        )

        processElement(
            element = DomainArticleElement(
                type = "reader-feedback",
                isFeedbackEnabled = article.isFeedbackEnabled,
                url = article.content?.meta?.url,
                storyId = article.title
            ),
            article = article,
            position = 214712655,
            html = html,
            onlineMode = onlineMode,
        )

        // The newsletter element removed in addBodyTextMarker is appended to the working list and
        // rendered with its new last index as position.
        newsLetterElement?.let {
            elements?.add(it)
            processElement(
                element = it,
                article = article,
                position = (elements?.size ?: 1) - 1,
                html = html,
                onlineMode = onlineMode,
            )
        }

        val tags = article.content?.meta?.tags
        if (!tags.isNullOrEmpty()) {
            processElement(
                element = DomainArticleElement(
                    type = "tags",
                    tags = tags
                ),
                article = article,
                position = 0,
                html = html,
                onlineMode = onlineMode,
            )
        }

        // The comments button carries the community comments title and uses the article id as its
        // url.
        if (article.isCommentingEnabled) {
            processElement(
                element = DomainArticleElement(
                    type = "comments-button",
                    title = article.content?.meta?.clientdata?.community?.comments,
                    url = article.id
                ),
                article = article,
                position = 0,
                html = html,
                onlineMode = onlineMode,
            )
        }
    }

    /**
     * Prometheus online stories that are neither embeds nor videos get rating and action-bar
     * blocks, rendered with the current list size as position but not added to the list.
     */
    private fun augmentAfterPrometheus(onlineMode: Boolean, html: StringBuilder) {

        if (onlineMode && unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS && !article.isEmbed && !article.isVideo) {
            processElement(
                element = DomainArticleElement("rating"),
                article = article,
                position = elements?.size ?: 0,
                html = html,
                onlineMode = onlineMode
            )

            processElement(
                element = DomainArticleElement("action-bar"),
                article = article,
                position = elements?.size ?: 0,
                html = html,
                onlineMode = onlineMode
            )

        }

        // The end-content ad is also appended to the working list, so it appears in the caller's
        // element list and is rendered with its own index.
        if (onlineMode && article.isAdsEnabled && unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS && !article.isVideo && !article.isEmbed) {
            val urlPath = article.content?.meta?.mainCategoryFullUrlPath
            if (urlPath != null) {
                val adViewElement = DomainArticleElement(
                    "adview",
                    adSlotId = UnityAdViewModel.getEndContentAdId(urlPath)
                )
                if (elements?.add(adViewElement) == true) {
                    processElement(
                        element = adViewElement,
                        article = article,
                        position = (elements?.size ?: 1) - 1,
                        html = html,
                        onlineMode = onlineMode
                    )
                }
            }
        }
    }

    /**
     * Authors of the given type that have a non-empty name; null when the article has no author
     * list.
     */
    private fun filterByType(type: String): List<StoryAuthor>? {
        return article.content?.meta?.authors?.filter { it.type == type && !it.name.isNullOrEmpty() }
    }

    /**
     * Renders at most one agency line. On Prometheus it is the agency names only, joined in
     * parentheses. On other tenants it mixes agency names and user short names in author order,
     * and only when an agency is credited.
     */
    private fun processAgencies(html: java.lang.StringBuilder, onlineMode: Boolean) {
        var agencyString: String? = null
        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            val agency: List<StoryAuthor>? = filterByType("agency")
            if (!agency.isNullOrEmpty()) {
                // Example: agencies "A" and "B" give "(A/B)".
                val prometheusAgencyText = agency.joinToString(separator = "/", prefix = "(", postfix = ")") {
                    it.name.orEmpty()
                }
                processElement(
                    element = DomainArticleElement(
                        type = "agency",
                        agencyText = prometheusAgencyText
                    ),
                    article = article,
                    html = html,
                    onlineMode = onlineMode
                )
            }
        } else {
            val authors = article.content?.meta?.authors
            val agency: List<StoryAuthor>? = filterByType("agency")
            if (!authors.isNullOrEmpty() && !agency.isNullOrEmpty()) {
                // Example: authors [user with shortName "xy", agency "Z"] give "xy/Z". Authors
                // whose mapped name is null are dropped by mapNotNull.
                agencyString = authors.mapNotNull {
                    when (it.type) {
                        "agency" -> it.name
                        "user" -> it.shortName
                        else -> null
                    }
                }.joinToString(separator = "/") {
                    it
                }
            }
        }

        // agencyString is only set in the non-Prometheus branch, so this block never runs for
        // Prometheus.
        if (agencyString != null) {
            processElement(
                element = DomainArticleElement(
                    type = "agency",
                    agencyText = agencyString
                ),
                article = article,
                html = html,
                onlineMode = onlineMode
            )
        }
    }

    /**
     * Removes and returns the first element of the given type, or null if there is none or the
     * list is null.
     */
    private fun removeElementByKey(key: String): DomainArticleElement? {
        return elements?.let { originalList ->
            for ((index, value) in originalList.withIndex()) {
                if (value.type == key) {
                    originalList.removeAt(index)
                    // Leaving right after removeAt stops iteration over the list that was just
                    // modified.
                    return@let value
                }
            }
            return@let null
        }
    }

    /**
     * Returns null when the template cannot be loaded. Otherwise every occurrence of each marker
     * key is replaced, one key at a time.
     */
    private fun htmlWithTemplateAndMarkers(): String? {
        val template = TemplateCache.loadTemplate(context, "UnityStoryTemplate.html")
        return template?.let {
            var html = it
            for (key in markerValues.keys) {
                html = html.replace(key, markerValues[key].checkNull())
            }
            html
        }
    }

    /**
     * Returns the font size css class name
     */
    private fun setFontSize(fontSizeIndex: Int): String {
        return "size" + fontSizeIndex
    }

    /**
     * Puts a header element into the working list. Breaking news builds it from the breaking-news
     * fields, and videos and slideshows delegate to addMultimediaItemHeader. Other stories fold
     * the title-header, title and lead elements into it.
     */
    private fun insertHeader() {
        val authorsList = getAuthorList()
        // author names with their info
        fun getAgencyText(): String? {
            // Joins the authors with ", ". Example on Prometheus: name "A" with info "x" becomes
            // "A (x)". On other tenants it becomes "A x", or "A, x" when the info already starts
            // with a comma.
            return authorsList?.joinToString(separator = ", ") { storyAuthor ->
                var authorName: CharSequence? = storyAuthor.name

                if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.DISCO) {
                    authorName = DiscoAuthorStringBuilder.getAuthorNameHtml(storyAuthor)
                }

                val name = authorName?.trim().toString()
                val authorInfo = if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
                    val info = getStoryAuthorInfo(storyAuthor)
                    if (info.isNullOrEmpty()) "" else " (" + info.trim() + ")"
                } else {
                    getStoryAuthorInfo(storyAuthor)
                }
                "$name$authorInfo"
            }
        }

        val authorHtml = authorsList?.let { authorImagesHtml(authors = it) }
        // The image-strip width is only computed for Prometheus.
        val authorImagesWidth = if (authorsList != null && unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS)
            authorImagesWidth(authors = authorsList) else null
        // if breaking news
        if (article.isBreakingNews) {
            // insert title header to the element's beginning
            val element = buildTopElement(
                upperLine = null,
                title = article.content?.breakingnews?.title,
                lead = article.content?.breakingnews?.lead?.captionText,
                agencyText = getAgencyText(),
                authorImagesWidth = authorImagesWidth,
                authorHtml = authorHtml,
                authorsCount = authorsList?.size ?: 0
            )
            // The header goes first; Disco and 12App then put a breakingnews element in front of
            // it, giving [breakingnews, header, ...].
            elements?.add(0, element)
            if (isDiscoOr12App(unityTargetConfig))
                elements?.add(0, DomainArticleElement("breakingnews"))
            // else if video or slideshow
        } else if (article.isVideo || article.isSlideshow) {
            addMultimediaItemHeader(
                agencyText = getAgencyText(),
                authorsCount = authorsList?.size ?: 0
            )
        } else {
            // insert title header
            val headerIndex = getHeaderIndex() ?: -1
            // Without a title, title-header or lead element (or with a null list), no header is
            // inserted.
            if (headerIndex == -1) return
            // All removed elements sit at or after headerIndex, because it is the first match.
            // After the removals the header therefore lands where the first of them was; only the
            // first occurrence of each type is folded in.
            val element = buildTopElement(
                upperLine = removeElementByKey("title-header")?.htmlText,
                title = removeElementByKey("title")?.htmlText,
                lead = removeElementByKey("lead")?.htmlText,
                agencyText = getAgencyText(),
                authorImagesWidth = authorImagesWidth,
                authorHtml = authorHtml,
                authorsCount = authorsList?.size ?: 0
            )
            elements?.add(headerIndex, element)
        }
    }

    /**
     * Pixel width of the overlapping author image strip. Example: 3 authors give 65 + 2*44 + 10 =
     * 163; an empty list gives 75.
     */
    private fun authorImagesWidth(authors: List<StoryAuthor>): String {
        val imageSize: Int = 65
        val secondImageOffset: Int = 44
        val padding: Int = 10
        return (imageSize + maxOf(authors.size - 1, 0) * secondImageOffset + padding).toString()
    }

    /**
     * Builds one img tag per author with a usable image, using the 400px variant. On Prometheus a
     * missing image falls back to the default avatar; other tenants skip that author.
     */
    private fun authorImagesHtml(authors: List<StoryAuthor>): String {
        // Disco shows no author images at all when more than three authors are credited.
        if (authors.size > 3 && unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.DISCO) {
            return ""
        }

        val imageHtmlArray = ArrayList<String>(0)

        authors.forEachIndexed { index, storyAuthor ->
            var additionalClass: String = if (index > 0) "other-author-image" else ""
            var imagePath: String? = storyAuthor.userImage?.variants?.get("400px")?.src

            if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS && imagePath == null)
                imagePath = "default_user_avatar.svg"

            // The z-index counts down so earlier authors stack on top. Example: 3 authors get 3,
            // 2, 1.
            val index: String = (authors.size - index).toString()

            if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.DISCO && authors.size > 1)
                additionalClass += " stack-author-image"

            if (!imagePath.isNullOrEmpty())
            {
                val str =
                    """<img class="author-image $additionalClass" src="$imagePath" style="z-index: $index;"/>"""
                imageHtmlArray.add(str)
            }
        }

        return imageHtmlArray.joinToString("\n")
    }

    /**
     * Normalises the info suffix: empty gives "", text starting with a comma or space is kept,
     * anything else gets a leading space, so "x" becomes " x".
     */
    private fun getStoryAuthorInfo(it: StoryAuthor): String? {
        return if (it.info.isNullOrEmpty()) "" else if (it.info?.startsWith(",") == true || it.info?.startsWith(
                " "
            ) == true
        ) it.info else " " + it.info
    }

    /**
     * Return header element index
     */
    private fun getHeaderIndex(): Int? {
        // Returns -1 when no header-type element exists and null when the list is null;
        // insertHeader treats both as no header.
        return elements?.indexOfFirst {
            it.type == "title" || it.type == "title-header" || it.type == "lead"
        }
    }

    /**
     * Chooses the source elements for the article kind. The standalone slideshow element is only
     * used on Disco/12App; Prometheus slideshows read the article elements. The header,
     * multi-language infobox and top ads are then inserted in that order.
     */
    private fun augmentedElements() {
        // map api responseElementEntity to Elements
        this.elements = if (article.isBreakingNews) {
            article.content?.breakingnews?.body?.elements?.toDomainList()
                ?.toMutableList()
        } else if (article.isVideo) {
            article.content?.video?.content?.elements?.toDomainList()
                ?.toMutableList()
        } else if (article.isSlideshow && isDiscoOr12App(unityTargetConfig)) {
            getSlidesElements()
        } else {
            article.content?.article?.elements?.toDomainList()
                ?.toMutableList()
        }


        insertHeader()

        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            addMultiLanguageInfobox()
        }

        if (article.isAdsEnabled && unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS && !article.isEmbed) {

            val path = article.content?.meta?.mainCategoryFullUrlPath
            path?.let {
                // if breaking news then place ad after breaking news header at position 1
                val position = if (article.isBreakingNews) 1 else 0

                // Both ads go to the same position, so the second ends up in front. Example at
                // position 0: [sticky/brand-day ad, wideboard ad, header, ...]. Position 1 keeps
                // the breaking-news header first.
                elements?.add(
                    position,
                    DomainArticleElement(
                        "adview",
                        adSlotId = UnityAdViewModel.getWideboardAdId(path)
                    )
                )

                elements?.add(
                    position,
                    DomainArticleElement(
                        "adview",
                        adSlotId = UnityAdViewModel.getInsideFullStickyAdId(UnityAdViewModel.getBrandDayAdId(path))
                    )
                )
            }

        }
    }

    /**
     * Wraps the whole slideshow in one element; returns null when there are no slides, which
     * leaves the working list null.
     */
    private fun getSlidesElements(): MutableList<DomainArticleElement>? {
        val slideshow = if (article.content?.slides != null) {
            mutableListOf<DomainArticleElement>(
                DomainArticleElement(
                    type = "slideshow",
                    slideshow = UnityArticle.StoryStandaloneSlideshow(
                        nextpage = article.content?.nextpage,
                        slides = article.content?.slides
                    ),
                    theme = "unity",
                    isPremium = isPremium(),
                    isOpinion = article.content?.meta?.settings?.opinion.toBoolean()
                )
            )
        } else null
        return slideshow
    }

    /**
     * Inserts a remote-configured infobox for the user's preferred language at the configured
     * index. A negative or missing index means no insertion.
     */
    private fun addMultiLanguageInfobox() {
        val languageCode = userSessionInfo.preferredLanguage?.second

        languageCode?.let {
            val multiLanguageConfig =
                firebaseConfigValuesProvider.getMultiLanguageConfig(langId = languageCode)
            val position = multiLanguageConfig?.infobox?.index ?: -1
            if (position >= 0) {
                multiLanguageConfig?.infobox?.element?.let { element ->
                    elements?.let { elements ->
                        val index = if (position <= elements.size) position else maxOf(elements.size - 1, 0)
                        // The config element is converted to text and parsed back into a
                        // DomainArticleElement; when parsing yields null nothing is inserted.
                        objectToStringConverter.fromString(
                            multiLanguageConfig?.infobox?.element.toString(),
                            DomainArticleElement::class.java
                        )?.let {
                            elements.add(index, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the header for video and slideshow stories and puts it at index 0. Prometheus videos
     * also swap the body for the video intro elements.
     */
    private fun addMultimediaItemHeader(agencyText: String?, authorsCount: Int) {

        var headerItem: DomainArticleElement? = null

        if (article.isVideo) {
            headerItem =
                if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {

                    // Clearing discards the video content elements loaded in augmentedElements, so
                    // the intro elements replace them.
                    elements?.clear()
                    article.content?.video?.intro?.elements?.let {
                        elements?.addAll(it.toDomainList())
                    }

                    val aticleTitle = article.content?.meta?.teaser?.default?.titleHeader

                    val mainTitle = article.content?.meta?.teaser?.default?.title

                    val subTitle = article.content?.meta?.teaser?.default?.lead

                    buildTopElement(
                        upperLine = aticleTitle,
                        title = mainTitle,
                        lead = subTitle,
                        agencyText = null,
                        authorImagesWidth = null,
                        authorHtml = null,
                        authorsCount = authorsCount,
                    )
                } else {
                    buildTopElement(
                        upperLine = article.content?.video?.titleHeader,
                        title = article.content?.video?.title,
                        lead = article.content?.video?.intro?.text
                            ?: article.content?.video?.lead?.text,
                        agencyText = agencyText,
                        authorImagesWidth = null,
                        authorHtml = null,
                        authorsCount = authorsCount,
                    )
                }
        } else if (article.isSlideshow) {
            headerItem = buildTopElement(
                upperLine = article.content?.meta?.teaser?.default?.titleHeader,
                title = article.content?.slideshow?.title,
                lead = article.content?.slideshow?.lead?.text,
                agencyText = agencyText,
                authorImagesWidth = null,
                authorHtml = null,
                authorsCount = authorsCount,
            )
        }

        headerItem?.let {
            elements?.add(0, it)
        }
    }

    /**
     * Creates the header element from the given texts plus date, update and flag values taken from
     * the article meta.
     */
    private fun buildTopElement(
        upperLine: String?,
        title: String?,
        lead: String?,
        agencyText: String?,
        authorImagesWidth: String?,
        authorHtml: String?,
        authorsCount: Int,
    ): DomainArticleElement {
        val isPrometheus = unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS

        // Prometheus shows a relative date of the last update, and nothing for videos; Disco and
        // 12App show the published date.
        val date = if (isPrometheus) {
            // Prometheus
            if (article.isVideo) {
                ""
            } else {
                TimeUtils.Format.relativeDateString(
                    context,
                    article.content?.meta?.updated
                )
            }
        } else {
            // Disco / 12App
            discoTimeUtils.get().getPublishedDateStory(article.content?.meta?.published)
        }
        // The updated line is only filled on Disco/12App, and only when the updated value differs
        // from the published one.
        val updated = if (!isPrometheus && article.content?.meta?.updated != article.content?.meta?.published)
            discoTimeUtils
                .get()
                .getUpdatedDateStory(article.content?.meta?.updated)
        else ""
        val isUpdated = if (isPrometheus) false else discoTimeUtils
            .get()
            .getUpdatedTimeInfo(article.content?.meta?.updated, article.content?.meta?.published)
            .first

        // The lead text is carried in the url field of the header element.
        return DomainArticleElement(
            type = "header",
            upperLine = upperLine,
            title = title,
            agencyText = agencyText,
            date = date,
            authorImagesWidth = authorImagesWidth,
            url = lead,
            isPremium = isPremium(),
            isOpinion = article.content?.meta?.settings?.opinion.toBoolean(),
            isCommentary = article.content?.meta?.teaser?.default?.styles?.name == "Commentary",
            isFeedbackEnabled = article.content?.meta?.settings?.feedbackEnabled.toBoolean(),
            isLiveArticle = article.content?.meta?.settings?.live.toBoolean(),
            updated = updated,
            authorHtml = authorHtml,
            isUpdated = isUpdated,
            authorsCount = authorsCount
        )
    }

    /**
     * For embed articles with a non-empty embed url, appends an optional Disco header and then a
     * fullscreen iframe element. This runs after augmentedElements, so both land after any header
     * and ads already in the list.
     */
    private fun embedPageSupport() {
        val embedPage = article.type != null && article.isEmbed
        val url = article.content?.embed?.url
        if (embedPage && !url.isNullOrEmpty()) {

            // create empty list if null
            if (elements == null) elements = mutableListOf()

            // add header and lead for disco
            if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.DISCO) {
                article.content?.embed?.also {
                    if (it.isWithHeader) {
                        val headerElement = buildTopElement(
                            upperLine = it.titleHeader,
                            title = it.title,
                            lead = it.lead?.text,
                            agencyText = null,
                            authorImagesWidth = null,
                            authorHtml = null,
                            authorsCount = 0,
                        )
                        elements?.add(headerElement)
                    }
                }
            }

            // add an embed url element
            val slideshow: DomainArticleElement =
                DomainArticleElement(
                    type = "iframe-fullscreen",
                    url = url
                )
            elements?.add(slideshow)

        }
    }

    /**
     * User authors with names. On Disco and 12App any credited agency replaces them with an empty
     * list, which also blanks the header author text and images.
     */
    private fun getAuthorList(): List<StoryAuthor>? {
        var authors = filterByType("user")
        if (isDiscoOr12App(unityTargetConfig)) {
            // agencies hide the user authors
            if (!filterByType("agency").isNullOrEmpty()) {
                authors = ArrayList<StoryAuthor>()
            }
        }
        return authors
    }

    /**
     * Major version of the current WebView package, taken from the text before the first dot.
     * Example: "120.0.6099" gives 120. It falls back to 0 below Android P, when no package or
     * version is available, when the first part is not numeric, or when anything throws.
     */
    private fun getHuaweiWebViewVersion(): Int {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WebViewCompat.getCurrentWebViewPackage(context)?.versionName?.let {
                    val parts = it.split(".")
                    val mainVersion = if (parts.isNotEmpty()) parts[0].toIntOrNull() ?: 0 else 0
                    mainVersion

                } ?: 0
            } else {
                0
            }
        } catch (exception: Exception) {
            0
        }

    }

    /**
     * A missing premium setting counts as not premium.
     */
    private fun isPremium() = article.content?.meta?.settings?.premium ?: false

}
