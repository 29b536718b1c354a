/*
 * Shows search results for the query carried by a DomainCategoryItem that newInstance puts in the
 * fragment arguments and onCreate reads into queryText. onViewCreated stacks a header adapter
 * above a results adapter in one RecyclerView, subscribes to the view model's LiveData streams and
 * then asks the view model for results. Each stream carries the query it belongs to, and the
 * observers drop emissions whose query differs from queryText. Clicks on teasers open story
 * details or comments, or toggle a bookmark.
 */
package ch.valneza.disco.ui.screens.search

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.databinding.FragmentSearchUpdatedBinding
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.domain.bookmark.BookmarkAccessManager
import ch.valneza.disco.domain.feeds.DiscoItemUIParametersProvider
import ch.valneza.disco.misc.extensions.getToolbarSettings
import ch.valneza.disco.misc.utils.TDATrackingUtils
import ch.valneza.disco.misc.utils.UrlUtils
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.navigation.level.second.ArticleTransitionNavigator
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.base.BaseFragment
import ch.valneza.disco.ui.screens.main.components.search.SearchViewModel
import ch.valneza.disco.ui.screens.main.components.search.adapter.SearchAdapter
import ch.valneza.disco.ui.screens.main.components.search.adapter.SearchHeaderAdapter
import ch.valneza.disco.ui.screens.search.uimodel.SearchHeaderInfo
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager
import ch.valneza.unity.sdk.model.data.Status
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import timber.log.Timber
import javax.inject.Inject

class SearchFragment : BaseFragment<FragmentSearchUpdatedBinding>() {
    @Inject
    lateinit var searchViewModel: SearchViewModel

    @Inject
    lateinit var topNavigatorController: TopNavigatorController

    @Inject
    lateinit var userStatusProvider: UserStatusProvider

    @Inject
    lateinit var tdaTrackingUtils: TDATrackingUtils

    @Inject
    lateinit var provider: DiscoItemUIParametersProvider

    @Inject
    lateinit var articleTransitionNavigator: ArticleTransitionNavigator

    @Inject
    lateinit var urlUtils: UrlUtils

    @Inject
    lateinit var firebaseEventsTracker: FirebaseEventsTracker

    @Inject
    lateinit var remoteBookmarkManager: RemoteBookmarksManager

    @Inject
    lateinit var bookmarkAccessManager: BookmarkAccessManager

    private lateinit var searchAdapter: SearchAdapter
    private lateinit var headersHeaderAdapter: SearchHeaderAdapter

    /**
     * The active query; the feed, hit-count and network-state observers all compare their
     * emission's query against it before touching the UI.
     */
    private var queryText = ""

    /**
     * Set to false by the first LOADING emission that shows the loading group; nothing in this
     * class sets it back to true, so later LOADING emissions leave the views as they are.
     */
    private var isStateActive: Boolean = true

    private var categoryItem: DomainCategoryItem? = null

    /**
     * The lambda handed to tryToBookmarkArticle sets the bookmark to the opposite of the item's
     * current flag; an item with a null linkedElement does nothing.
     */
    private fun handleBookmarkClick(item: UIArticleTeaserModel) {
        bookmarkAccessManager.tryToBookmarkArticle {
            item.linkedElement?.let {
                remoteBookmarkManager.setBookmark(it, !item.isBookmarked)
            }
        }
    }

    /**
     * Builds the results adapter with three callbacks: a tap on an article teaser opens the story,
     * a comments tap opens the comments page, and a bookmark tap toggles the bookmark.
     */
    private fun getSearchAdapter(): SearchAdapter {
        return SearchAdapter(
            requireActivity(), provider, callback = { linkedElement ->
                when (linkedElement) {
                    is UIArticleTeaserModel -> {
                        openStory(linkedElement)
                    }
                    else -> {}
                }
            }, commentsClickCallback = {
                val id = it.id
                if (it.isPremium && !userStatusProvider.isHaveInAppAccess) {
                    openStory(it)
                } else if (id != null) {
                    articleTransitionNavigator.openStoryComments(
                        urlUtils.buildArticleCommentsUrl(
                            id
                        )
                    )
                }
            }, bookmarkClickCallback = {
                handleBookmarkClick(it)
            })
    }

    /**
     * Builds the header adapter. Selecting a teaser opens it with the same steps as openStory, and
     * a new query from the header goes to the view model together with the localized Search
     * string, or an empty string once the fragment has no activity.
     */
    private fun getSearchHeaderAdapter(): SearchHeaderAdapter {
        return SearchHeaderAdapter(
            requireActivity(),
            callback = { linkedElement ->
                when (linkedElement) {
                    is UIArticleTeaserModel -> {
                        linkedElement.id?.let { id ->
                            var tdaTrackingData =
                                tdaTrackingUtils.getTDATrackingDataWithFeedItems(
                                    id, searchAdapter.currentList,
                                    "search"
                                )
                            firebaseEventsTracker.trackSearchSelect(queryText)
                            topNavigatorController?.openStoryDetails(
                                storyId = id,
                                storyUrl = linkedElement.linkedElement.feed,
                                storyTrackModel = tdaTrackingData,
                                settings = linkedElement.getToolbarSettings()
                            )
                        }
                    }
                    else -> {}
                }
            }, searchCallback = { onSearchQuery ->
                searchViewModel.onNewSearchEvent(
                    activity?.getString(R.string.Search) ?: "", onSearchQuery
                )
            })
    }

    private fun handleNetworkStateChanges() {
        searchViewModel.networkState.observe(viewLifecycleOwner) { pair ->
            val (networkState, s) = pair
            Timber.d("Events ${networkState.status}")
            // Emissions for an older or different query are ignored, so a slow response cannot
            // overwrite the state of the current search.
            if (queryText != s) {
                return@observe
            }
            when (networkState.status) {
                Status.LOADING -> {
                    if (!isStateActive) {
                        return@observe
                    }
                    isStateActive = false
                    binding?.apply {
                        fsLoadingGroup.beVisible()
                        fsNoResults.beGone()
                    }
                }
                // On error the loading group is hidden and the no-results view shows its title
                // formatted with the current query.
                Status.ERROR -> {
                    binding?.apply {
                        fsLoadingGroup.beGone()
                        fsNoResults.beVisible()
                        vsNoSearchResultTitleTextView.text =
                            String.format(
                                requireActivity().getString(R.string.NoSearchResultsTitle),
                                queryText
                            )
                    }
                }
                else -> {
                    // Any other status, such as success, hides the loading and no-results views
                    // and shows the result list.
                    binding?.apply {
                        fsLoadingGroup.beGone()
                        fsRecyclerView.beVisible()
                        fsNoResults.beGone()
                    }

                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun observe() {
        // Each feed emission is a pair of the result list and the query it answers; a match also
        // refreshes the header and the adapter's header info before the list is submitted.
        searchViewModel.feeds.observe(viewLifecycleOwner) { pair ->
            val (list, s) = pair
            Timber.d("submit string $s")
            if (queryText == s) {
                Timber.d("submit adapter $s")
                headersHeaderAdapter.setSearchInfo(queryText)
                searchAdapter.searchHeaderInfo = SearchHeaderInfo(queryText)
                searchAdapter.submitList(list)
            }
        }
        searchViewModel.totalHitsLiveData.observe(viewLifecycleOwner) { pair ->
            val (searchQuery, totalCount) = pair
            // The hit-count stream is compared against the lowercased query, so a query "Zurich"
            // matches an emission carrying "zurich", while the feed observer needs an exact match.
            if (queryText.lowercase() == searchQuery) {
                searchAdapter.searchHeaderInfo = SearchHeaderInfo(queryText)
                headersHeaderAdapter.setSearchInfo(queryText, totalCount)
            }
        }
        // Because searchAdapter sits inside a ConcatAdapter, this position is counted within the
        // results adapter alone, not from the header rows.
        searchViewModel.updateAdapterPosition.observe(viewLifecycleOwner) {
            searchAdapter.notifyItemChanged(it)
        }
        handleNetworkStateChanges()
    }

    /**
     * Builds tracking data from the current result list with the source "search", logs the query
     * as a search selection, then opens the story details; a teaser with a null id is ignored.
     */
    private fun openStory(it: UIArticleTeaserModel) {
        it.id?.let { id ->
            val tdaTrackingData =
                tdaTrackingUtils.getTDATrackingDataWithFeedItems(
                    id, searchAdapter.currentList,
                    "search"
                )
            firebaseEventsTracker.trackSearchSelect(queryText)
            topNavigatorController?.openStoryDetails(
                storyId = id,
                storyUrl = it.linkedElement.feed,
                storyTrackModel = tdaTrackingData,
                settings = it.getToolbarSettings()
            )
        }
    }

    /**
     * Creates both adapters and must run before observe(), whose observers use these lateinit
     * fields. The header adapter comes first in the ConcatAdapter, so it stays above the results.
     */
    private fun setAdapter() {
        searchAdapter = getSearchAdapter()
        headersHeaderAdapter = getSearchHeaderAdapter()
        binding?.apply {
            fsRecyclerView?.apply {
                adapter = ConcatAdapter(headersHeaderAdapter, searchAdapter)
                this.setHasFixedSize(true)
                itemAnimator = null
                layoutManager = LinearLayoutManager(activity)
                addItemDecoration(setDividerDecorations(this))
            }
        }
        // Seeds both adapters with the query so the header shows it before any result arrives.
        searchAdapter.searchHeaderInfo = SearchHeaderInfo(queryText)
        headersHeaderAdapter.setSearchInfo(queryText)
    }

    /**
     * Draws a divider along the bottom edge of each tagged row, over the row content.
     */
    private fun setDividerDecorations(view: RecyclerView): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            private val mDivider: Drawable =
                ContextCompat.getDrawable(view.context, R.drawable.divider)!!
            private val mBounds = Rect()
            private val defaultMargin: Int =
                view.context.resources.getDimensionPixelSize(R.dimen.default_margin)

            override fun onDrawOver(
                canvas: Canvas,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                canvas.save()
                // The divider is inset horizontally by the list padding plus default_margin on
                // both sides.
                val left = parent.paddingLeft + defaultMargin
                val right: Int = parent.width - parent.paddingRight - defaultMargin
                // The last visible child gets no divider below it
                val childCount: Int = parent.childCount - 1
                for (i in 0 until childCount) {
                    val child: View = parent.getChildAt(i)
                    // Only children whose R.id.viewType tag holds a DiscoFeedItem get a divider.
                    if (child.getTag(R.id.viewType) as DiscoFeedItem? != null) {
                        parent.getDecoratedBoundsWithMargins(child, mBounds)
                        // Adding translationY keeps the divider attached to a row while it is
                        // moved.
                        val bottom: Int =
                            mBounds.bottom + Math.round(child.translationY)
                        // The divider sits inside the bottom of the row's bounds: for a bottom of
                        // 400 and an intrinsic height of 2, it spans 398 to 400.
                        val top: Int = bottom - mDivider.intrinsicHeight
                        mDivider.setBounds(left, top, right, bottom)
                        mDivider.draw(canvas)
                    }
                }
                canvas.restore()
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSearchUpdatedBinding
        get() =
        FragmentSearchUpdatedBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Reads the category item from the arguments; a null searchQuery leaves queryText as an empty
     * string.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            val categoryItem = getSerializable(ARG_FEED_URL) as DomainCategoryItem
            this@SearchFragment.categoryItem = categoryItem
            queryText = categoryItem.searchQuery ?: ""
        }
    }

    /**
     * The view model's onDestroy is called only when the fragment itself is destroyed, not when
     * its view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        searchViewModel.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        activity?.isFinishing
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The current query is written under QUERY_STRING.
        outState.putString(QUERY_STRING, queryText)
    }

    /**
     * The order matters: the loading group shows first, the adapters exist before the observers
     * that use them, and the observers are registered before the search request so that they
     * receive its results.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.fsLoadingGroup?.let {
            it.beVisible()
        }
        setAdapter()
        observe()
        searchViewModel.showSearchResults(queryText)
    }

    companion object {

        const val QUERY_STRING = "query_string"

        /**
         * Stores the category item under ARG_FEED_URL, the key onCreate reads it back from.
         */
        @JvmStatic
        fun newInstance(categoryItem: DomainCategoryItem): SearchFragment {
            val fragment = SearchFragment()
            val args = Bundle()
            args.putSerializable(ARG_FEED_URL, categoryItem)
            fragment.arguments = args
            return fragment
        }

        const val ARG_FEED_URL = "feed_url"
    }

}
