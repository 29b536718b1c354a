/*
 * Builds the most-popular feed block from a network object and keeps it in step with article read
 * state. loadElement fetches the object in a background coroutine, stores it in loadedEmbedsMap
 * under the given id, notifies loadingListener and starts watching read state.
 * createDiscoFeedElements then turns the stored object into up to three collapsible sections and
 * records the result in lastElements. handleClickOnState flips a section's open flag and asks for
 * a reload, and processLoadedElements rebuilds the block in the feed; openState and lastElements
 * are shared by all these paths.
 */
package ch.valneza.disco.domain.feeds

import android.net.Uri

import ch.valneza.disco.R
import ch.valneza.disco.data.DiscoApiRepository
import ch.valneza.disco.misc.extensions.transformArticleTeaserToSingleUIModel
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoMostPopularHeader
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.model.UISectionItem
import ch.valneza.disco.model.data.MostPopularMapObject
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.toArticleTeaser
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import timber.log.Timber

class MostReadFeedsItemsNetworkProcessor @Inject constructor(
    private val discoApiRepository: DiscoApiRepository,
    private val unityFBConfigValuesProvider: FirebaseConfigValuesProvider,
    private val dataConfig: UnityDataConfig,
    private val parametersProvider: DiscoItemUIParametersProvider,
    private val stringsProvider: StringProvider,
    private val articleActivityRepository: ArticleActivityRepository,
    private val oIDCLoginController: OIDCLoginController,
) : BaseFeedsItemNetworkProcessor<MostPopularMapObject>() {

    /**
     * Holds the current read-state observer so each new load can cancel the previous one.
     */
    private var job: Job = SupervisorJob()
    override val prefix: String
        get() = "most-popular"

    /**
     * Open flags per section key, with only most_read expanded at first; the keys must match the
     * type strings passed to setElementByType and the mostPopularType of headers.
     */
    private val openState: MutableMap<String, Boolean> = mutableMapOf(
        Pair("most_read", true),
        Pair("most_commented", false),
        Pair("most_shared", false)
    )

    /**
     * Items produced by the last createDiscoFeedElements call; used both to spot read-state
     * changes and to find the old block in the feed.
     */
    internal var lastElements: List<DiscoFeedItem> = ArrayList()

    /**
     * Gathers the ids of the first ITEMS_LIMIT articles of each list into one set, so an id found
     * in two lists is kept once; a null list at any level is skipped.
     */
    private fun fillListForObject(
        mostPopularMapObject: MostPopularMapObject,
        idsToSubscribe: MutableSet<String>
    ) {
        mostPopularMapObject.mostCommented?.content?.elements?.let { elements ->
            elements.take(ITEMS_LIMIT).map { element -> element.id }.let {
                idsToSubscribe.addAll(it)
            }
        }
        mostPopularMapObject.mostRead?.content?.elements?.let { elements ->
            elements.take(ITEMS_LIMIT).map { element -> element.id }.let {
                idsToSubscribe.addAll(it)
            }
        }
        mostPopularMapObject.mostShared?.content?.elements?.let { elements ->
            elements.take(ITEMS_LIMIT).map { element -> element.id }.let {
                idsToSubscribe.addAll(it)
            }
        }
    }


    private fun observeReadStateUpdates(mostPopularMapObject: MostPopularMapObject) {
        var isSkipInitData = true
        job.cancel()
        // The launched coroutine's Job is what ends up in job, so the next call cancels this
        // observer.
        job = CoroutineScope(Dispatchers.Default + SupervisorJob().also { job = it }).launch {
            val allIds =
                mutableSetOf<String>().apply { fillListForObject(mostPopularMapObject, this) }
            // When no ids were gathered, nothing is observed and no reload can be triggered.
            if (allIds.isNotEmpty()) {
                articleActivityRepository.getArticleState(allIds).collect {
                    // The first emission is the current state; only later changes trigger a reload
                    if (isSkipInitData) {
                        isSkipInitData = false
                    } else {
                        val readUpdatedIds = it.map { item -> item.id }
                        lastElements.forEach { discoFeedItem ->
                            if (discoFeedItem is UIArticleTeaserModel) {
                                // Since && binds tighter than ||, a reload is asked for when an
                                // unread teaser's id is now in the emission or a read teaser's id
                                // is missing from it; for example, an unread teaser "a" with an
                                // emission holding "a" calls loadingListener(prefix), once per
                                // such teaser.
                                if (!discoFeedItem.isRead && discoFeedItem.id in readUpdatedIds || discoFeedItem.isRead && discoFeedItem.id !in readUpdatedIds) {
                                    loadingListener?.invoke(prefix)
                                }
                            }
                        }
                    }
                }

            }
        }
    }


    /**
     * Appends a header for type and, only when that section is open, its teasers.
     */
    private fun setElementByType(
        item: List<ArticleItem>?,
        type: String,
        title: String,
        list: MutableList<DiscoFeedItem>,
    ) {
        val elements = item?.mapIndexed { index, articleItem ->
            articleItem.toArticleTeaser().apply {
                // readAt is taken from the repository's current stored state for each article.
                readAt = articleActivityRepository.getArticleState(articleItem.id)?.readAt
            }.transformArticleTeaserToSingleUIModel(parametersProvider).apply {
                // Positions are 1-based, so three items get 1, 2 and 3.
                position = index + 1
                cellType = prefix
                isImageHidden = true
                articleType = null
                this.comments = ""
                isFocus = false
            }
        } ?: emptyList()
        // The header is added even when the list is null or empty; a type missing from openState
        // counts as closed.
        list.add(DiscoMostPopularHeader(title, openState[type] ?: false, type))
        if (openState[type] == true) {
            if (elements.isNotEmpty()) {
                // Flags the final teaser of an open section.
                elements.last().isLastMostPopular = true
            }
            list.addAll(elements)
        }
    }

    override fun loadElement(id: String) {
        // A null entry marks the id as loading before the request runs.
        loadedEmbedsMap[id] = null
        GlobalScope.launch {
            // With no configured URL, the placeholder is removed and nothing loads.
            val url = unityFBConfigValuesProvider.mostPopularUrl ?: run {
                synchronized(loadedEmbedsMap) {
                    loadedEmbedsMap.remove(id)
                }
                return@launch
            }
            Timber.d("MRF load for id $id")
            // Adds the user id, the tenant id and nrecs set to ITEMS_LIMIT (3) as query
            // parameters.
            val uri = Uri.parse(url).buildUpon()
                .appendQueryParameter("userid", oIDCLoginController.oidcUserData?.brivetroId)
                .appendQueryParameter("tenantid", dataConfig.tenantId.toString())
                .appendQueryParameter("nrecs", "$ITEMS_LIMIT")
            Timber.d("MRF load for $uri")
            val mostPopularObject =
                discoApiRepository.requestMostPopularObject(uri.toString())
            // A failed request removes the placeholder so the id is no longer marked as loading.
            if (mostPopularObject == null) {
                synchronized(loadedEmbedsMap) {
                    loadedEmbedsMap.remove(id)
                }
            }
            mostPopularObject?.let {
                synchronized(loadedEmbedsMap) {
                    loadedEmbedsMap[id] = mostPopularObject
                }
                // Listeners hear of the id before read-state watching starts for the new object.
                loadingListener?.invoke(id)
                observeReadStateUpdates(mostPopularObject)
            }
        }
    }

    override fun processLoadedElements(feedItemsList: MutableList<DiscoFeedItem>) {
        // Any header in the list shows a most-popular block is already rendered; return@forEach
        // only skips to the next item, so the loop still visits all items.
        var trendingStateChange = false
        feedItemsList.forEach {
            if (it is DiscoMostPopularHeader) {
                trendingStateChange = true
                return@forEach
            }
        }
        super.processLoadedElements(feedItemsList)
        if (trendingStateChange) {
            if (lastElements.isNotEmpty()) {
                // The first old item's position is looked up after the parent processing, then
                // every other old item is removed and that position is passed to updateElement.
                val index = feedItemsList.indexOf(lastElements[0])
                if (feedItemsList.size > 1) feedItemsList.removeAll(lastElements.subList(1, lastElements.size))
                updateElement(index, prefix, feedItemsList)
            }
        }
    }

    override fun createDiscoFeedElements(
        element: MostPopularMapObject,
        index: Int
    ): List<DiscoFeedItem> {
        val result = mutableListOf<DiscoFeedItem>()
        // The section header is added only when the block is not at index 0.
        val headerModel = sectionItemsMap[prefix] as UISectionItem?
        val mostPopularConfig = unityFBConfigValuesProvider.mostPopularConfig
        if (index != 0 && headerModel != null) {
            result.add(headerModel)
        }
        // Each section is shown when there is no config or its flag is enabled.
        if ((mostPopularConfig == null || mostPopularConfig.isMostReadEnabled)) {
            setElementByType(
                element.mostRead?.content?.elements?.take(ITEMS_LIMIT),
                "most_read",
                stringsProvider.getString(R.string.MostRead),
                result
            )
        }
        if ((mostPopularConfig == null || mostPopularConfig.isMostCommentedEnabled)) {
            setElementByType(
                element.mostCommented?.content?.elements?.take(ITEMS_LIMIT),
                "most_commented",
                stringsProvider.getString(R.string.MostCommented),
                result
            )
        }
        if ((mostPopularConfig == null || mostPopularConfig.isMostSharedEnabled)) {
            setElementByType(
                element.mostShared?.content?.elements?.take(ITEMS_LIMIT),
                "most_shared",
                stringsProvider.getString(R.string.MostShared),
                result,
            )
        }
        // Stored so read-state checks and processLoadedElements work on the block just built.
        lastElements = result
        return result
    }

    fun handleClickOnState(item: DiscoMostPopularHeader) {
        // A missing key counts as closed, so the first click opens it; the reload is requested
        // under prefix.
        val state = openState[item.mostPopularType] ?: false
        openState[item.mostPopularType] = !state
        loadingListener?.invoke(prefix)
    }

    companion object {
        /**
         * Caps the ids watched, the teasers per section and the nrecs request parameter.
         */
        private const val ITEMS_LIMIT = 3
    }
}
