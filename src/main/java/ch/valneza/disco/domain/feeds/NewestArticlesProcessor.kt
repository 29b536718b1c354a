/*
 * Picks the three most recently published article teasers already in a feed list and inserts
 * copies of them, followed by a button, right after the first section whose custom type is
 * "newsticker". Sorting works by insertion into a list kept newest-first. The chosen copies are
 * restyled as news-ticker cells, so the originals in the feed stay unchanged.
 * isContainsNewestArticlesSections checks for such a section without changing the list.
 */
package ch.valneza.disco.domain.feeds

import ch.valneza.disco.R
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.NewstickerButtonItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.model.UISectionItem
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import javax.inject.Inject

class NewestArticlesProcessor @Inject constructor(
    private val remoteConfigValues: UnityFBConfigValuesProvider,
    private val timeUtils: DiscoTimeUtils,
    private val stringsProvider: StringProvider,
    private val preferenceUtils: UnityPreferenceUtils,
) {

    /**
     * Inserts a copy of the model into a list kept in descending published order, placing it
     * before the first entry published earlier; e.g. [10, 5] plus 7 gives [10, 7, 5].
     */
    private fun addToSortedArticlesByPublishedDate(
        uiArticleTeaserModel: UIArticleTeaserModel,
        sortedArticleTeaserByPublished: MutableList<UIArticleTeaserModel>
    ) {
        val articleTeaser = uiArticleTeaserModel.copy()
        // The first model is added even when its published value is null.
        if (sortedArticleTeaserByPublished.size == 0) {
            sortedArticleTeaserByPublished.add(articleTeaser)
            return
        }
        // Iterating a snapshot lets the real list be inserted into inside the loop; entries with a
        // null published value never match, and an equal date goes after the existing one.
        sortedArticleTeaserByPublished.toMutableList()
            .forEachIndexed { index: Int, it: UIArticleTeaserModel ->
                if (it.published != null && uiArticleTeaserModel.published != null
                    && it.published!! < uiArticleTeaserModel.published!!
                ) {
                    //current article teaser is published later than other already sorted in list
                    sortedArticleTeaserByPublished.add(index, articleTeaser)
                    return
                }
            }

        //current article teaser is published earlier than all others already sorted in list
        if (articleTeaser.published != null) {
            // Reached when no entry is older, so the copy goes last; once the list is non-empty, a
            // copy with a null published value is dropped entirely.
            sortedArticleTeaserByPublished.add(articleTeaser)
        }
    }

    /**
     * Sort articles from the items list by date and insert the newest ones below the news-ticker section
     */
    fun addNewestArticles(list: MutableList<DiscoFeedItem>) {
        val sortedArticleTeaserByPublished = ArrayList<UIArticleTeaserModel>()
        // Only UIArticleTeaserModel items are ranked; all other feed items are ignored here.
        list.toList().forEach { element ->
            if (element is UIArticleTeaserModel) {
                addToSortedArticlesByPublishedDate(
                    uiArticleTeaserModel = element,
                    sortedArticleTeaserByPublished = sortedArticleTeaserByPublished
                )
            }
        }

        val newestArticlesCount = 3
        // subList is a view of the first three sorted copies; a list of three or fewer is used as
        // it is.
        val newestArticles = sortedArticleTeaserByPublished.let {
            if (it.size > newestArticlesCount) {
                it.subList(0, newestArticlesCount)
            } else {
                it
            }
        }

        newestArticles.forEach { article ->
            article.cellType = "newsticker"
            // The time label is recomputed from published with no category argument, using the
            // first part of the returned result.
            article.time = timeUtils.getCategoryDateString(null, article.published).first
            article.isUpdatedAtVisible = false
            article.isOpinion = false
        }

        // Only the first newsticker section receives the articles; returning right after the
        // inserts ends the loop before it would walk the list it just grew.
        list.forEachIndexed { index, element ->
            if (element is UISectionItem &&
                element.sectionModel.customTypeIdentifier == "newsticker"
            ) {
                val categoryItem = DomainCategoryItem(
                    name = stringsProvider.getString(R.string.SideMenuNewestSectionTitle),
                    sectionTitle = element.sectionModel.title,
                    feed = remoteConfigValues.getNewestFeedUrl(preferenceUtils.getTenantId().toString()),
                    categoryId = element.sectionModel.customTypeIdentifier
                )
                element.categoryItem = categoryItem

                // Actual count, which may be under three, so the button lands right after the last
                // inserted article; e.g. a section at 4 with three articles puts them at 5 to 7
                // and the button at 8.
                val newestArticlesCount = newestArticles.count()

                list.addAll(
                    index = index + 1,
                    newestArticles
                )

                list.add(
                    index = index + newestArticlesCount + 1,
                    NewstickerButtonItem(
                        categoryItem = categoryItem
                    )
                )

                return
            }
        }
    }

    /**
     * A match returns true from the function early; otherwise forEachIndexed finishes with Unit
     * and run yields false.
     */
    fun isContainsNewestArticlesSections(list: List<DiscoFeedItem>): Boolean =
        list.forEachIndexed { index, element ->
            if (element is UISectionItem &&
                element.sectionModel.customTypeIdentifier == "newsticker"
            ) {
                return true
            }
        }.run {
            false
        }
}
