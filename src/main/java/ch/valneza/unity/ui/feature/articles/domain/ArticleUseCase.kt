/*
 * Turns article data from the repository into a feed of teasers as a Flow of Resource values.
 * loadArticleTeasers sends each repository emission down one of three paths: errorFlowCase,
 * emptyDataCase, or successFlowCase when emptyDataCase emits nothing. successFlowCase combines
 * live like/read-state, rating and share flows and rebuilds the list through toTeasersList and
 * toFeedItem whenever any of them changes. Every result is then joined with the iframe template
 * asset. adCorrelation is shared state: it is set in loadArticleTeasers and copied onto each
 * native ad and article teaser built afterwards.
 */
package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.sdk.model.data.firebase.EmbedLinkSettings
import ch.valneza.unity.sdk.model.data.toArticleTeaser
import ch.valneza.unity.sdk.model.data.toAuthorItem
import ch.valneza.unity.sdk.model.data.toExternalLinkTeaser
import ch.valneza.unity.sdk.model.data.toSectionItem
import ch.valneza.unity.sdk.model.data.toSliderItem
import ch.valneza.unity.sdk.model.data.toTagItem
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionItem
import ch.valneza.unity.sdk.model.extensions.toArticleItem
import ch.valneza.unity.ui.base.FeedTransformer
import ch.valneza.unity.ui.base.WidgetTransformer
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.feature.articles.misc.ArticleUtils
import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unity.ui.misc.extensions.model.isCrassAd
import ch.valneza.unity.ui.misc.extensions.model.isRenderInWebView
import ch.valneza.unity.ui.misc.extensions.model.generateCorrelation
import ch.valneza.unity.ui.misc.extensions.model.setImageKeys
import ch.valneza.unity.ui.misc.extensions.model.toNativeAdTeaser
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager
import ch.valneza.unitysdk.data.local.db.model.ArticleLike
import ch.valneza.unitysdk.data.local.db.model.ArticleShare
import ch.valneza.unitysdk.data.local.db.model.ArticleState
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem
import ch.valneza.unitysdk.data.local.db.model.CommunityDataDTO
import ch.valneza.unitysdk.data.local.db.model.ContentRatingDTO
import ch.valneza.unitysdk.data.model.article.ContentData
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import ch.valneza.unitysdk.data.repository.CommunityRepository
import ch.valneza.unitysdk.data.repository.ContentRatingRepository
import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.data.repository.extensions.map
import ch.valneza.unitysdk.data.repository.extensions.model.toCommunitiesDTO
import ch.valneza.unitysdk.data.repository.extensions.model.toCommunityData
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitysdk.data.repository.util.Resource.Error
import ch.valneza.unitysdk.data.repository.util.Resource.Loading
import ch.valneza.unitysdk.data.repository.util.Resource.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty

class ArticleUseCase(
    private val unityRepository: UnityRepository,
    private val assetsDataManager: AssetsDataManager,
    internal val communityDao: CommunityRepository,
    internal val articleActivityRepository: ArticleActivityRepository,
    private val unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
    private val inMemoryArticleDetailsStorage: InMemoryArticleDetailsStorage,
    internal val unityTargetConfig: UnityTargetConfig,
    private val contentRatingRepository: ContentRatingRepository,
    internal val bookmarkManager: BookmarkManager,
) {

    /**
     * Null until the first loadArticleTeasers call. It is regenerated only on a fetching
     * first-page load, so pages appended later keep the same value as the page they extend.
     */
    private var adCorrelation: String? = null

    /**
     * Returns null only when articleItemsList is null. Otherwise it prepends tag/author entries on
     * the first page, maps items through toFeedItem, and refreshes state on earlier pages' teasers
     * in place. It then groups, sets cell types and image keys, and in offline mode filters out
     * what cannot be shown.
     */
    internal fun toTeasersList(
        contentData: ContentData? = null,
        articleItemsList: List<ArticleItem>?,
        previouslyLoadedItems: List<FeedItem>?,
        communities: List<CommunityDataDTO>?,
        likes: List<ArticleLike>? = null,
        states: List<ArticleState>? = null,
        ratings: List<ContentRatingDTO>? = null,
        parameters: ArticlesLoadingParameters,
        feedTransformer: FeedTransformer,
        unityTargetConfig: UnityTargetConfig,
        widgetTransformer: WidgetTransformer? = null,
        shares: List<ArticleShare>? = null,
        bookmarks: List<BookmarkItem>? = null
    ): List<FeedItem>? {
        // associateBy keeps the last entry when ids repeat, so duplicate likes, states, shares or
        // bookmarks collapse to one. Ratings use groupBy instead, keeping every rating per
        // metaDataId for isLiked.
        val communitiesMap = communities?.associateBy { it.articleId }
        val likesMap = likes?.associateBy { it.id }
        val statesMap = states?.associateBy { it.id }
        val sharesMap = shares?.associateBy { it.id }
        val bookmarksMap = bookmarks?.associateBy { it.articleId }
        val embedLinkSettings = unityFBConfigValuesProvider.embedLinkSettings
        val ratingsMap = ratings?.groupBy { it.metaDataId }
        return articleItemsList?.let {
            var articleList = it

            // Tag entries go ahead of the fetched elements only on the first page. With one tag
            // and two elements, the list becomes three items with the tag first; appended pages
            // are left as fetched.
            if (contentData?.tag != null && previouslyLoadedItems.isNullOrEmpty()) {
                articleList =
                    (contentData.tag?.tags?.map { tag ->
                        tag.toArticleItem()
                    } ?: emptyList()) + it
            }

            // Same rule for author entries: they are placed ahead of the fetched elements, only
            // when nothing was loaded before.
            if (contentData?.author != null && previouslyLoadedItems.isNullOrEmpty()) {
                articleList =
                    (contentData.author?.authors?.map { tag ->
                        tag.toArticleItem()
                    } ?: emptyList()) + it
            }

            // mapNotNull drops any item for which toFeedItem returns null, so the result can be
            // shorter than the transformed list.
            var feedItems = feedTransformer.transform(parameters, 0, articleList)
                .mapNotNull { feedItem ->
                    toFeedItem(
                        item = feedItem,
                        likesMap = likesMap,
                        embedLinkSettings = embedLinkSettings,
                        statesMap = statesMap,
                        communitiesMap = communitiesMap,
                        ratingsMap = ratingsMap,
                        widgetTransformer = widgetTransformer,
                        parameters = parameters,
                        sharesMap = sharesMap,
                        bookmarksMap = bookmarksMap
                    )
                }

            // Teasers from earlier pages are mutated in place, so they reflect the current like,
            // read and share state without being rebuilt. Each map is applied only when its list
            // was supplied; a null list leaves the matching field as it was.
            previouslyLoadedItems?.let { localItems ->
                val localArticleTeasers = localItems.filterIsInstance<ArticleTeaser>()

                localArticleTeasers.forEach { teaser ->
                    val id = teaser.id ?: ""
                    likesMap?.let { _ ->
                        teaser.isArticleLiked = isLiked(unityTargetConfig, ratingsMap, id, likesMap)
                    }

                    communitiesMap?.let { map ->
                        if (map.containsKey(teaser.id)) {
                            // This must run after isArticleLiked is set above, since the community
                            // data is built from that flag. The community is replaced only when
                            // the map holds an entry for this id.
                            teaser.community = map[teaser.id].toCommunityData(teaser.isArticleLiked == true)
                        }
                    }

                    // A missing state sets readAt to null, clearing any earlier value.
                    statesMap?.let { map ->
                        teaser.readAt = map[teaser.id]?.readAt
                    }

                    sharesMap?.let { map ->
                        teaser.isArticleShared = map[teaser.id] != null
                    }
                }
            }

            // Grouping runs on the newly mapped items, before cell types and image keys are set on
            // the grouped list.
            feedItems =
                feedTransformer.groupCategory(feedItems)

            feedTransformer.setCellsType(feedItems, parameters)

            feedItems.setImageKeys(
                parameters.imageSizes,
                parameters.isTablet
            )

            // Offline mode always keeps SectionItems. It keeps an ArticleTeaser only if its type
            // is valid offline, it is not rendered in a web view, and hasArticleContent holds.
            // Every other FeedItem kind is dropped.
            if (!parameters.onlineMode) {
                feedItems = feedItems.filter { item ->
                    (item is SectionItem) || (item is ArticleTeaser) && ArticleUtils.isValidForOffline(
                        item.type
                    ) && !item.isRenderInWebView() && hasArticleContent(item)
                }
            }

            feedItems
        }
    }

    /**
     * Mutates the given ArticleItems in place: each section the widget transformer recognises gets
     * its elements replaced and is marked as a custom item. Does nothing if either the transformer
     * or the list is null. successFlowCase calls it before toTeasersList so the conversion sees
     * the filled sections.
     */
    internal suspend fun fillWidgetData(
        elements: List<ArticleItem>?,
        parameters: ArticlesLoadingParameters,
        widgetTransformer: WidgetTransformer? = null,
    ) {
        widgetTransformer ?: return
        elements ?: return

        val widgetSections = elements.filter {
            widgetTransformer.isSectionWidgetItem(it)
        }
        for (section in widgetSections) {
            section.apply {
                this.elements =
                    widgetTransformer.getElements(this, parameters.shouldFetch)
                this.isCustomItem = true
            }
        }
    }

    /**
     * Emits at most one feed with data null, and emits nothing when parameters.job is null.
     * Loading with no data emits. Success emits when its data is null, or when the job is no
     * longer active while shouldFetch is true. For example, Success with data, an inactive job and
     * shouldFetch false yields an empty flow, so the caller renders it through successFlowCase.
     */
    internal fun emptyDataCase(
        resource: Resource<ContentData>,
        parameters: ArticlesLoadingParameters,
        localFeedTransformer: FeedTransformer
    ): Flow<Resource<ArticlesFeed>> = flow {
        parameters.job?.let { parentJob ->
            if (resource is Loading && resource.data == null) {
                emit(resource.map {
                    toArticlesFeed(data = null, resource, parameters, localFeedTransformer)
                })
            } else if (resource is Success && (resource.data == null || !isActive(
                    parentJob.isActive,
                    parameters.shouldFetch
                )
                )
            ) {
                emit(resource.map {
                    toArticlesFeed(data = null, resource, parameters, localFeedTransformer)
                })
            }
        }
    }

    /**
     * Emits a feed with data null only for an Error whose job exists and is no longer active.
     * Otherwise the flow is empty, and because loadArticleTeasers adds no onEmpty fallback on this
     * path, that error produces no emission.
     */
    internal fun errorFlowCase(
        resource: Resource<ContentData>,
        oldItemsIds: List<String>,
        parameters: ArticlesLoadingParameters,
        localFeedTransformer: FeedTransformer
    ): Flow<Resource<ArticlesFeed>> = flow {
        if (resource is Error) {
            parameters.job?.let { parentJob ->
                if (!parentJob.isActive) {
                    emit(resource.map {
                        toArticlesFeed(
                            data = null,
                            resource,
                            parameters,
                            localFeedTransformer
                        )
                    })
                }
            }
        }
    }

    /**
     * Runs for every emission of either the feed flow or the template flow, so web-view teasers
     * always carry the latest template. The feed's items are replaced with a copied list in the
     * same order. A Resource with a null feed stays null.
     */
    internal fun combineWithWebTemplate(
        articlesFeed: Resource<ArticlesFeed>,
        template: String?
    ): Resource<ArticlesFeed> {
        val itemList = mutableListOf<FeedItem>()
        return articlesFeed.map { feed ->
            // Teasers rendered in a web view get the iframe template
            feed?.items?.forEach { item ->
                if (item is ArticleTeaser && item.isRenderInWebView()) {
                    item.webTemplate = template
                }
                itemList.add(item)
            }
            feed?.apply { items = itemList }
        }
    }

    /**
     * Builds a combined flow. It emits only after the like/state, rating and share flows have each
     * produced a value, then again whenever any of them changes. Each emission refills widget data
     * and rebuilds the whole teaser list from the same resource. communities is passed as null, so
     * toFeedItem takes community data from each item's clientdata.
     */
    internal suspend fun successFlowCase(
        resource: Resource<ContentData>,
        oldItemsIds: List<String>,
        parameters: ArticlesLoadingParameters,
        parentContext: Job?,
        localFeedTransformer: FeedTransformer,
        widgetTransformer: WidgetTransformer? = null,
        trackingData: TrackingData? = null,
    ): Flow<Resource<ArticlesFeed>> {
        // Ids from earlier pages are included so their teasers get fresh state as well. For
        // example, old ["a","b"] plus new ["c"] gives ["a","b","c"]. The like and share queries
        // receive a set, so repeated ids are sent once.
        val currentIds = oldItemsIds + getIDsList(resource.data?.elements)
        return combine(
            articleActivityRepository.getLikeStatePair(currentIds.toHashSet()),
            contentRatingRepository.getContentRatingFlow(currentIds),
            articleActivityRepository.getSharesFlow(currentIds.toHashSet())
        ) { likeStatePair, ratings, shares ->
            fillWidgetData(resource.data?.elements, parameters, widgetTransformer)
            resource.map { contentData ->
                toArticlesFeed(
                    data = toTeasersList(
                        contentData = contentData,
                        articleItemsList = contentData?.elements,
                        previouslyLoadedItems = parameters.previouslyLoadedItemsList,
                        communities = null,
                        likes = likeStatePair.first,
                        states = likeStatePair.second,
                        ratings = ratings,
                        parameters = parameters,
                        feedTransformer = localFeedTransformer,
                        unityTargetConfig = unityTargetConfig,
                        widgetTransformer = widgetTransformer,
                        shares = shares
                    ),
                    resource,
                    parameters,
                    localFeedTransformer
                )
            }
        }
    }

    /**
     * A load whose job was cancelled counts as done; a cache-only load still shows its data.
     */
    private fun isActive(isJobActive: Boolean, shouldFetch: Boolean) = isJobActive || !shouldFetch

    /**
     * Puts current items ahead of new ones. For current [a] and new [b], the result is [a,b];
     * current [a] with new null gives [a]; an empty or null current list returns the new list
     * unchanged, including null.
     */
    private fun getResultFeedsList(
        currentFeedsList: List<ArticleItem>?,
        newFeedsList: List<ArticleItem>?
    ): List<ArticleItem>? {
        var resultList = newFeedsList
        if (!currentFeedsList.isNullOrEmpty()) {
            resultList = currentFeedsList + (resultList ?: emptyList())
        }
        return resultList
    }

    /**
     * Collects ids of ArticleTeasers only; null and empty ids are skipped, and any other item type
     * contributes nothing.
     */
    private fun getFeedItemListIds(elements: List<FeedItem>?): List<String> {
        return elements?.filterIsInstance<ArticleTeaser>()
            ?.map { it.id ?: "" }?.filter { it.isNotEmpty() } ?: emptyList()
    }

    /**
     * Empty ids are removed so they are not sent to the activity and rating queries.
     */
    private fun getIDsList(elements: List<ArticleItem>?): List<String> {
        return elements?.map { it.id }?.filter { it.isNotEmpty() } ?: emptyList()
    }

    /**
     * In the DISCO tenant group every teaser counts as having content. Elsewhere a teaser needs
     * full content of its own or details already held in memory.
     */
    private fun hasArticleContent(item: ArticleTeaser): Boolean {
        val unityGroup = unityTargetConfig.unityTenantsGroup
        return unityGroup == UnityTenantsGroup.DISCO ||
                item.hasFullContent ||
                inMemoryArticleDetailsStorage.hasArticle(item.id)
    }

    /**
     * The first matching branch wins, so order matters. A custom section with a widget transformer
     * is mapped by the widget before any type check. In the PROMETHEUS group the external-link
     * branch is skipped, so such items fall through to the type checks or the article-teaser
     * branch.
     */
    private fun toFeedItem(
        item: ArticleItem,
        likesMap: Map<String, ArticleLike>? = null,
        embedLinkSettings: EmbedLinkSettings? = null,
        statesMap: Map<String, ArticleState>? = null,
        communitiesMap: Map<String, CommunityDataDTO>? = null,
        ratingsMap: Map<String, List<ContentRatingDTO>>? = null,
        widgetTransformer: WidgetTransformer? = null,
        parameters: ArticlesLoadingParameters? = null,
        sharesMap: Map<String, ArticleShare>? = null,
        bookmarksMap: Map<String, BookmarkItem>? = null,
    ): FeedItem? {
        return when {
            item.isCustomSection() && widgetTransformer != null -> {
                widgetTransformer.mapToTeaser(item)
            }

            item.isCrassAd(unityTargetConfig.unityTenantsGroup) -> {
                item.toNativeAdTeaser(adCorrelation, unityTargetConfig.unityTenantsGroup)
            }

            unityTargetConfig.unityTenantsGroup != UnityTenantsGroup.PROMETHEUS && item.isExternalLink() -> {
                item.toExternalLinkTeaser().apply {
                    this.embedLinkSettings = embedLinkSettings
                }
            }

            item.type == "section" -> {
                item.toSectionItem()
            }

            item.type == "slider" -> {
                item.toSliderItem()
            }

            item.type == "tag" -> {
                item.toTagItem()
            }

            item.type == "author" -> {
                item.toAuthorItem()
            }

            else -> {
                item.toArticleTeaser().apply {
                    // The liked flag is set first because the community data below is built from
                    // it.
                    isArticleLiked = isLiked(unityTargetConfig, ratingsMap, item.id, likesMap)
                    val communityDTOItem =
                        communitiesMap?.get(item.id) ?: item.clientdata?.community?.toCommunitiesDTO(
                            item.id,
                            null
                        )
                    community = communityDTOItem.toCommunityData(
                        this.isArticleLiked ?: false
                    )
                    readAt = statesMap?.get(item.id)?.readAt
                    this.embedLinkSettings = embedLinkSettings
                    // Article teasers carry the same correlation value as native ads built in the
                    // same load.
                    this.correlator = this@ArticleUseCase.adCorrelation
                    this.requestCategoryId = parameters?.categoryId
                    isArticleShared = sharesMap?.get(item.id) != null
                    this.isBookmarked = bookmarksMap?.get(item.id) != null
                }
            }
        }
    }

    /**
     * PROMETHEUS treats an item as liked when it has at least one rating; other groups need a like
     * entry for its id. For example, ratings {"x": []} gives false for "x", and {"x": [r]} gives
     * true.
     */
    private fun isLiked(
        unityTargetConfig: UnityTargetConfig,
        ratingsMap: Map<String, List<ContentRatingDTO>>?,
        itemId: String,
        likesMap: Map<String, ArticleLike>?,
    ) = when (unityTargetConfig.unityTenantsGroup) {
        UnityTenantsGroup.PROMETHEUS -> {
            ratingsMap?.get(itemId)?.isNotEmpty() == true
        }

        else -> {
            likesMap?.get(itemId) != null
        }
    }


    /**
     * Entry point that returns the full pipeline. An explicitly passed null feedTransformer is
     * replaced with a fresh ArticleFeedTransformer.
     */
    suspend fun loadArticleTeasers(
        parameters: ArticlesLoadingParameters,
        feedTransformer: FeedTransformer? = ArticleFeedTransformer(
            unityTargetConfig,
            unityFBConfigValuesProvider
        ),
        widgetTransformer: WidgetTransformer? = null
    ): Flow<Resource<ArticlesFeed>> {
        val localFeedTransformer = feedTransformer
            ?: ArticleFeedTransformer(unityTargetConfig, unityFBConfigValuesProvider)
        // Read as adCorrelation == null || (shouldFetch && no previously loaded items). A fetching
        // first-page load always gets a new correlation; an offline or follow-up page keeps the
        // existing one.
        if (adCorrelation == null || parameters.shouldFetch && parameters.previouslyLoadedItemsList.isEmpty()) {
            adCorrelation = generateCorrelation()
        }

        // The last argument is true only for the PROMETHEUS tenant group.
        val articlesFlow = unityRepository.getArticles(
            parameters.url,
            parameters.categoryId,
            parameters.shouldFetch,
            parameters.shouldSaveToDB,
            unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS
        ).map { it.map(ArticleTeasersContentMapper1) }
        val loadingJob = parameters.job
        val oldItemsIds: List<String> = getFeedItemListIds(parameters.previouslyLoadedItemsList)

        // Repository emissions are handled one at a time, each inner flow collected fully before
        // the next. The result is combined with the iframe template and run on
        // Dispatchers.Default.
        return articlesFlow.flatMapConcat { resource: Resource<ContentData> ->
            if (resource is Error) {
                errorFlowCase(resource, oldItemsIds, parameters, localFeedTransformer)
            } else {
                // successFlowCase runs only when emptyDataCase emitted nothing for this resource.
                emptyDataCase(resource, parameters, localFeedTransformer).onEmpty {
                    emitAll(
                        successFlowCase(
                            resource = resource,
                            oldItemsIds = oldItemsIds,
                            parameters = parameters,
                            parentContext = loadingJob,
                            localFeedTransformer = localFeedTransformer,
                            widgetTransformer = widgetTransformer,
                            trackingData = parameters.trackingData
                        )
                    )
                }
            }
        }.combine(
            flow = assetsDataManager.getStringAssetFromFlow("article_teaser_iframe_template.html"),
            transform = ::combineWithWebTemplate
        )
            .flowOn(Dispatchers.Default)
    }
}
