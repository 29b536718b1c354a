/*
 * Loads recommender article teasers from a URL built from remote config, stores each successful
 * result in loadedEmbedsMap under the requested id, then signals loadingListener with the
 * "recommender" prefix. processList only runs the inherited processing when the user is logged in
 * and the recommender is not disabled. createDiscoFeedElements turns a loaded ArticlesFeed into
 * feed items, with an optional section header first. A later loadElement call cancels the earlier
 * one.
 */
package ch.valneza.disco.domain.feeds

import ch.valneza.disco.misc.extensions.transformArticleTeaserToSingleUIModel
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UISectionItem
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.misc.extensions.setDiscoCellsTypes
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate
import ch.valneza.unity.ui.feature.articles.domain.ArticleUseCase
import ch.valneza.unity.ui.feature.articles.misc.ArticleUtils
import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unity.ui.misc.extensions.model.isRenderInWebView
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.repository.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RecommenderFeedsItemNetworkProcessor @Inject constructor(
    private val remoteConfigValues: FirebaseConfigValuesProvider,
    private val articleUseCase: ArticleUseCase,
    private val parametersProvider: DiscoItemUIParametersProvider,
    private val paywallUserStatusController: PaywallUserStatusController,
    private val unityDataConfig: UnityDataConfig,
    private val unityTdaManager: UnityBrivetroManager,
    private val connectivityListenerDelegate: ConnectivityListenerDelegate,
) : BaseFeedsItemNetworkProcessor<ArticlesFeed>() {

    private var hasRecommenderArticles: Boolean = false
    
    private var job: Job = SupervisorJob()

    fun hasRecommenderArticles(): Boolean = hasRecommenderArticles

    override val prefix: String
        get() = "recommender"

    override fun loadElement(id: String) {
        // If the recommender config or its url is null, the method returns here and any running
        // load keeps going.
        val recommenderUrl = remoteConfigValues.recommenderConfig?.url
            ?.replace("{clientRef}", unityTdaManager.getClientRef())
            ?.replace("{tenantId}", unityDataConfig.tenantId.toString())
            ?: return
        // A cancelled Job cannot be reused, so a fresh SupervisorJob replaces it. Only the newest
        // request can then write results.
        if (job.isActive) job.cancel()
        job = SupervisorJob()
        // Clears the id's entry so stale data is not shown while the new load runs.
        loadedEmbedsMap[id] = null

        val scope = CoroutineScope(job + Dispatchers.Default)
        val parameter = ArticlesLoadingParameters(
            url = recommenderUrl,
            categoryId = prefix,
            shouldFetch = connectivityListenerDelegate.connectivityLiveData.value == true,
            job = job
        )

        // Runs on Dispatchers.Default, so writes to the map happen off the caller's thread.
        scope.launch {
            articleUseCase.loadArticleTeasers(parameter).collect {
                // Loading and error emissions, and success without data, leave the entry as null.
                if (it.status == Resource.Status.SUCCESS && it.data != null) {
                    // Locks the map because this write comes from a background coroutine while
                    // other code may read it.
                    synchronized(loadedEmbedsMap) {
                        loadedEmbedsMap[id] = it.data
                    }
                    loadingListener?.invoke(prefix)
                }
            }
        }
    }

    fun onDestroy() {
        job.cancel()
    }

    override fun processList(list: MutableList<DiscoFeedItem>) {
        // A null config, or a null enabled flag, still counts as enabled. Only an explicit false
        // turns the recommender off.
        if (paywallUserStatusController.isUserLoggedIn && remoteConfigValues.recommenderConfig.run { this?.enabled != false })
            super.processList(list)
        else
            hasRecommenderArticles = false
    }

    fun refresh(){
        // Removes only the entry stored under the "recommender" key.
        loadedEmbedsMap.remove(prefix)
    }

    override fun createDiscoFeedElements(element: ArticlesFeed, index: Int): List<DiscoFeedItem> {
        val newList = mutableListOf<DiscoFeedItem>()
        // Keeps only ArticleTeaser items that are not of type "ad". When connectivity is not true
        // (false or null), an item stays only if its type is valid offline and it is not rendered
        // in a WebView.
        val sectionItem = sectionItemsMap[prefix] as UISectionItem?
        val articleTeaserList =
            element.articles
                ?.also { it.setDiscoCellsTypes(remoteConfigValues.layoutMapping?.phone ?: emptyMap()) }
                ?.filter {
                    it is ArticleTeaser
                            && it.type != "ad"
                            && (
                                connectivityListenerDelegate.connectivityLiveData.value == true
                                        || (ArticleUtils.isValidForOffline(it.type) && !it.isRenderInWebView())
                            )
                }
                ?.map {
                    (it as ArticleTeaser).transformArticleTeaserToSingleUIModel(
                        parametersProvider
                    ).apply {
                        // Every teaser shows its image and carries the feed-level trackingData.
                        isImageHidden = false
                        trackingData = element.trackingData
                    }
                }
                ?.toMutableList()

        // The header appears only above a non-empty list and never at index 0. For example, 3
        // articles at index 2 give a header plus 3 items, while at index 0 they give just 3 items.
        if (!articleTeaserList.isNullOrEmpty() && index != 0 && sectionItem != null)
            newList.add(sectionItem)

        articleTeaserList?.toList()?.let(newList::addAll)
        // Set false when the filtered list is empty or the feed has no articles.
        hasRecommenderArticles = !articleTeaserList.isNullOrEmpty()

        return newList
    }
}
