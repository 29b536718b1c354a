/*
 * Builds the feed list shown for one category and keeps it current. A category set through
 * setCategoryItem reaches the loader, whose parameters pass through categoryItemDataMediator into
 * source. Each new parameters value cancels the previous job, waits for the first settled
 * resource, turns it into UI items with processLoadedFeeds and emits it. The network processors
 * then report later loads through listeners; each report copies the last emitted list, lets the
 * processor amend it under a mutex and emits it again. Login changes and content refresh notices
 * trigger refresh or reload, onDestroy cancels the job and removes those listeners, and the click
 * and tracking methods read the current list from source.
 */
package ch.valneza.disco.ui.screens.feeds

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData

import ch.valneza.disco.domain.analytics.DiscoTDATracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker
import ch.valneza.disco.domain.app.ContentRefreshRequiredNotifier
import ch.valneza.disco.domain.bookmark.BookmarkAccessManager
import ch.valneza.disco.domain.feeds.BaseFeedsItemNetworkProcessor
import ch.valneza.disco.domain.feeds.DiscoItemUIParametersProvider
import ch.valneza.disco.domain.feeds.EmbedsFeedsItemNetworkProcessor
import ch.valneza.disco.domain.feeds.MostReadFeedsItemsNetworkProcessor
import ch.valneza.disco.domain.feeds.NewestArticlesLightProcessor
import ch.valneza.disco.domain.feeds.NewsletterFeedsItemNetworkProcessor
import ch.valneza.disco.domain.feeds.RecommenderFeedsItemNetworkProcessor
import ch.valneza.disco.domain.feeds.SortArticlesByDateProcessor
import ch.valneza.disco.domain.feeds.category.CategoryNameProvider
import ch.valneza.disco.domain.paywall.PaywallNavigationController
import ch.valneza.disco.misc.ads.DiscoAdFreeController
import ch.valneza.disco.misc.extensions.transformArticleTeaserToUI
import ch.valneza.disco.misc.utils.TDATrackingUtils
import ch.valneza.disco.misc.utils.UrlUtils
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoMostPopularHeader
import ch.valneza.disco.model.DiscoNativeAdTeaser
import ch.valneza.disco.model.FirstPageEndFeedItem
import ch.valneza.disco.model.NewsletterRequestStatus
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.model.UISectionItem
import ch.valneza.disco.model.analytics.ScrollEventSection
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.navigation.level.second.ArticleTransitionNavigator
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.data.local.DiscoPreferences
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.disco.base.misc.extensions.setDiscoCellsTypes
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager
import ch.valneza.unity.paywall.domain.PaywallManager
import ch.valneza.unity.paywall.model.paywall.PaywallUser
import ch.valneza.unity.paywall.ui.LoginFragmentListener
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate
import ch.valneza.unity.ui.feature.articles.domain.ArticleLoadingController
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.repository.extensions.map
import ch.valneza.unitysdk.data.repository.util.Resource

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import ch.valneza.unitysdk.misc.extensions.nonCancellingLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class FeedsViewModel @Inject constructor(
    private val provider: DiscoItemUIParametersProvider,
    private val articleTransitionNavigator: ArticleTransitionNavigator,
    internal val articleLoadingController: ArticleLoadingController,
    internal val connectivityListenerDelegate: ConnectivityListenerDelegate,
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    private val sortArticlesByDateProcessor: SortArticlesByDateProcessor,
    private val embedsArticlesProcessor: EmbedsFeedsItemNetworkProcessor,
    internal val newsletterArticlesProcessor: NewsletterFeedsItemNetworkProcessor,
    private val newestArticlesLightProcessor: NewestArticlesLightProcessor,
    private val recommenderFeedsItemNetworkProcessor: RecommenderFeedsItemNetworkProcessor,
    private val discoTDATracker: DiscoTDATracker,
    private val firebaseScreenViewTracker: FirebaseScreenViewTracker,
    private val firebaseEventsTracker: FirebaseEventsTracker,
    private val tdaTrackingUtils: TDATrackingUtils,
    internal val discoPreferences: DiscoPreferences,
    private val discoAdFreeController: DiscoAdFreeController,
    private val paywallManager: PaywallManager,
    private val contentRefreshRequiredNotifier: ContentRefreshRequiredNotifier,
    private val mostReadFeedsItemsNetworkProcessor: MostReadFeedsItemsNetworkProcessor,
    private val urlUtils: UrlUtils,
    private val userStatusProvider: UserStatusProvider,
    internal val topNavigatorController: TopNavigatorController,
    internal val dispatchers: AppDispatchers,
    internal val loginFragmentListener: LoginFragmentListener,
    internal val paywallNavigatorController: PaywallNavigationController,
    private val categoryNameProvider: CategoryNameProvider,
    private val bookmarkAccessManager: BookmarkAccessManager,
    internal val remoteBookmarksManager: RemoteBookmarksManager
) {

    // Last resource handed to the LiveData. updateThenEmit copies its list for every later change,
    // so feedModelEmit must set it before any processor listener fires; emitData ensures this by
    // emitting first.
    private lateinit var lastEmitedResource: Resource<MutableList<DiscoFeedItem>>
    // Parent of the current load. It is replaced on every new parameters value in source and
    // passed to the loader, so cancelling it stops the block in source and the coroutines launched
    // on its context.
    var job: Job = SupervisorJob()
    // Last known connectivity, seeded from the current value at construction; the mediator
    // compares it with each new value to spot a change from offline to online.
    private var onlineMode: Boolean? =
        connectivityListenerDelegate.connectivityLiveData.value
    private var isDestroyed = false
    // True from ON_CREATE or ON_RESUME until ON_PAUSE, as set by lifecycleObserver.
    internal var isResumed = false
    // Set after the first successful load of a category has been tracked; setCategoryItem,
    // onRefresh and the content refresh observer reset it, so the next success tracks again.
    internal var isCategoryLoaded = false

    // Five processors, applied in this order in processLoadedFeeds, and each given a loading
    // listener in emitData.
    internal val networkFeedProcessors: List<BaseFeedsItemNetworkProcessor<*>> = listOf(
        embedsArticlesProcessor,
        newsletterArticlesProcessor,
        mostReadFeedsItemsNetworkProcessor,
        newestArticlesLightProcessor,
        recommenderFeedsItemNetworkProcessor
    )

    // Only create, resume and pause change isResumed; other events, destroy included, leave it as
    // it is.
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                isResumed = true
            }
            Lifecycle.Event.ON_RESUME -> {
                isResumed = true
            }
            Lifecycle.Event.ON_PAUSE -> {
                isResumed = false
            }
            else -> {
            }
        }
    }

    // Combines category parameters with connectivity: a new parameters value is passed through,
    // and a return to online re-posts the current value, so source starts a new load with it.
    var categoryItemDataMediator: MutableLiveData<ArticlesLoadingParameters> =
        MediatorLiveData<ArticlesLoadingParameters>().apply {
            addSource(articleLoadingController.categoryItemData) {
                value = articleLoadingController.categoryItemData.value
            }
            addSource(connectivityListenerDelegate.connectivityLiveData) { isOnline ->
                // Re-deliver the current parameters once the connection comes back
                if (onlineMode == false && isOnline == true) {
                    // Example: a stored false followed by isOnline true re-posts; true to true, or
                    // null to true, does not, since only a stored false counts as offline.
                    value?.let { postValue(it) }
                }
                onlineMode = isOnline
            }
        }

    // Each parameters value starts a fresh load. The previous job is cancelled, so listeners from
    // the old load that launch on its context stop emitting, and a new SupervisorJob scopes this
    // load on the main thread.
    var source: LiveData<Resource<MutableList<DiscoFeedItem>>> =
        Transformations.switchMap(categoryItemDataMediator) { parameters ->
            job.cancel()
            job = SupervisorJob()
            val coroutineContext = CoroutineScope(job + Dispatchers.Main.immediate).coroutineContext
            nonCancellingLiveData<Resource<MutableList<DiscoFeedItem>>>(coroutineContext) {
                val articleFeedBundleData = getArticleBundleFeedBlock(parameters)
                // When processLoadedFeeds gives null, an empty list takes its place, so a success
                // hands the LiveData a list rather than null.
                emitData(
                    this,
                    articleFeedBundleData.map { processLoadedFeeds(it) ?: mutableListOf() },
                    coroutineContext
                )
                // The processors emit what they load later through this scope, which is open only
                // while the block runs: it runs until the job is cancelled.
                awaitCancellation()
            }
        }

    /**
     * Loads the page the parameters ask for (from the network when online, else from the cache)
     * and gives its first settled resource: the whole feed so far, or the error. The first success
     * of a category tracks it and names an author feed.
     */
    private suspend fun getArticleBundleFeedBlock(
        parameters: ArticlesLoadingParameters
    ): Resource<List<FeedItem>> = articleLoadingController.loadArticles(
        connectivityListenerDelegate.connectivityLiveData.value ?: false,
        true,
        parameters.copy(job = job)
    ).flowOn(dispatchers.io).first { it.status != Resource.Status.LOADING }.also {
        if (it.status == Resource.Status.SUCCESS) {
            // Set on every success, not only on the first one of a category.
            discoPreferences.isFeedsListLoadedBefore = true
            // isCategoryLoaded limits tracking and author naming to one call per load cycle;
            // errors leave it unchanged, so a later success can still track.
            if (!isCategoryLoaded) {
                trackingCall()
                updateNameAvailable()
                isCategoryLoaded = true
            }
        }
    }

    // Serialises updateThenEmit, so two processor reports can't both copy the same list and have
    // one overwrite the other's change.
    private val mutex = Mutex()

    // Any login status change, whatever its values, runs a full onRefresh.
    private val paywallListener = object : PaywallManager.OnPaywallStatusChanged {
        override fun onPaywallStatusChanged(isLoggedIn: Boolean, paywallUser: PaywallUser?) {
            onRefresh()
        }
    }

    // When reloadFeedIfNeed returns true, isCategoryLoaded becomes false, so the next success
    // tracks and names the category again; false leaves it true.
    private val contentUpdateObserver: (Unit) -> Unit = { _ ->
        isCategoryLoaded = !articleLoadingController.reloadFeedIfNeed(true)
    }

    // Both listeners stay registered for the object's whole life and are removed only in
    // onDestroy.
    init {
        addListeners()
    }

    private fun addListeners() {
        paywallManager.addListener(paywallListener)
        contentRefreshRequiredNotifier.addListener(contentUpdateObserver)
    }

    private fun removeListeners() {
        paywallManager.removeListener(paywallListener)
        contentRefreshRequiredNotifier.removeListener(contentUpdateObserver)
    }

    // Emits the first list, then wires every processor to re-emit as its own data arrives, then
    // runs one pass over the list with EmitDataNetworkFilter. The first emit must come first,
    // since it sets lastEmitedResource, which updateThenEmit reads.
    internal suspend fun emitData(
        liveDataScope: LiveDataScope<Resource<MutableList<DiscoFeedItem>>>,
        articleFeedBundleData: Resource<MutableList<DiscoFeedItem>>,
        context: CoroutineContext
    ) {
        feedModelEmit(liveDataScope, articleFeedBundleData)

        networkFeedProcessors.forEach {
            // Each assignment replaces the listener of any earlier load, so only the latest
            // LiveData scope receives that processor's updates.
            it.loadingListener = processLoadedData(
                liveDataScope = liveDataScope,
                processor = it,
                context = context
            )
        }

        newsletterArticlesProcessor.sendResultListener = getNewsletterResultListener(
            liveDataScope = liveDataScope,
            context = context
        )

        updateThenEmit(liveDataScope, context, EmitDataNetworkFilter(this))
    }

    // Works on a copy of the last emitted list, so the previous emission is not edited in place. A
    // resource without data emits nothing, and processing returns false to skip the emit. Each
    // change starts from the last emit, so updates made one after another accumulate.
    private fun updateThenEmit(
        liveDataScope: LiveDataScope<Resource<MutableList<DiscoFeedItem>>>,
        context: CoroutineContext,
        processing: (MutableList<DiscoFeedItem>) -> Boolean
    ) {
        CoroutineScope(context).launch {
            mutex.withLock {
                val list = lastEmitedResource.data?.toMutableList() ?: return@launch

                if (!processing(list))
                    return@launch

                // Keeps the status of the last resource and puts the edited list in its place.
                val resource = lastEmitedResource.map { list }
                feedModelEmit(liveDataScope, resource)
            }
        }
    }

    private suspend fun feedModelEmit(
        liveDataScope: LiveDataScope<Resource<MutableList<DiscoFeedItem>>>,
        articleFeedBundleData: Resource<MutableList<DiscoFeedItem>>
    ) {
        // Stored before emitting, so a later update starts from this list.
        lastEmitedResource = articleFeedBundleData
        liveDataScope.emit(articleFeedBundleData)
    }

    // The loaded string is ignored; each report re-runs ProcessLoadedElements for that processor
    // over the latest list.
    private fun processLoadedData(
        liveDataScope: LiveDataScope<Resource<MutableList<DiscoFeedItem>>>,
        processor: BaseFeedsItemNetworkProcessor<*>,
        context: CoroutineContext
    ): (String) -> Unit = { _ ->
        updateThenEmit(liveDataScope, context, ProcessLoadedElements(processor))
    }

    // Lets the newsletter processor place a sign-up result into the list; this processing always
    // returns true, so every result is emitted.
    private fun getNewsletterResultListener(
        liveDataScope: LiveDataScope<Resource<MutableList<DiscoFeedItem>>>,
        context: CoroutineContext
    ): (String, String?, String, String, NewsletterRequestStatus) -> Unit =
        { id, title, resultText, email, status ->
            updateThenEmit(liveDataScope, context) { list ->
                newsletterArticlesProcessor.processLoadedContent(list, id, title, resultText, email, status)
                true
            }
        }

    // Status 1 tracks the category again in the current job's scope, status 2 navigates back, and
    // any other status does nothing.
    internal fun handleLoginFragmentClose(closeStatus: Int) {
        when (closeStatus) {
            1 -> CoroutineScope(job + Dispatchers.Main.immediate).launch {
                trackingCall()
            }
            2 -> topNavigatorController.onBackNavigation(true)
        }
    }

    // Launched in GlobalScope rather than in the job, so neither onDestroy nor a new load cancels
    // it. Each element from tackCategory refreshes the author feed name on the main dispatcher.
    internal suspend fun trackingCall() {
        GlobalScope.launch {
            paywallManager.tackCategory(
                articleLoadingController.categoryItem,
                articleLoadingController.articleFeed?.contentData
            ).map {
                updateNameAvailable()
            }.flowOn(dispatchers.main).collect { }
        }
    }

    // Null input gives null. In order, it copies the items, inserts the first page end marker and
    // sets cell types from the phone layout mapping. It then turns the items into UI items, adds
    // the sort-by-date headers and lets each processor edit the list. Last it drops the marker,
    // the unwanted custom sections, teasers without an id and, when crass ads are off, native ads.
    internal fun processLoadedFeeds(feedItems: List<FeedItem>?): MutableList<DiscoFeedItem>? {
        val mutableFeedItems = feedItems?.toMutableList()
        addFirstPageEndFeedItem(mutableFeedItems)
        mutableFeedItems?.setDiscoCellsTypes(
            firebaseConfigValuesProvider.layoutMapping?.phone ?: emptyMap()
        )

        val filteredAndMapped = mutableFeedItems
            ?.transformArticleTeaserToUI(provider, getShowBundlesInAllSections())?.toMutableList()
            ?.apply {
                //Add header elements
                sortArticlesByDateProcessor.addSortByDateHeaderElements(
                    this,
                    articleLoadingController.categoryItem
                )

                networkFeedProcessors.forEach {
                    it.processList(this)
                }
                // the first page end marker has served the headers and processors; no row shows it
                removeAll(IsFirstPageEnd)
                removeSectionItem(this)
                removeAll { it is UIArticleTeaserModel && it.id.isNullOrEmpty() }
                removeCrassAdItem(this)
            }

        return filteredAndMapped
    }

    // Iterates a copy so removing from the list does not disturb the loop; when crass ads are off,
    // every native ad teaser is removed.
    private fun removeCrassAdItem(filteredAndMapped: MutableList<DiscoFeedItem>) {
        filteredAndMapped.toList().forEach {
            if (it is DiscoNativeAdTeaser && !discoAdFreeController.isCrassEnabled()) {
                filteredAndMapped.remove(it)
            }
        }
    }

    // Only custom sections are filtered. One is kept when its identifier is most-popular or
    // newsticker-light, or recommender while the recommender processor has articles; any other
    // custom section is removed. Example: a recommender section with no recommender articles is
    // removed.
    private fun removeSectionItem(filteredAndMapped: MutableList<DiscoFeedItem>) {
        filteredAndMapped.toList().forEach {
            if (it is UISectionItem) {
                if (it.sectionModel.articleTeaser?.type == "section" &&
                    it.sectionModel.articleTeaser?.subtype == "custom"
                ) {
                    if (!(it.sectionModel.customTypeIdentifier == "most-popular" ||
                                it.sectionModel.customTypeIdentifier == "newsticker-light" ||
                                it.sectionModel.customTypeIdentifier == "recommender" &&
                                recommenderFeedsItemNetworkProcessor.hasRecommenderArticles())
                    ) {
                        filteredAndMapped.remove(it)
                    }
                }
            }
        }
    }

    // Reads the remote flag as an integer: "1" or "2" give true, "0" gives false, and null, empty
    // or non-numeric values give false.
    private fun getShowBundlesInAllSections(): Boolean {
        val parameter = firebaseConfigValuesProvider.getParameterByKey("ShowBundlesInAllSections")
        if (parameter.isNullOrEmpty()) return false
        return try {
            parameter.toInt() != 0
        } catch (e: NumberFormatException) {
            false
        }
    }

    // For categories whose id starts with AppAUTHOR, passes the first author's first and last
    // name, joined by a space, as the category name; an empty or missing author list sends
    // nothing.
    internal fun updateNameAvailable() {
        articleLoadingController.categoryItem?.let { networkItem ->
            networkItem.categoryId?.let { categoryId ->
                if (categoryId.startsWith("AppAUTHOR")){
                    articleLoadingController.articleFeed?.contentData?.author?.authors?.let { list ->
                        if (list.isNotEmpty()){
                            categoryNameProvider.onCategoryNameAvailable(categoryId,
                                list[0].firstName + " " + list[0].lastName)
                        }
                    }
                }
            }
        }
    }

    // Cancelling the job ends the block in source and stops updates launched on its context; the
    // newest-articles and recommender processors are also told to stop.
    fun onDestroy() {
        job.cancel()
        isDestroyed = true
        newestArticlesLightProcessor.onDestroy()
        recommenderFeedsItemNetworkProcessor.onDestroy()
        removeListeners()
    }

    // Called once per view, so that isResumed follows the owner's lifecycle.
    fun onCreateView(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(lifecycleObserver)
    }

    // Items without a feed are ignored. An item lacking a network item gets one built from its own
    // id, title, feed and path, so the trackers and the loader always receive one.
    fun setCategoryItem(item: DomainCategoryItem) {
        val categoryItem = if (item.feed == null) return
        else if (item.networkItem == null)
            item.copy(
                networkItem = CategoryItem(
                    categoryId = item.categoryId,
                    name = item.sectionTitle,
                    feed = item.feed,
                    fullUrlPath = item.fullUrlPath
                )
            )
        else item

        firebaseScreenViewTracker.setCategory(categoryItem)
        discoTDATracker.trackCategory(categoryItem, null)
        articleLoadingController.categoryItem = categoryItem.networkItem
        // A true result from reloadFeedIfNeed resets isCategoryLoaded, so the coming success is
        // tracked.
        isCategoryLoaded = !articleLoadingController.reloadFeedIfNeed(true)
    }

    // The bookmarkAccessManager gate runs first. The toggle flips the teaser's current bookmark
    // state, and items that are not teasers do nothing.
    fun onBookmarkIconClicked(article: DiscoFeedItem) {
        bookmarkAccessManager.tryToBookmarkArticle {
            (article as? UIArticleTeaserModel)?.let {
                remoteBookmarksManager.setBookmark(it.linkedElement, !it.isBookmarked)
            }
        }
    }

    // A premium teaser for a user without in-app access is handled as a story click instead of
    // opening comments. Otherwise a teaser id builds the comments URL, and a missing id means no
    // navigation.
    fun onCommentsIconClicked(article: DiscoFeedItem, mainCategoryName: String?) {
        if (article is UIArticleTeaserModel &&
            article.isPremium && !userStatusProvider.isHaveInAppAccess
        ) {
            onStoryClicked(article, mainCategoryName)
        } else {
            article.let {
                (article as? UIArticleTeaserModel)?.id?.let {
                    articleTransitionNavigator.openStoryComments(
                        urlUtils.buildArticleCommentsUrl(it)
                    )
                }
            }
        }
    }

    // The most popular header is handled by its processor; any other item navigates with tracking
    // data built from its id and the current list in source.
    fun onStoryClicked(article: DiscoFeedItem, mainCategoryName: String?) {
        if (article is DiscoMostPopularHeader) {
            mostReadFeedsItemsNetworkProcessor.handleClickOnState(article)
        } else {
            val id = (article as? UIArticleTeaserModel)?.id

            val tdaTrackingData = tdaTrackingUtils.getTDATrackingData(
                id,
                source.value?.data,
                mainCategoryName,
                article
            )

            articleTransitionNavigator.onStoryClicked(
                article,
                mainCategoryName,
                tdaTrackingData
            )
        }
    }

    fun sendNewsLetter(
        email: String,
        newsletterId: String,
        title: String
    ) {
        newsletterArticlesProcessor.sendUserStatus(email, newsletterId, title)
    }

    // Whether another page is due is decided by the loader.
    fun onLoadNextPageEvent() {
        articleLoadingController.loadNextPageIfNeeded()
    }

    // Resets isCategoryLoaded so the next success tracks again, then refreshes the two processors,
    // the loader and the newsletter processor.
    fun onRefresh() {
        isCategoryLoaded = false
        newestArticlesLightProcessor.refresh()
        recommenderFeedsItemNetworkProcessor.refresh()
        articleLoadingController.refresh()
        newsletterArticlesProcessor.refresh()
    }

    // Marks where the first page ends. Example: a first page of 20 and a list of 35 put the marker
    // at index 20; with 20 or fewer items it goes last. Nothing is added when either list is null
    // or empty.
    private fun addFirstPageEndFeedItem(listFeedItems: MutableList<FeedItem>?) {
        val firstPage = articleLoadingController.firstPage
        if (!firstPage.isNullOrEmpty() && listFeedItems != null && listFeedItems.size > 0) {
            if (listFeedItems.size > firstPage.size) {
                listFeedItems.add(firstPage.size, FirstPageEndFeedItem())
            } else {
                listFeedItems.add(FirstPageEndFeedItem())
            }
        }
    }

    fun trackWebEvent(params: Map<String, String>) {
        firebaseEventsTracker.trackWebEvent(params, null)
    }

    // Reports the progress under the NEWEST section; the feed item is not passed on.
    fun trackNewestScrollDepthEvent(progress: Float, feed: DiscoFeedItem) {
        firebaseEventsTracker.trackHorizontalScrollDepth(ScrollEventSection.NEWEST, progress)
    }
}
