/*
 * Turns one loaded page of ArticleItems into the feed list for the configured tenant group.
 * Prometheus tenants get slider conversion, deeplink whitelist filtering, ad insertion through
 * adTransformer and crass ad repositioning. Every other tenant goes through the Disco path, which
 * inserts wideboard, rectangle and crass ad items directly. Each transform call first sets
 * firstPage from the start offset, and the adTransformer reads it later in that call. Every
 * returned item is stamped with this instance's creation time. groupCategory then works on the
 * built FeedItems and, for Prometheus only, folds incentive teasers into one SectionContent.
 */
package ch.valneza.unity.ui.feature.articles.domain

import android.net.Uri

import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.firebase.CrassAdsUnit
import ch.valneza.unity.sdk.model.data.firebase.DeeplinkWhitelist
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneza.unity.sdk.model.domain.SectionItem
import ch.valneza.unity.ui.base.FeedAdTransformer
import ch.valneza.unity.ui.base.FeedTransformer
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.feature.ads.UnityAdViewModel
import ch.valneza.unity.ui.feature.articles.misc.ArticleUtils
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unity.ui.misc.extensions.model.getDeepLinkTeaserAction
import ch.valneza.unity.ui.misc.extensions.model.setCellsType
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

import javax.inject.Inject

open class ArticleFeedTransformer @Inject constructor(
    private val unityTargetConfig: UnityTargetConfig,
    private val fbConfigValuesProvider: UnityFBConfigValuesProvider
) : FeedTransformer {

    /**
     * Style names recognised by convertStyleIfNeeded; the first one is also the fallback when the
     * video config gives no style name or an unknown one.
     */
    companion object {
        const val STYLE_FULLFORMAT_NO_INTERACTION = "20MinutenNow"
        const val STYLE_FULLFORMAT_NO_INTERACTION_NOW_2 = "20minutennow2-0"
        const val STYLE_FULLFORMAT_NO_INTERACTION_NOW_2_COLLAPSED = "20MinutenNow2-0-starts-collapsed"
    }

    /**
     * Open and lazy so a subclass can supply another FeedAdTransformer; the instance is created on
     * first use and reused for every later page.
     */
    open val adTransformer: FeedAdTransformer by lazy {
        PrometheusAdTransformer()
    }
    /**
     * Taken once at construction, so all pages transformed by this instance carry the same
     * transformTime.
     */
    private var transformCreateTime = System.currentTimeMillis()
    /**
     * Recomputed at the start of each transform call (true only when start is 0) and passed to
     * insertAdsIfNeeded on the Prometheus path.
     */
    private var firstPage = true

    /**
     * Inside a section whose teaser layout is "incentives", the first incentive teaser stays
     * inline and the later ones are collected. They are inserted as one SectionContent right after
     * that first teaser when the next section or non-teaser item arrives, or at the end of the
     * list. Incentive teasers outside such a section are kept as they are.
     */
    private fun groupPromIncentivesCategories(posts: List<FeedItem>): List<FeedItem> {
        if (posts.isEmpty()) {
            return posts
        }

        val result = mutableListOf<FeedItem>()

        var incentivesList: MutableList<ArticleTeaser>? = null
        // Int.MIN_VALUE marks "no insert position", which makes addIncentiveItems append instead
        // of insert.
        var offset = Int.MIN_VALUE
        var wasIncentive = false
        for (item in posts) {
            when (item) {
                is SectionItem -> {
                    // Flushes the previous incentive group before this section starts a new one or
                    // ends it.
                    offset = addIncentiveItems(incentivesList, result, offset)
                    incentivesList = null

                    if (item.articleTeaser?.layout == "incentives") {
                        if (item.showTitle) {
                            result.add(item)
                        }
                        // Points just past the slot the first incentive teaser will take. Example:
                        // 4 items in result plus a titled section makes size 5 and offset 6, so
                        // the first teaser lands at 5 and the group at 6.
                        offset = result.size + 1
                        incentivesList = mutableListOf()
                        wasIncentive = false
                    } else {
                        result.add(item)
                    }
                }

                is ArticleTeaser -> {
                    val layout = item.layout
                    if (incentivesList != null && layout == "incentives") {
                        // wasIncentive is reset only by an incentive section, so exactly one
                        // teaser per such section stays outside the group.
                        if (!wasIncentive) {
                            result.add(item)
                            wasIncentive = true
                        } else {
                            incentivesList.add(item)
                        }
                    } else {
                        result.add(item)
                    }
                }

                else -> {
                    offset = addIncentiveItems(incentivesList, result, offset)
                    incentivesList = null
                    result.add(item)
                }
            }
        }
        // The return value is ignored because no more items follow.
        addIncentiveItems(incentivesList, result, offset)

        return result
    }

    /**
     * Returns position unchanged when there is nothing to insert, otherwise Int.MIN_VALUE so the
     * same offset is never reused.
     */
    private fun addIncentiveItems(
        sectionList: MutableList<ArticleTeaser>?,
        result: MutableList<FeedItem>,
        position: Int
    ): Int {
        if (sectionList?.isNotEmpty() != true) {
            return position
        }

        // The list is non-empty only after the first teaser was added at offset - 1, so position
        // never exceeds result.size here.
        if (position > 0) {
            result.add(position, SectionContent(type = "incentives", items = sectionList))
        } else {
            result.add(SectionContent(type = "incentives", items = sectionList))
        }

        return Int.MIN_VALUE
    }

    /**
     * Disco path. It adds a wideboard ad after the second counted article on a first load and a
     * rectangle ad before each titled section that follows a section with a URL path. It numbers
     * the app crass ads and guarantees one rectangle ad on a first load.
     */
    private fun handlePostsForDisco(start: Int, posts: List<ArticleItem>, parameters: ArticlesLoadingParameters): List<ArticleItem> {

        val result = ArrayList<ArticleItem>()
        firstPage = (start == 0)
        var crassAdExist = false
        var wideboardAdExist = false
        var articleCounter = 0
        var wideboardCounter = 0
        var crassAdPosition = 0
        var currentSection: ArticleItem? = null
        var lastSectionWithTitel: ArticleItem? = null
        // Null entries are dropped; a null config leaves crassAds null, which turns off the
        // special-section lookup in processCrassAdDisco.
        val crassAds = fbConfigValuesProvider.crassAdUnitConfig?.filterNotNull()

        for (item in posts) {
            if (item.isSection()) {
                currentSection = item
            }

            // a titled section closes the previous section with a rectangle ad
            if (item.isSection() && item.showTitle.toBoolean()) {
                // lastSectionWithTitel holds the nearest preceding section of any kind, because it
                // is reassigned for every section below, and custom subtypes never get a rectangle
                // ad.
                if (!lastSectionWithTitel?.fullUrlPath.isNullOrEmpty() && lastSectionWithTitel?.subtype != "custom") {
                    result.add(createAdsItem(parameters.adPath,parameters.url,lastSectionWithTitel,wideboardCounter))
                    crassAdExist = true
                }
                // The next rectangle ad is numbered 1 only when a wideboard was placed since this
                // section, and 0 otherwise.
                wideboardCounter = 0
            }

            if (item.isSection()) {
                lastSectionWithTitel = item
            }

            //wideboard placement once more than one article was added
            if (articleCounter > 1 && !wideboardAdExist && parameters.previouslyLoadedItemsList.isEmpty()) {
                // The check runs before the current item is counted, so with three articles the
                // wideboard goes in front of the third. It is skipped when earlier pages already
                // exist.
                result.add(createAdsItem(parameters.adPath,parameters.url,lastSectionWithTitel,wideboardCounter,true))
                wideboardCounter++
                wideboardAdExist = true
            }

            // The crass position is carried across items, so the nth app ad on this page gets
            // position n.
            crassAdPosition = processCrassAdDisco(item, parameters.adPath,parameters.url,parameters.categoryId, crassAdPosition, result, currentSection?.pointerCategoryID, crassAds)


            // With no now-style name, this only copies the current section's layout onto the item.
            convertStyleIfNeeded(item,currentSection)

            // Only articles, tickers, breaking news and links count toward the wideboard
            // threshold; the counter is never reset.
            if (ArticleUtils.isValidTypeDisco(item)) {
                if (item.type != "ad") {
                    when(item.type){
                        "articles",
                        "tickers",
                        "breakingnews",
                        "links" -> {
                            articleCounter++
                        }
                    }
                }

                convertTypeIfNeeded(item)
                result.add(item)
            }
        }

        // In case no rectangle ad was placed between sections.
        if(!crassAdExist && parameters.previouslyLoadedItemsList.isEmpty()){
            // Falls back to a single rectangle at position 1 after the last item.
            result.add(createAdsItem(parameters.adPath,parameters.url,lastSectionWithTitel,1))
        }


        return result
    }

    /**
     * Prometheus path. It converts, filters and keeps items, lets adTransformer insert ads while
     * counting articles per titled section, then moves crass ads and hands the list to
     * InsertSectionTransformer.
     */
    private fun handlePostsForPrometheus(start: Int, posts: List<ArticleItem>, parameters: ArticlesLoadingParameters): List<ArticleItem> {

        val result = mutableListOf<ArticleItem>()
        firstPage = (start == 0)

        val sliderWhitelistConfig: DeeplinkWhitelist? = fbConfigValuesProvider.deeplinkWhitelist
        val videoConfig = fbConfigValuesProvider.videoConfig
        // Used for matching and for the style that convertStyleIfNeeded assigns; it defaults to
        // the first constant.
        val nowStyleString = videoConfig?.nowStyleString ?: STYLE_FULLFORMAT_NO_INTERACTION

        // initialize ad feed ads transformation data
        var currentSection: ArticleItem? = null
        var lastSection: ArticleItem? = null
        var sectionArticleCount = 0
        var articleCounter = 0

        for (item in posts) {
            if (item.isSection()) {
                currentSection = item
            }
            // Only titled sections reset the per-section counters and become the section passed to
            // the ad transformer.
            if (item.isSection() && item.showTitle.toBoolean()) {
                lastSection = item
                sectionArticleCount = 0
                articleCounter = 0
            }

            // Computed from the item before its type and style are changed below.
            val feedAdTransformationData = adTransformer.processAdFeedPlaceholder(item,parameters.adPath,parameters.url,lastSection,sectionArticleCount)

            convertTypeIfNeeded(item)

            convertStyleIfNeeded(item,currentSection,nowStyleString)

            //an invalid type is dropped, unless it is a custom most consumed / user stack item, which becomes a slider
            if (ArticleUtils.isValidType(item) || InsertSectionTransformer.canHandle(item) || item.layout == "incentives") {
                val deepLinkHost = unityTargetConfig.getUnityUIConfig().cmdDeepLinkHost
                val host = item.getDeepLinkTeaserAction(deepLinkHost)
                val sliderUrl = item.content?.url

                // The category query parameter of the content URL becomes the slider's
                // pointerCategoryID; with no such parameter it becomes null.
                if (("slider" == host || "slider" == item.type) && !sliderUrl.isNullOrEmpty()) {
                    val uri: Uri = Uri.parse(sliderUrl)
                    val categoryId = uri.getQueryParameter("category")
                    item.type = "slider"
                    item.pointerCategoryID = categoryId
                    result.add(item)
                } else if (sliderWhitelistConfig?.enabled == true && !host.isNullOrEmpty()) {
                    val deeplinkWhitelist: List<String?>? = sliderWhitelistConfig.deeplinks
                    if (deeplinkWhitelist?.contains(host) == true) {
                        result.add(item)
                    }
                } else {
                    result.add(item)
                }
            } else if (item.type == "custom" && (isMostConsumed(item,this) || isUserStack(item,this))) {
                item.type = "slider"
                result.add(item)
            }

            // Runs for dropped items too, so an item left out of result still raises
            // articleCounter.
            if(!item.isSection()
                && item.type != "ad"
                && item.type != "slider"
                && item.type != "slideshows"
                && item.type != "incentives")
            {
                ++articleCounter
            }

            // The returned count becomes the sectionArticleCount for the next item's placeholder
            // processing.
            sectionArticleCount = adTransformer.insertAdsIfNeeded(firstPage,result,parameters.adPath,parameters.url,lastSection,feedAdTransformationData,articleCounter)
        }

        //reposition crass ads positions
        processCrassPositionsForPrometheus(result)

        // Crass ads are moved within result first, because InsertSectionTransformer sees the final
        // order.
        return InsertSectionTransformer.transform(result)
    }

    /**
     * Kept as a hook; both paths call it, but it changes nothing.
     */
    private fun convertTypeIfNeeded(item: ArticleItem) {
        // no type conversion is applied
    }

    /**
     * True only for a "contentSlider…" identifier when a non-empty most-consumed URL is
     * configured.
     */
    private fun isMostConsumed(item: ArticleItem, transformer: ArticleFeedTransformer): Boolean {
        val identifier = item.getIdentifier()

        if (identifier?.startsWith("contentSlider") == true) {
            val mostConsumedUrl = transformer.fbConfigValuesProvider.getApiEndpointsModel()?.mostConsumedArticlesUrl
            if (mostConsumedUrl.isNullOrEmpty()) {
                return false
            }
            return true
        }
        return false
    }

    /**
     * True only for a "userStacks…" identifier when a non-empty album stacks endpoint is
     * configured.
     */
    private fun isUserStack(item: ArticleItem, transformer: ArticleFeedTransformer): Boolean {
        val identifier = item.getIdentifier()

        if (identifier?.startsWith("userStacks") == true) {
            val albumStacks = transformer.fbConfigValuesProvider.getApiEndpointsModel()?.albumStacks
            if (albumStacks.isNullOrEmpty()) {
                return false
            }
            return true
        }
        return false
    }

    /**
     * Non-Prometheus tenants use the FeedTransformer default grouping.
     */
    override fun groupCategory(posts: List<FeedItem>): List<FeedItem> {
        return if(unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            groupPromIncentivesCategories(posts)
        } else {
            super.groupCategory(posts)
        }
    }

    /**
     * The start offset decides firstPage, so page 0 gets first-page ad handling.
     */
    override fun transform(parameters: ArticlesLoadingParameters,start: Int, posts: List<ArticleItem>): List<ArticleItem> {
        val result = if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            handlePostsForPrometheus(start, posts, parameters)
        } else {
            handlePostsForDisco(start, posts, parameters)
        }
        // Every item gets the same instance-wide timestamp, not the time of this call.
        result.forEach { it.transformTime = transformCreateTime }
        return result
    }

    override fun setCellsType(list: Collection<FeedItem>, parameters: ArticlesLoadingParameters?) {
        // Phone cells are used when no parameters are given.
        list.setCellsType(parameters?.isTablet ?: false)
    }

    /**
     * Matches case-insensitively against the layout or the content style name; a null item gives
     * false.
     */
    private fun hasStyle(item: ArticleItem?, style: String): Boolean {
        if (item?.layout.equals(style, ignoreCase = true)) {
            return true
        }

        return item?.content?.styles?.name.equals(style, ignoreCase = true)
    }

    /**
     * A wideboard id depends only on adPath, while a rectangle id also uses position and the
     * section; category receives the page URL.
     */
    private fun createAdsItem(adPath: String?,category:String, lastSection: ArticleItem?, position: Int, isWideboard: Boolean = false): ArticleItem {
        return if (isWideboard) {
            getAdItem( UnityAdViewModel.getWideboardAdId( adPath.orEmpty()),category)
        } else {
            getAdItem(UnityAdViewModel.getRectangleAdDiscoId(position,adPath,lastSection),category)
        }
    }

    /**
     * The placeholder carries only an id, a category and type "ad".
     */
    private fun getAdItem(adUnit: String, category: String?): ArticleItem {
        return ArticleItem(
                id = adUnit,
                category = category,
                type = "ad"
        )
    }

    //region Crass Ads
    @Suppress("LongMethod")
    private fun processCrassAdDisco(it: ArticleItem,adPath: String?,category:String, currentCategoryId: String?, lastPos: Int, items: MutableList<ArticleItem>, currentSectionId: String? = "", crassAdsUnits: List<CrassAdsUnit>? = null): Int {
        // Only "ad" items enabled for "app" are handled; each one is renumbered, tagged as a crass
        // ad and appended to items, and the incremented counter is returned.
        var position = lastPos

        //Crass ad Handling
        if (it.type == "ad" && it.availableFor?.get("app") == true) {
            position++
            it.id=  UnityAdViewModel.getCrassAdId(position,adPath)

            // A special id applies only when the loaded category id is "1" and a configured unit
            // matches the current section's pointerCategoryID.
            val isSpecialSection = currentCategoryId == "1"

            if (isSpecialSection && !currentSectionId.isNullOrBlank() && crassAdsUnits != null) {
                if (crassAdsUnits.any { unit -> unit.categoryId == currentSectionId }) {
                    // When several units share a category id, the first one wins.
                    val adUnit = crassAdsUnits.first { unit -> unit.categoryId == currentSectionId }.adUnit
                    it.id =UnityAdViewModel.getCrassAdIdSpecials(adUnit,adPath)
                }
            }

            it.category = category
            it.crassAdItem = true

            items.add(it)
        }

        return position
    }

    /**
     * Moves each crass ad to its configured slot inside its own section. The slot is counted from
     * the first item after the nearest section before the ad (index 1 when there is none), and
     * native "ad" items in between push it further. It is capped to just before the next section.
     * Example: section at 4 and crassTeaserPos 3 gives 2 + 5 = 7; with one "ad" between 5 and 7
     * the ad lands at 8, or just before the next section when that is at or before index 8.
     */
    private fun processCrassPositionsForPrometheus(srcTeasers: MutableList<ArticleItem>): MutableList<ArticleItem> {
        var crassTeaserPos: Int
        var adzkTeaserPos: Int
        var sectionTitleTeaserPosBefore: Int
        var sectionTitleTeaserPosAfter: Int

        // Iterates over a copy because items are moved in srcTeasers while the loop runs.
        for (crassItem in srcTeasers.toList()) {
            // Looks the item up by identity, because earlier moves may have shifted its index.
            val index = srcTeasers.indexOfFirst { it === crassItem }
            val item = srcTeasers[index]

            if(adTransformer.isCrassAd(item,unityTargetConfig.unityTenantsGroup)){

                crassTeaserPos = adTransformer.getCrassTeaserPos(item,unityTargetConfig.unityTenantsGroup ) ?: continue

                adzkTeaserPos = crassTeaserPos.minus(1)
                var tempPosition = adzkTeaserPos
                // With no following section the bound is the last index, so the cap is the
                // second-to-last index.
                sectionTitleTeaserPosAfter = srcTeasers.size - 1

                sectionTitleTeaserPosBefore = 0

                for (i in index - 1 downTo 0) {
                    val teaserBefore = srcTeasers[i]
                    if (teaserBefore.isSection()) {
                        sectionTitleTeaserPosBefore = i
                        break
                    }
                }

                for (i in index + 1 until srcTeasers.size) {
                    val teaserAfter = srcTeasers[i]
                    if (teaserAfter.isSection()) {
                        sectionTitleTeaserPosAfter = i
                        break
                    }
                }

                // Converts the section's index into the first slot after it.
                sectionTitleTeaserPosBefore++
                tempPosition += sectionTitleTeaserPosBefore

                if (tempPosition < sectionTitleTeaserPosAfter) {
                    var nativeAdsCount = 0
                    // Counts "ad" items from the first slot up to the target, not including the
                    // target.
                    for (i in sectionTitleTeaserPosBefore until  tempPosition) {
                        if(srcTeasers[i].type == "ad")nativeAdsCount++
                    }
                    adzkTeaserPos = minOf(tempPosition + nativeAdsCount, sectionTitleTeaserPosAfter - 1)
                    // rearrange removes before inserting, so the ad ends at exactly index
                    // adzkTeaserPos in the resulting list.
                    srcTeasers.rearrange(index, adzkTeaserPos)
                } else {
                    // A target past the section's end is clamped to just before the next section.
                    adzkTeaserPos = sectionTitleTeaserPosAfter - 1
                    srcTeasers.rearrange(index, adzkTeaserPos)
                }
            }
        }
        return srcTeasers
    }

    /**
     * The ad is taken out first, then inserted at to, so to is read as an index in the shortened
     * list.
     */
    private fun MutableList<ArticleItem>.rearrange(from: Int, to: Int) {
        if (from != to) {
            add(to, removeAt(from))
        }
    }

    /**
     * The item always takes the layout of the given section first, so the style check below really
     * tests the section's layout unless the item's own style name matches.
     */
    private fun convertStyleIfNeeded(item: ArticleItem, lastSection: ArticleItem?,nowStyleString :String? = null) {
        if (lastSection != null) {
            item.layout = lastSection.layout
        }
        // On a match the style is replaced with the configured name when it is one of the three
        // constants, otherwise with the first constant; an item without content is left unchanged.
        if (nowStyleString!= null && hasStyle(item, nowStyleString)) {
            when(nowStyleString){
                STYLE_FULLFORMAT_NO_INTERACTION_NOW_2 -> item.content?.styles = ArticleContent.Style(
                    name = STYLE_FULLFORMAT_NO_INTERACTION_NOW_2)
                STYLE_FULLFORMAT_NO_INTERACTION_NOW_2_COLLAPSED -> item.content?.styles = ArticleContent.Style(
                    name = STYLE_FULLFORMAT_NO_INTERACTION_NOW_2_COLLAPSED)
                STYLE_FULLFORMAT_NO_INTERACTION -> item.content?.styles = ArticleContent.Style(
                    name = STYLE_FULLFORMAT_NO_INTERACTION)
                else -> item.content?.styles = ArticleContent.Style(name = STYLE_FULLFORMAT_NO_INTERACTION)
            }
        }
    }

    //endregion
}
