/*
 * Builds tracking models that describe where an opened story sits among its neighbours in a list.
 * Each builder narrows the list to the relevant entries, which are non-advertisement article
 * teasers or bookmarks without date headers. It then finds the opened entry and records its
 * zero-based index, up to three preceding IDs (nearest first) and up to three following IDs. When
 * the list is null or the entry is not found, the index stays 0 and both ID lists stay null. The
 * class keeps no state between calls, so the builders can be called in any order.
 */
package ch.valneza.disco.misc.utils

import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel
import ch.valneza.unity.sdk.model.domain.tda.TDAOpenVideoTrackModel
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisment
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem
import javax.inject.Inject

@ActivityScope
class TDATrackingUtils @Inject constructor() {

    /**
     * Values passed as storyPositionPage to say where a story was opened from.
     */
    companion object {
        const val TDA_OPEN_STORY_BOOKMARK_CATEGORY = "bookmark"
        const val TDA_OPEN_STORY_PUSH_CATEGORY = "push"
        const val TDA_OPEN_STORY_CUSTOM_URL_CATEGORY = "customURL"

        const val TDA_OPEN_STORY_SEARCH_CATEGORY = "search"
    }

    /**
     * A custom-URL open has no surrounding list, so the result has position 0, null neighbour
     * lists and the "customURL" page.
     */
    fun getCustomURLUnityStoryTrackModel(storyId: String?) = getTDATrackingData(
        teaserId = storyId,
        storyPositionPage = TDA_OPEN_STORY_CUSTOM_URL_CATEGORY,
    )

    /**
     * Matches the teaser by ID only and adds its title. The position page is passed through
     * unchanged, together with the flag that lets the model fill in a default page.
     */
    fun getOpenVideoTrackModel(
        teaser: UIArticleTeaserModel?,
        items: List<DiscoFeedItem>?,
        setDefaultPositionPageIfRequired: Boolean = true,
        positionPage: String? = null
    ): TDAOpenVideoTrackModel {


        var activeIndex = 0
        var nextIds: List<String>? = null
        var previousIds: List<String>? = null

        if (items != null) {
            val allStories = items
                .filterIsInstance<UIArticleTeaserModel>()
                .filterNot { it.linkedElement.isAdvertisment() }

            val teaserId = teaser?.id
            // A null teaserId matches the first teaser whose ID is also null; when there is none,
            // activeStory is null and indexOf(null) returns -1.
            val activeStory = allStories.find { articleTeaser -> articleTeaser.id == teaserId }
            val index = allStories.indexOf(activeStory)

            // position stays 0 when the teaser is not in the list
            if (index != -1) {
                activeIndex = index
                // Example: stories A,B,C,D,E,F with E active (index 4): subList(0,4) is A–D,
                // takeLast(3) gives B,C,D, and reversing gives D,C,B. Null IDs are dropped, so a
                // list can hold fewer than three IDs.
                previousIds = allStories.subList(0, activeIndex)
                    .takeLast(3)
                    .mapNotNull { it.id }
                    .reversed()
                // For the last story this sublist is empty, so nextIds becomes an empty list
                // rather than null.
                nextIds = allStories
                    .subList(activeIndex + 1, allStories.size)
                    .take(3)
                    .mapNotNull { it.id }
            }
        }

        return TDAOpenVideoTrackModel(
            null,
            storyTitle = teaser?.title,
            storyPreviousIDList = previousIds,
            storyNextIDList = nextIds,
            storyPositionList = activeIndex,
            storyPositionPage = positionPage,
            setDefaultPositionPageIfRequired = setDefaultPositionPageIfRequired
        )
    }

    fun getTDATrackingData(
        teaserId: String?,
        allItems: List<DiscoFeedItem>? = null,
        storyPositionPage: String? = null,
        clickedFeedItem: DiscoFeedItem? = null
    ): UnityStoryTrackModel {

        var activeIndex = 0
        var nextIds: List<String>? = null
        var previousIds: List<String>? = null

        if (allItems != null) {
            val allArticleTeasers =
                allItems.filterIsInstance<UIArticleTeaserModel>().filterNot { it.linkedElement.isAdvertisment() }
            // The clicked item wins and is matched by equality. If it is null or not among the
            // filtered teasers, for example because it is an ad, the lookup falls back to the
            // teaser ID.
            val clickedArticleTeaser = clickedFeedItem?.let { clickedItem ->
                allArticleTeasers.find { it == clickedItem }
            } ?: allArticleTeasers.find { it.id == teaserId }
            val index = allArticleTeasers.indexOf(clickedArticleTeaser)
            if (index != -1) {
                activeIndex = index
                previousIds = allArticleTeasers.subList(0, activeIndex).takeLast(3).mapNotNull { it.id }.reversed()
                nextIds = allArticleTeasers.subList(activeIndex + 1, allArticleTeasers.size).take(3).mapNotNull { it.id }
            }
        }

        // Tracking data comes only from the clicked item, so it stays null when the teaser was
        // found by ID alone.
        val data = (clickedFeedItem as? UIArticleTeaserModel)?.trackingData

        return UnityStoryTrackModel(
            storyId = teaserId,
            followingStoriesIDs = nextIds,
            precedingStoriesIDs = previousIds,
            storyPositionRowNum = activeIndex,
            storyPositionPage = storyPositionPage,
            trackingData = data,
            mainCategoryFullUrlPath = null
        )
    }

    /**
     * Bookmark variant; the page is always "bookmark".
     */
    fun getTDATrackingDataForBookmark(bookmarkId: String, alBookmarks: MutableList<BookmarkItem?>?): UnityStoryTrackModel {
        var indexInList = 0
        var alPrevious: List<String>? = null
        var alNext: List<String>? = null
        if (alBookmarks != null) {
            // Only date-header rows are removed; null entries stay, because a null entry's
            // articleId is null and not the header value.
            val validIdList = alBookmarks
                .filter { it?.articleId != "HEADER_DATE_ITEM" }
                .toMutableList()

            // With duplicate IDs, the first occurrence is used.
            val index = validIdList.indexOfFirst { it?.articleId == bookmarkId }
            // A lone valid bookmark keeps index 0 and null neighbour lists, just like a missing
            // one.
            if (index != -1 && validIdList.size > 1) {
                indexInList = index
                // Unlike the teaser builders, null article IDs become "" instead of being dropped,
                // so each list still has one slot per neighbour.
                alPrevious = validIdList
                    .subList(0, indexInList)
                    .takeLast(3).map { it?.articleId ?: "" }
                    .reversed()
                alNext = validIdList
                    .subList(indexInList + 1, validIdList.size)
                    .take(3).map { it?.articleId ?: "" }
            }
        }
        return UnityStoryTrackModel(
            storyId = bookmarkId,
            followingStoriesIDs = alNext,
            precedingStoriesIDs = alPrevious,
            storyPositionRowNum = indexInList,
            storyPositionPage = TDA_OPEN_STORY_BOOKMARK_CATEGORY,
            mainCategoryFullUrlPath = null,
        )
    }

    /**
     * Same calculation for SDK FeedItems. The advertisement check is made on the teaser itself,
     * and no trackingData is set.
     */
    fun getTDATrackingDataWithFeedItems(
        teaserId: String?,
        allItems: List<FeedItem>? = null,
        storyPositionPage: String? = null
    ): UnityStoryTrackModel {

        var activeIndex = 0
        var nextIds: List<String>? = null
        var previousIds: List<String>? = null

        if (allItems != null) {
            val allArticleTeasers =
                allItems.filterIsInstance<ArticleTeaser>().filterNot { it.isAdvertisment() }
            val clickedArticleTeaser = allArticleTeasers.find { it.id == teaserId }
            // A missing teaser leaves null here, and indexOf(null) returns -1, so the defaults
            // stay.
            val index = clickedArticleTeaser.let { allArticleTeasers.indexOf(it) }
            if (index != -1) {
                activeIndex = index
                previousIds = allArticleTeasers.subList(0, activeIndex).takeLast(3).mapNotNull { it.id }.reversed()
                nextIds = allArticleTeasers.subList(activeIndex + 1, allArticleTeasers.size).take(3).mapNotNull { it.id }
            }
        }

        return UnityStoryTrackModel(
            storyId = teaserId,
            followingStoriesIDs = nextIds,
            precedingStoriesIDs = previousIds,
            storyPositionRowNum = activeIndex,
            storyPositionPage = storyPositionPage,
            mainCategoryFullUrlPath = null
        )
    }
}
