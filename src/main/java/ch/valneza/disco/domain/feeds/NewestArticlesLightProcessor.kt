/*
 * Builds the compact newest-articles ticker for the feed. loadElement fetches article teasers in
 * the background from the tenant's newest-feed URL, stores the resulting ArticlesFeed in
 * loadedEmbedsMap and notifies loadingListener with the prefix. createDiscoFeedElements later
 * turns a stored feed into display items. One job is shared by loading, by the parameters handed
 * to the use case and by cancellation in onDestroy, so a new load always replaces the previous
 * one.
 */
package ch.valneza.disco.domain.feeds

import ch.valneza.disco.R
import ch.valneza.disco.misc.extensions.transformArticleTeaserToSingleUIModel
import ch.valneza.disco.model.DiscoCategoryButtonModel
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoNewsTickerLightModel
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.model.UISectionItem
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.SectionItem
import ch.valneza.unity.ui.feature.articles.domain.ArticleUseCase
import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class NewestArticlesLightProcessor @Inject constructor(
    private val remoteConfigValues: UnityFBConfigValuesProvider,
    private val parametersProvider: DiscoItemUIParametersProvider,
    private val preferenceUtils: UnityPreferenceUtils,
    private val stringProvider: StringProvider,
    private val articleUseCase: ArticleUseCase,
) : BaseFeedsItemNetworkProcessor<ArticlesFeed>() {

    override val prefix: String
        get() = "newsticker-light"

    companion object {
        /**
         * Upper bound on ticker articles, applied after ads are removed; e.g. 10 teasers with 2
         * ads leave 8, cut to 7.
         */
        const val AMOUNT_OF_NEWEST_ARTICLES = 7
    }

    /**
     * Replaced on every load; onDestroy cancels whichever job is current at that moment.
     */
    private var job: Job = SupervisorJob()

    /**
     * Built fresh on each call, so the tenant's current newest-feed URL is used; the category id
     * is fixed to "newsticker".
     */
    private fun getNewestDomainCategoryItem(): DomainCategoryItem {
        return DomainCategoryItem(
            stringProvider.getString(R.string.SideMenuNewestSectionTitle),
            stringProvider.getString(R.string.NewestFeedTitle),
            remoteConfigValues.getNewestFeedUrl(preferenceUtils.getTenantId().toString()),
            categoryId = "newsticker",
        )
    }

    override fun loadElement(id: String) {
        // Without a newest-feed URL for the current tenant nothing is loaded, and the stored entry
        // for id is left untouched.
        val headerUrl = remoteConfigValues.getNewestFeedUrl(preferenceUtils.getTenantId().toString())
            ?: return

        // Cancelling the running load first keeps an older response from overwriting the entry
        // after a newer load has started.
        if (job.isActive) {
            job.cancel()
        }
        job = SupervisorJob()

        // Clears any earlier result for id until new data arrives.
        loadedEmbedsMap[id] = null
        // The Default dispatcher keeps loading off the main thread; the same job also goes to the
        // use case through the parameters.
        val scope = CoroutineScope(job + Dispatchers.Default)
        val parameters = ArticlesLoadingParameters(
            url = headerUrl,
            cellType = "newsticker",
            job = job
        )
        scope.launch {
            // Only SUCCESS resources with non-null data are stored; other statuses are ignored, so
            // a failed load leaves the entry null.
            articleUseCase.loadArticleTeasers(parameters).collect { resource: Resource<*> ->
                if (resource.status == Resource.Status.SUCCESS) {
                    (resource.data as ArticlesFeed?)?.let {
                        // The map is written from a background coroutine, so the write happens
                        // under the map's lock.
                        synchronized(loadedEmbedsMap) {
                            loadedEmbedsMap[id] = it
                        }
                        // The listener is told the prefix, not the id.
                        loadingListener?.invoke(prefix)
                    }
                }
            }
        }
    }

    /**
     * Keeps non-ad ArticleTeaser items, takes at most seven and reshapes each for the ticker. The
     * time label becomes the update-later text or the live text when those flags are set, and
     * update-later wins if both are. Type, opinion and focus are cleared and the image is hidden.
     * Returns an empty list when no article remains.
     */
    override fun createDiscoFeedElements(element: ArticlesFeed, index: Int): List<DiscoFeedItem> {
        val newestArticles = element.articles?.filterIsInstance<ArticleTeaser>()
            ?.filter { it.type != "ad" }
            ?.take(AMOUNT_OF_NEWEST_ARTICLES)
            ?.map { articleTeaser ->
                val article = articleTeaser.transformArticleTeaserToSingleUIModel(
                    parametersProvider
                )
                if (article.isUpdateFollowing) {
                    article.time = stringProvider.getString(R.string.UpdateLater)
                } else if (article.isLiveVisible) {
                    article.time = stringProvider.getString(R.string.Live)
                }

                article.articleType = null
                article.isOpinion = false
                article.isFocus = false
                article.isImageHidden = true
                article
            }?.toMutableList<DiscoFeedItem>()

        return if (!newestArticles.isNullOrEmpty()) {
            // The last article is flagged before the category button is appended, so the button
            // follows it and the ticker model receives the articles plus the button.
            newestArticles.let { articles ->
                (articles.last() as UIArticleTeaserModel).isLastNewsTickerLight = true

                articles.add(
                    DiscoCategoryButtonModel(getNewestDomainCategoryItem())
                )
            }

            // Past the first position the ticker gets a section header: the cached header for the
            // prefix is reused with its category refreshed, otherwise a new one is built with the
            // newest-feed title.
            if (index > 0) {
                listOf(
                    sectionItemsMap[prefix]?.also { newestSectionItem ->
                        newestSectionItem.categoryItem = getNewestDomainCategoryItem()
                    } ?: UISectionItem(
                        SectionItem(title = stringProvider.getString(R.string.NewestFeedTitle)),
                        categoryItem = getNewestDomainCategoryItem()
                    ),
                    DiscoNewsTickerLightModel(newestArticles)
                )
            } else {
                // At index 0 the ticker is shown without a header.
                listOf(
                    DiscoNewsTickerLightModel(newestArticles)
                )
            }
        } else emptyList()
    }

    fun onDestroy() {
        job.cancel()
    }

    /**
     * Drops the cached result kept under the prefix key.
     */
    fun refresh() {
        loadedEmbedsMap.remove(prefix)
    }
}
