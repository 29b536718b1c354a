/*
 * Shows one category's feed as a scrolling list with pull-to-refresh, fed by FeedsViewModel and
 * drawn by an ArticleAdapter. onViewCreated finds the views and wires the adapter, ad preloading,
 * pagination and scroll tracking in setAdapter, then observes the view model's source. SUCCESS and
 * ERROR resources, and LOADING resources after a delay, go through displayContentIfAvailable. That
 * method hands the list to the ads controller, the adapter and the prefetching layout manager,
 * then hides the loading views. The category comes from the fragment arguments and is swapped when
 * a sitemap update reports a different feed; onDestroyView clears listeners, pending callbacks and
 * view references.
 */
package ch.valneza.disco.ui.screens.feeds

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ch.valneza.disco.R
import ch.valneza.disco.misc.ads.DiscoAdsPreloadingController
import ch.valneza.disco.misc.ads.DiscoFeedsListScrollController
import ch.valneza.disco.misc.ui.recyclerviewpool.RecyclerViewPoolInitializer
import ch.valneza.disco.misc.ui.widgets.CustomDividerItemDecorator
import ch.valneza.disco.model.DiscoEmbedTeaser
import ch.valneza.disco.model.DiscoExternalLinkTeaser
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoNativeAdTeaser
import ch.valneza.disco.model.DiscoStubElement
import ch.valneza.disco.model.DiscoUIArticleEmbedTeaser
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.screens.base.BaseTmpFragment
import ch.valneza.disco.ui.screens.feeds.adapter.ArticleAdapter
import ch.valneza.disco.ui.screens.main.MainViewModel
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.ui.base.elements.widgets.webview.FirebaseEventsTrackerJSInterface
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beGoneIf
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.ads.UnityAdListener
import ch.valneza.unity.ui.feature.articles.domain.PaginationHelper
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisment
import ch.valneza.unity.ui.misc.prefetch.PrefetchingLayoutManager
import ch.valneza.unity.ui.misc.prefetch.PrefetchingLinearLayoutManager
import ch.valneza.unitysdk.data.repository.util.Resource
import com.veltetra.recyclerviewExtension.GlobalRVPool
import javax.inject.Inject

class FeedsFragment : BaseTmpFragment() {

    @Inject
    lateinit var recyclerViewPollInitializer: RecyclerViewPoolInitializer

    @Inject
    lateinit var feedsViewModel: FeedsViewModel

    @Inject
    lateinit var mainViewModel: MainViewModel

    @Inject
    lateinit var paginationHelper: PaginationHelper

    @Inject
    lateinit var configProvider: FirebaseConfigValuesProvider

    @Inject
    lateinit var adsStateManager: AdStateManager

    /**
     * Read from the arguments in onCreate and replaced on a sitemap update; its name goes with
     * story and comment clicks, and its categoryId is used to look up updates.
     */
    var categoryItem: DomainCategoryItem? = null
        private set

    private var initialLoadingOverlay: View? = null
    private var ffSwipeRefreshView: SwipeRefreshLayout? = null
    private var ffRecyclerView: RecyclerView? = null

    private lateinit var feedAdapter: ArticleAdapter

    private val discoAdsPreloadingController = DiscoAdsPreloadingController()

    /**
     * Holds only the delayed LOADING fallback; every display and onDestroyView remove all of its
     * pending callbacks.
     */
    private val loadingHandler = Handler()

    /**
     * Looked up on each access, so it is null whenever the fragment has no view, unlike
     * ffRecyclerView, which is nulled in onDestroyView.
     */
    private val recyclerView: RecyclerView?
        get() = this.view?.findViewById(R.id.ffRecyclerView)

    // we need it to not apply offset for the next feed item
    private var isDiscoStubElementWasFirst = false

    private fun handleFeedsLoading() {
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed and
        // added again in the next onViewCreated.
        feedsViewModel.source.observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) {
                displayContentIfAvailable(it)
            } else if (it.status == Resource.Status.LOADING) {
                // We show overlay only if there is no elements in the adapter and in case we are not refreshing item on swipeDown
                initialLoadingOverlay?.beGoneIf(
                    feedAdapter.itemCount > 0 || ffSwipeRefreshView?.isRefreshing == true
                )

                // fallback: show the already available data if loading does not finish in time
                if (!it.data.isNullOrEmpty())
                    // Example: a LOADING resource carrying 20 cached items posts this runnable; if
                    // no display happens within 15000 ms, those 20 items are shown, otherwise the
                    // next display removes it.
                    loadingHandler.postDelayed({
                        displayContentIfAvailable(it)
                    }, 15000)
            } else if (it.status == Resource.Status.ERROR) {
                // an error resource may still carry data to show
                displayContentIfAvailable(it)
            }

            // Runs for every status, after any content has been displayed.
            paginationHelper.updatePageLoadingFlag(it)
        }
    }

    private fun displayContentIfAvailable(data: Resource<out List<DiscoFeedItem>>) {
        // Removes a pending fallback so older LOADING data cannot replace the list shown now.
        loadingHandler.removeCallbacksAndMessages(null)
        data.data?.let {
            // Falls back to 0 when the ad config or hybrid ad entry is absent.
            val preloadRange = configProvider.adConfig?.hybridAd?.preloadRange ?: 0
            discoAdsPreloadingController.updateData(it, preloadRange)
            feedAdapter.updateData(it)
            // This call also updates the stored stub flag, so it must run once per displayed list.
            val needToPostOffset = isFirstStubElementWasLoaded(it)
            if (needToPostOffset) {
                // give the list update time to be applied before scrolling to the top
                val delay =
                    MAX_TIME_FOR_DIFFUTILS_UPDATE
                // Waits 200 ms so the adapter update can settle before jumping to position 0.
                recyclerView?.postDelayed({ onScrollToTopEvent() }, delay)
            }

            updatePrefetch(it)
        }

        // Runs even when the resource has no data, so an empty ERROR still stops the overlay and
        // the refresh spinner.
        hideLoadingViews()
    }

    /**
     * Showing or hiding an ad changes item sizes, so divider decorations are recomputed.
     */
    val unityAdListener = object : UnityAdListener() {
        override fun onDisplayAd() {
            invalidateItemDecorations()
        }

        override fun onHideAd() {
            invalidateItemDecorations()
        }
    }

    private fun invalidateItemDecorations() {
        // Posted so invalidation happens after the current layout pass.
        recyclerView?.post {
            recyclerView?.invalidateItemDecorations()
        }
    }

    private fun hideLoadingViews() {
        initialLoadingOverlay?.beGone()
        ffSwipeRefreshView?.isRefreshing = false
    }

    fun onScrollToTopEvent() {
        // Also reached from a delayed runnable, so it does nothing once the fragment is no longer
        // added.
        if (isAdded) {
            ffRecyclerView?.scrollToPosition(0)
        }
    }

    private fun setAdapter() {
        ffRecyclerView?.let {
            // Ad preloading is set up only when the list view exists; the same controller is then
            // passed to the adapter.
            this.discoAdsPreloadingController.init(
                requireActivity(),
                it,
                unityAdListener,
                adsStateManager
            )
        }


        // The adapter only forwards clicks, web tracking, newsletter sign-ups, bookmarks and
        // scroll-depth events to the view model, adding the category name where needed.
        feedAdapter = ArticleAdapter(
            activity = requireActivity(),
            unityAdListener = unityAdListener,
            adsStateManager = adsStateManager,
            discoAdsPreloadingController = discoAdsPreloadingController,
            clickListener = { feedsViewModel.onStoryClicked(it, categoryItem?.name) },
            webViewEventsListener = object : FirebaseEventsTrackerJSInterface.WebViewTrackListener {
                override fun trackWebEvent(params: Map<String, String>) {
                    feedsViewModel.trackWebEvent(params)
                }
            },
            newsletterListener = { email: String, id: String, title: String ->
                feedsViewModel.sendNewsLetter(email, id, title)
            },
            commentClickListener = {
                feedsViewModel.onCommentsIconClicked(it, categoryItem?.name)
            },
            bookmarkClickCallback = { feedsViewModel.onBookmarkIconClicked(it) },
            newestScrollDepthTrackListener = { timeInMillis: Float, feed: DiscoFeedItem ->
                feedsViewModel.trackNewestScrollDepthEvent(
                    timeInMillis,
                    feed
                )
            }
        )
        ffRecyclerView?.apply {
            adapter = feedAdapter
            setHasFixedSize(true)
            // Replaces the manager with an anonymous PrefetchingLinearLayoutManager, which
            // updatePrefetch later finds through the PrefetchingLayoutManager cast.
            layoutManager = object : PrefetchingLinearLayoutManager(requireActivity()) {}
            (layoutManager as PrefetchingLinearLayoutManager).recycleChildrenOnDetach = true
            // Without an item animator, adapter updates are applied without change animations.
            itemAnimator = null

            val decorator = CustomDividerItemDecorator(
                context,
                context.resources.getDimensionPixelSize(R.dimen.default_margin)
            )
            addItemDecoration(decorator)
            // Runs before the list's recycled view pool is replaced with a GlobalRVPool instance.
            recyclerViewPollInitializer.addMostUsedElements()
            setRecycledViewPool(GlobalRVPool())
        }

        ffRecyclerView?.let {
            // The helper asks the view model for the next page; updatePageLoadingFlag tells it
            // when loading ends.
            paginationHelper.init(it, loadNewPageCallback = {
                feedsViewModel.onLoadNextPageEvent()
            })
        }

        ffRecyclerView?.let {
            // Paired with destroy in onDestroyView.
            DiscoFeedsListScrollController.init(it)
        }
    }

    private fun updatePrefetch(items: List<DiscoFeedItem>) {
        val prefetchingLayoutManager =
            recyclerView?.layoutManager as? PrefetchingLayoutManager
        prefetchingLayoutManager?.let {
            val adsIndexes = mutableListOf<Int>()
            val linksIndexes = mutableListOf<Int>()


            // Items are sorted into ad and link positions by index; ads are checked first, and
            // items that match neither are ignored.
            items.forEachIndexed { index, discoFeedItem ->
                when {
                    // Example: a native ad at index 3 and an article teaser whose linked element
                    // is an ad at index 7 give adsIndexes [3, 7].
                    discoFeedItem is DiscoNativeAdTeaser
                            || (discoFeedItem is UIArticleTeaserModel
                            && discoFeedItem.linkedElement.isAdvertisment()) -> {
                        adsIndexes.add(index)
                    }
                    discoFeedItem is DiscoExternalLinkTeaser
                            || discoFeedItem is DiscoEmbedTeaser
                            || discoFeedItem is DiscoUIArticleEmbedTeaser -> {
                        linksIndexes.add(index)
                    }
                }
            }

            val hybridAdPreloadRage = configProvider.adConfig?.hybridAd?.preloadRange ?: 0
            val dynamicSectionPreloadRange = configProvider.dynamicSectionPreloadRange

            // Keys are the index lists, compared by content, so when both lists are equal, for
            // example both empty, the map keeps one entry with the dynamic section range.
            val updatedIndexes = mapOf<List<Int>, Int>(
                adsIndexes to hybridAdPreloadRage,
                linksIndexes to dynamicSectionPreloadRange
            )


            it.updatePrefetchPositions(updatedIndexes)
        }

    }


    /**
     * True only when the previous list began with a DiscoStubElement, this one does not, and the
     * first visible position is 0. Example: [stub, a] returns false and sets the flag; a later [a,
     * b] shown from the top returns true and clears it.
     */
    private fun isFirstStubElementWasLoaded(items: List<DiscoFeedItem>): Boolean {
        if (items.isEmpty()) {
            // An empty list returns without touching the stored flag.
            return false
        }
        val isFirstRecyclerViewElement =
            ffRecyclerView?.layoutManager?.let {
                // Any other layout manager counts as not at the top.
                if (it is LinearLayoutManager) it.findFirstVisibleItemPosition() == 0
                else false
            } ?: false

        val isFirstItemAtCurrentFeedStub = items[0] is DiscoStubElement

        val result = isDiscoStubElementWasFirst && !isFirstItemAtCurrentFeedStub && isFirstRecyclerViewElement
        isDiscoStubElementWasFirst = isFirstItemAtCurrentFeedStub
        return result
    }

    companion object {
        const val ARG_FEED_URL = "feed_url"

        /**
         * Delay in milliseconds before the scroll to the top after a list update.
         */
        private const val MAX_TIME_FOR_DIFFUTILS_UPDATE = 200L

        @JvmStatic
        fun newInstance(categoryItem: DomainCategoryItem) = FeedsFragment().apply {
            arguments = Bundle().apply {
                // The category object itself is stored under this key and read back in onCreate.
                putSerializable(ARG_FEED_URL, categoryItem)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            categoryItem = it.getSerializable(ARG_FEED_URL) as DomainCategoryItem
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_feeds, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialLoadingOverlay = view.findViewById(R.id.initialLoadingOverlay)
        ffSwipeRefreshView = view.findViewById(R.id.ffSwipeRefreshView)
        ffRecyclerView = view.findViewById(R.id.ffRecyclerView)

        // The ads state manager follows the view lifecycle, not the fragment lifecycle.
        this.viewLifecycleOwner.lifecycle.addObserver(adsStateManager)
        // The view model receives the view lifecycle owner before the category is set and the
        // source is observed.
        feedsViewModel.onCreateView(this.viewLifecycleOwner)
        setAdapter()

        categoryItem?.let { feedsViewModel.setCategoryItem(it) }
        handleFeedsLoading()

        mainViewModel.feedSitemapUpdateLiveData.observe(viewLifecycleOwner, {
            // Without a category, there is nothing to match an update against.
            val categoryId: String = categoryItem?.categoryId ?: return@observe
            val domainCategoryItem = mainViewModel.getLatestLoadedDomainCategoryItem(categoryId)
            // Skips when no newer item exists or its feed is unchanged, so the view model is not
            // given the same feed again.
            if (domainCategoryItem == null || categoryItem?.feed == domainCategoryItem.feed) return@observe

            categoryItem = domainCategoryItem
            feedsViewModel.setCategoryItem(domainCategoryItem)
            val args = Bundle().apply {
                putSerializable(FeedsFragment.ARG_FEED_URL, domainCategoryItem)
            }
            // Updated arguments mean a recreated fragment starts from the new category.
            arguments = args
        })

        // While refreshing, the LOADING branch keeps the full-screen overlay hidden because
        // isRefreshing is true.
        ffSwipeRefreshView?.setOnRefreshListener { feedsViewModel.onRefresh() }
        ffSwipeRefreshView?.setColorSchemeResources(R.color.colorPrimary)
    }

    override fun onResume() {
        super.onResume()

        activity?.isFinishing
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroyView() {
        ffSwipeRefreshView?.setOnRefreshListener(null)
        feedsViewModel.onDestroy()
        // Drops the pending fallback so it cannot run after the view is gone.
        loadingHandler.removeCallbacksAndMessages(null)
        ffRecyclerView?.let {
            DiscoFeedsListScrollController.destroy(it)
        }
        // References are cleared before super so a later posted scroll or decoration call finds no
        // view.
        ffRecyclerView = null
        ffSwipeRefreshView = null
        initialLoadingOverlay = null
        super.onDestroyView()
    }
}
