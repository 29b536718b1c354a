package ch.valneza.unity.ui.feature.articles.model

import ch.valneza.unity.sdk.model.UnityImageSizes
import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.sdk.model.domain.FeedItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * What one feed load asks for: the page url and category, whether to fetch from the network or
 * read the cache, the items of the pages loaded before (a next page is appended to them) and the
 * job the load belongs to.
 */
data class ArticlesLoadingParameters(
    val url: String = "",
    val categoryId: String = "",
    val categoryUrl: String? = null,
    val cellType: String? = null,
    val adPath: String? = null,
    val imageSizes: UnityImageSizes? = null,
    val isTablet: Boolean = false,
    val onlineMode: Boolean = true,
    val shouldFetch: Boolean = true,
    val shouldSaveToDB: Boolean = true,
    val isRefreshing: Boolean = false,
    val isNextPageAvailable: Boolean = false,
    val previouslyLoadedItemsList: List<FeedItem> = emptyList(),
    val trackingData: TrackingData? = null,
    val job: Job? = SupervisorJob(),
)
