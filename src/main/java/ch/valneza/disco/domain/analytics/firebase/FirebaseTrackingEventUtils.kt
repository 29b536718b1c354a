/*
 * Builds and fills FirebaseEventModel objects for screen-view and video tracking. The get methods
 * return new models with fixed screen names and page types. The update methods change a model the
 * caller passes in, copying article, bookmark, category or video data into it.
 * getScreenViewEventForCategory creates an empty list model and passes it to
 * updateScreenViewEventWithCategory, which sends the newsticker category to setupForRecent. Each
 * update method writes only some fields, so when several run on one model, later calls overwrite
 * earlier values, and fields they skip keep their old values.
 */
package ch.valneza.disco.domain.analytics.firebase

import ch.valneza.disco.misc.extensions.isFront
import ch.valneza.disco.model.analytics.FirebaseEventModel
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils
import ch.valneza.unity.sdk.model.data.MediaElement
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem

import java.util.Locale
import javax.inject.Inject

class FirebaseTrackingEventUtils @Inject constructor(
    private val discoTimeUtils: DiscoTimeUtils
) {

    /**
     * Gives the newsticker category the fixed "recent" screen name instead of its URL path;
     * category and subcategory are left as they were.
     */
    private fun setupForRecent(eventModel: FirebaseEventModel, category: DomainCategoryItem) {
        eventModel.customScreenName = "recent"
        eventModel.pagetype = "list"
    }

    // Looks up the URL of the article's "videocms" element that matches the given video id
    private fun videoUrlForInlineVideos(
        article: UnityArticle?,
        videoElement: MediaElement?
    ): String {
        // Every "uv" in the id is removed, not just a leading one, so "uv123" becomes "123"; that
        // text is then searched case-insensitively in each videocms URL, and a null anywhere in
        // the chain or no match gives "".
        return videoElement?.video_id?.replace("uv", "")?.let { decodedVideoId ->
            article
                ?.content
                ?.video
                ?.content
                ?.elements
                ?.filter { it.type == "videocms" }
                ?.firstOrNull { it.url?.contains(decodedVideoId, ignoreCase = true) ?: false }
                ?.url
        } ?: ""
    }

    fun getCustomScreenNameForCategory(categoryItem: DomainCategoryItem?): String? {
        return categoryItem?.let {
            // A front category is checked first, so it is reported as "frontpage" even if its id
            // is also "newsticker"; any other category returns its full URL path, which may be
            // null.
            when {
                categoryItem.isFront() -> "frontpage"
                categoryItem.categoryId == "newsticker" -> "recent"
                else -> categoryItem.fullUrlPath
            }
        }
    }

    fun getFullscreenGalleryScreenViewModel(unityArticle: UnityArticle): FirebaseEventModel {
        return FirebaseEventModel(
            articleId = unityArticle.id,
            articleTitle = unityArticle.content?.article?.title,
            pagetype = "content",
            customScreenName = "slideshow"
        )
    }

    fun getLegalViewModel(): FirebaseEventModel {
        return FirebaseEventModel(
            customScreenName = "legal",
            pagetype = "list"
        )
    }

    fun getScreenViewEventForCategory(category: DomainCategoryItem): FirebaseEventModel {
        // A category with a tag name returns the tag screen right away, so it never gets the list
        // page type or needRefresh.
        category.tagName?.let { tagName ->
            return getTagsScreen(tagName, category.tagId)
        }
        val categoryScreen = FirebaseEventModel(
            customScreenName = "",
            pagetype = "list",
            needRefresh = true
        )

        updateScreenViewEventWithCategory(categoryScreen, category)
        return categoryScreen
    }

    fun getScreenViewEventForFrontCategory(): FirebaseEventModel {
        return FirebaseEventModel(
            customScreenName = "frontpage",
            pagetype = "front",
            needRefresh = true
        )
    }

    fun getSearchViewModel(): FirebaseEventModel {
        return FirebaseEventModel(
            customScreenName = "search",
            pagetype = "list"
        )
    }

    fun getStoryDetailsCustomScreenName(article: UnityArticle?, bookmarkItem: BookmarkItem? = null): String? {
        // The article wins when both are given; either way the result is "/" plus the article id,
        // so id "abc" gives "/abc".
        return when {
            article != null -> "/${article.id}"
            bookmarkItem != null -> "/${bookmarkItem.articleId}"
            else -> null
        }
    }

    fun getTagsScreen(tagName: String, tagId: String?): FirebaseEventModel {
        return FirebaseEventModel(
            customScreenName = "tag",
            pagetype = "tagPage",
            tag = tagName,
            tagId = tagId
        )
    }

    fun getWeatherScreen(): FirebaseEventModel {
        return FirebaseEventModel(
            customScreenName = "weather-detail",
            pagetype = "list"
        )
    }

    fun updateEventModelWithArticleData(
        viewModel: FirebaseEventModel,
        article: UnityArticle?,
        length: Int? = null
    ): FirebaseEventModel {
        // A null article leaves the model untouched and returns the same instance.
        article?.let {
            viewModel.apply {
                pagetype = "content"
                customScreenName = getStoryDetailsCustomScreenName(article = it, null)
                articleId = it.id
                // articleLength changes only when a length is passed; otherwise the earlier value
                // stays.
                length?.let { articleLength = it.toString() }
                articleReadingTime = it.content?.meta?.readingTime
                articleTitle = it.title
                articleType = it.type
                authorName = it.content?.meta?.authors?.joinToString(",") { it.name.orEmpty() }

                // For example, "Sport/Fussball/Extra" gives category "sport" and subcategory
                // "fussball", and the third segment is dropped.
                val splitPublication = it.content?.meta?.mainCategoryFullUrlPath?.split("/")
                    ?: emptyList<String>()

                if (splitPublication.size > 1) {
                    category = splitPublication.first().lowercase(Locale.getDefault())
                    subcategory = splitPublication[1].lowercase(Locale.getDefault())
                } else {
                    // A single segment is stored without lowercasing and subcategory is not reset;
                    // a missing path gives a null category.
                    category = splitPublication.firstOrNull()
                }

                premuim = if (it.isPremium) "1" else "0"

                // Without a published date, publicationDate keeps whatever value it had before.
                it.content?.meta?.published?.let { date ->
                    publicationDate = discoTimeUtils.formatPubDateToTrackFormat(date)
                }
            }
        }

        return viewModel
    }

    fun updateEventModelWithBookmarkItem(
        viewModel: FirebaseEventModel,
        bookmarkItem: BookmarkItem?,
        length: Int? = null
    ): FirebaseEventModel {
        bookmarkItem?.let {
            viewModel.apply {
                // Bookmarks are tracked with the "list" page type, while articles use "content"; a
                // null isPremium counts as "0".
                pagetype = "list"
                customScreenName = "/${it.articleId}"
                articleId = it.articleId

                length?.let {
                    articleLength = it.toString()
                }

                articleTitle = it.title
                articleType = it.type
                premuim = if (it.isPremium == true) "1" else "0"
            }
        }
        return viewModel
    }

    fun updateEventModelWithVideoProperties(
        model: FirebaseEventModel,
        article: UnityArticle?,
        videoElement: MediaElement?
    ) {

        // Changes the model in place and returns nothing; a null videoElement sets video_id and
        // video_name to null.
        model.apply {
            video_id = videoElement?.video_id
            video_name = videoElement?.title
            // Always overwritten, so a missing video match replaces any earlier URL with "".
            video_url = videoUrlForInlineVideos(article, videoElement)

            article?.content?.meta?.published?.let { date ->
                video_publication_date = discoTimeUtils.formatPubDateToTrackFormat(date)
            }

            videoElement?.let {
                // The duration is stored as its plain string form, and only when a video element
                // is present.
                video_duration = it.duration.toString()
            }
        }
    }

    fun updateScreenViewEventForFrontCategory(eventModel: FirebaseEventModel) {
        // Category and subcategory are cleared so values from a category shown earlier do not
        // carry over to the front page.
        eventModel.apply {
            customScreenName = "frontpage"
            category = null
            subcategory = null
            pagetype = "front"
        }
    }

    fun updateScreenViewEventWithCategory(
        eventModel: FirebaseEventModel,
        category: DomainCategoryItem
    ) {
        category.let {
            // The newsticker branch sets only the screen name and page type; category fields from
            // an earlier call stay.
            if (category.categoryId == "newsticker") {
                setupForRecent(eventModel, category)
            } else {
                // A missing URL path gives an empty screen name and an empty segment list.
                eventModel.customScreenName = it.fullUrlPath ?: ""
                (it.fullUrlPath?.split("/") ?: emptyList<String>()).let {
                    if (it.size > 1) {
                        eventModel.category = it.first().lowercase(Locale.getDefault())
                        eventModel.subcategory = it[1].lowercase(Locale.getDefault())
                    } else {
                        // The category's lowercased name is used only when the path is missing; a
                        // one-segment path is kept in its original case.
                        eventModel.category =
                            it.firstOrNull()
                                ?: category.name?.lowercase(Locale.getDefault())
                    }
                }
                eventModel.apply {
                    pagetype = "list"
                }
            }
        }
    }
}
