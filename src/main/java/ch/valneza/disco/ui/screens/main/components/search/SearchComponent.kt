/*
 * Runs a search overlay: the first show() inflates its layout from a stub and binds its views, the
 * adapter and a view-model observer, and later calls reuse them. Submitting from the keyboard
 * stores queryText, clears the list and asks SearchViewModel for results. The observer and the
 * total-hits listener both act only on events whose query matches queryText. The flags isSearched
 * and isClosed decide whether show() blurs a fresh overlay or re-runs the last query, and
 * saveData/restoreData carry them across a Bundle.
 */
package ch.valneza.disco.ui.screens.main.components.search

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker
import ch.valneza.disco.domain.feeds.DiscoItemUIParametersProvider
import ch.valneza.disco.misc.extensions.hideSoftInput
import ch.valneza.disco.misc.extensions.showSoftInput
import ch.valneza.disco.misc.ui.SimpleTextWatcher
import ch.valneza.disco.misc.utils.BlurUtils
import ch.valneza.disco.misc.utils.TDATrackingUtils
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.main.components.search.adapter.SearchAdapter
import ch.valneza.unity.sdk.model.data.NetworkState
import ch.valneza.unity.sdk.model.data.Status
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beInvisible
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unitysdk.data.repository.search.SearchTotalHits
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

class SearchComponent @Inject constructor(
    val viewModel: SearchViewModel,
    val activity: Activity,
    private val provider: DiscoItemUIParametersProvider,
    val blurUtils: BlurUtils,
    val tdaTrackingUtils: TDATrackingUtils,
    val searchTotalHits: SearchTotalHits,
    val firebaseScreenViewTracker: FirebaseScreenViewTracker,
    val firebaseEventsTracker: FirebaseEventsTracker
) {
    /**
     * Set only on the first show(), before observe() reads it.
     */
    private lateinit var owner: LifecycleOwner

    var topNavigatorController: TopNavigatorController? = null
    /**
     * Set by the keyboard search action and cleared by the first LOADING event after it, so only
     * one spinner is shown per submitted search.
     */
    private var isStateActive = false
    /**
     * The query last submitted. Events for any other query are dropped by the observer and the
     * hit-count listener.
     */
    var queryText: String? = null
    private lateinit var searchEditText: EditText
    private lateinit var totalHipsTextView: TextView
    private lateinit var searchInProgressContainer: View
    private lateinit var nothingFoundContainer: View
    private lateinit var recyclerView: RecyclerView
    /**
     * True once a search was submitted; show() then re-runs the search instead of blurring a fresh
     * overlay.
     */
    private var isSearched: Boolean = false
    private lateinit var adapter: SearchAdapter
    private lateinit var tvTabContainer: View
    private lateinit var tvSearchContainer: View
    private lateinit var tvSearchCloseImageView: View
    private lateinit var tvSearchBackImageView: View
    private lateinit var noSearchResultTitleTextView: TextView
    private lateinit var fmSearchBlurImageView: ImageView
    /**
     * Stays null until show() inflates the stub, so it also marks whether the one-time setup has
     * run.
     */
    private var searchView: ViewGroup? = null
    /**
     * Starts true (init sets it), is cleared when show() opens the overlay and is set again by
     * close().
     */
    private var isClosed: Boolean = false

    @SuppressLint("SetTextI18n")
    private var totalHitsUpdateListener: ((String, Int?) -> Unit)? = null

    init {
        isClosed = true
        // The update is posted to the main looper so the views change on the main thread whatever
        // thread calls the listener. The isInitialized check skips calls that come before show()
        // has bound the views.
        totalHitsUpdateListener = { query, totalHits ->
            Handler(Looper.getMainLooper()).post {
                if (::totalHipsTextView.isInitialized) {
                    // only show the hit count for the query that is currently displayed
                    if (!queryText.isNullOrEmpty() && query.isNotEmpty() &&
                        Uri.parse(query).getQueryParameter("q") == queryText
                    ) {
                        totalHipsTextView.beVisible()
                        totalHipsTextView.text =
                            String.format(totalHipsTextView.context.getString(R.string.SearchResults), totalHits)
                    }
                }
            }
        }
        // SearchTotalHits receives only a weak reference. The totalHitsUpdateListener field keeps
        // the lambda reachable for as long as this component is.
        searchTotalHits.addListener(WeakReference(totalHitsUpdateListener!!))
    }

    /**
     * Used when the overlay opens after being closed, so it starts without results, spinner or
     * empty state.
     */
    private fun hideAllViews() {
        recyclerView.visibility = View.GONE
        nothingFoundContainer.visibility = View.GONE
        searchInProgressContainer.visibility = View.GONE
    }


    /**
     * Swaps the search bar back for the tab bar and dismisses the keyboard.
     */
    private fun hideSearch() {
        searchView?.let { it.beGone() }
        tvSearchContainer.beGone()
        tvTabContainer.beVisible()
        searchEditText.hideSoftInput()
    }

    private fun initAdapter() {
        adapter = SearchAdapter(activity, provider, {})
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
        // Added only once, because initAdapter runs only in the first-show branch of show().
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                activity,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    private fun initSearchAction() {
        searchEditText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Search, done and go are consumed by returning true; any other action returns
                // false so the default handling goes on.
                return when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH,
                    EditorInfo.IME_ACTION_DONE,
                    EditorInfo.IME_ACTION_GO -> {
                        isSearched = true
                        // Lets the observer act on the LOADING event that this search will
                        // produce.
                        isStateActive = true
                        showSearch()
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
        })
    }

    private fun initTopViewItems(searchTopView: ViewGroup) {
        searchEditText = searchTopView.findViewById(R.id.tvSearchEditText)!!
        totalHipsTextView = searchTopView.findViewById(R.id.tvTotalHipsTextView)!!

        tvSearchCloseImageView = searchTopView.findViewById(R.id.tvSearchCloseImageView)!!
        tvSearchBackImageView = searchTopView.findViewById(R.id.tvSearchBackImageView)!!

        // Clearing the text fires the text watcher, which hides the close button and the hit
        // count. The keyboard is then shown again for a new query.
        tvSearchCloseImageView.setOnClickListener {
            searchEditText.setText(null)
            totalHipsTextView.text = null
            queryText = null
            searchEditText.showSoftInput()
        }

        searchEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A non-empty text shows the close button; an empty one hides it and the hit
                // count.
                showSearchCloseByQueryText(s.toString())
            }
        })

        initSearchAction()
    }

    private fun observe() {
        viewModel.networkState.observe(owner, Observer<Pair<NetworkState, String?>> { event ->
            Timber.d("Events ${event.first.status}")
            // A result for an older query is ignored, so it cannot overwrite the views for the
            // current one.
            if (this.queryText != event.second) {
                return@Observer
            }
            when (event.first.status) {
                Status.LOADING -> {
                    // A LOADING event with no pending keyboard search, such as the one from the
                    // re-run in show(), leaves the views unchanged.
                    if (!isStateActive) {
                        return@Observer
                    } else {
                        isStateActive = false
                    }
                    searchEditText.clearFocus()
                    searchInProgressContainer.beVisible()
                    recyclerView.beGone()
                    nothingFoundContainer.beGone()
                }
                // An error shows the empty-result panel with the current query formatted into its
                // title.
                Status.ERROR -> {
                    recyclerView.beGone()
                    searchInProgressContainer.beGone()
                    nothingFoundContainer.beVisible()
                    noSearchResultTitleTextView.text =
                        String.format(activity.getString(R.string.NoSearchResultsTitle), queryText)
                }
                else -> {
                    searchInProgressContainer.beGone()
                    recyclerView.beVisible()
                    nothingFoundContainer.beGone()
                }
            }
        })
    }

    private fun showContent(isScreenVisible : Boolean) {
        // Does nothing until show() has inflated the overlay.
        searchView ?: return
        tvSearchContainer.beVisible()
        tvTabContainer.beGone()
        searchView?.let { it.beVisible() }
        // The keyboard opens only while the screen is visible, but focus is requested either way.
        if(isScreenVisible) {
            searchEditText.showSoftInput()
        }
        searchEditText.requestFocus()
        firebaseScreenViewTracker.setupAndTrackSearchScreen()
    }

    private fun showSearch() {
        // An empty query does not search; it only dismisses the keyboard.
        if (searchEditText.text.isEmpty()){
            searchEditText.hideSoftInput()
            searchEditText.clearFocus()
            return
        }
        fmSearchBlurImageView.setImageResource(R.color.search_view_component)
        queryText = searchEditText.text.toString()
        showSearchCloseByQueryText(queryText)
        // Clears the old results before the new query is sent.
        adapter.submitList(null)
        firebaseEventsTracker.trackSearch(queryText.orEmpty())
        // The request, the keyboard hiding and the focus clearing are deferred to a later message
        // on the main looper.
        Handler(Looper.getMainLooper()).post {
            viewModel.showSearchResults(queryText.orEmpty())
            searchEditText.hideSoftInput()
            searchEditText.clearFocus()
        }
    }

    /**
     * Shared by the text watcher and showSearch to keep the close button and hit count in line
     * with the text.
     */
    private fun showSearchCloseByQueryText(it: String?) {
        if(!it.isNullOrEmpty()) {
            tvSearchCloseImageView.beVisible()
        } else {
            totalHipsTextView.beInvisible()
            tvSearchCloseImageView.beInvisible()
        }
    }

    /**
     * Does nothing when the overlay is already closed.
     */
    fun onCategorySelected() {
        if(isClosed) return
        close()
    }

    fun close() {
        isSearched = false
        isClosed = true
        // Setting null text fires the watcher, which hides the close button and the hit count.
        searchEditText.setText(null)
        queryText = null
        hideSearch()
        firebaseScreenViewTracker.searchScreenClosed()
    }

    /**
     * Returns false after closing an open overlay, which means back was consumed. Returns true
     * when it was already closed. The blur click handler calls this and ignores the result.
     */
    fun handleBack() : Boolean {
        if(!isClosed) {
            close()
            return false
        }
        return true
    }

    /**
     * A null bundle gives the starting state: not searched and closed.
     */
    fun restoreData(savedInstanceState: Bundle?) {
        isSearched = savedInstanceState?.getBoolean(IS_SEARCHED) ?: false
        isClosed = savedInstanceState?.getBoolean(IS_CLOSED) ?: true
    }

    fun saveData(outState: Bundle) {
        outState.putBoolean(IS_SEARCHED, isSearched)
        outState.putBoolean(IS_CLOSED,isClosed)
    }

    /**
     * Binds the views on the first call. Then it either blurs the fragments container and shows
     * the overlay, or, after a submitted search, shows it and re-runs that search at once.
     */
    fun show(
        topNavigatorController: TopNavigatorController,
        parent: View,
        searchTopView: ViewGroup,
        owner: LifecycleOwner,
        isScreenVisible : Boolean
    ) {
        this.topNavigatorController = topNavigatorController
        if (searchView == null) {
            // The stub can be inflated only once, so this branch is guarded by searchView being
            // null.
            searchView = (parent.findViewById<ViewStub>(R.id.fmSearchContailerStub))!!
                .inflate() as ViewGroup
            recyclerView = searchView!!.findViewById(R.id.vsRecyclerView)!!
            nothingFoundContainer = searchView!!.findViewById(R.id.vsNoResults)!!
            noSearchResultTitleTextView = searchView!!.findViewById(R.id.vsNoSearchResultTitleTextView)!!
            nothingFoundContainer.setOnClickListener {  } //disable click to recycler view
            searchInProgressContainer = searchView!!.findViewById(R.id.vsLoadingGroup)!!
            tvTabContainer = parent.findViewById(R.id.tvTabContainer)!!
            tvSearchContainer = parent.findViewById(R.id.tvSearchContainer)!!
            fmSearchBlurImageView = parent.findViewById(R.id.fmSearchBlurImageView)!!
            fmSearchBlurImageView.setOnClickListener {
                handleBack()
            }
            // Must be set before observe(), which reads it.
            this.owner = owner
            initTopViewItems(searchTopView)
            initAdapter()
            observe()
        }
        if(!isSearched) {
            blurUtils.doBlur(fmSearchBlurImageView,
                parent.findViewById(R.id.fmFragmentsContainer)!!) {
                showContent(isScreenVisible)
                // Only an overlay opened from the closed state is reset to no visible results.
                if(isClosed) {
                    isClosed = false
                    hideAllViews()
                }
            }
        } else {
            showContent(isScreenVisible)
            // Re-submits the edit text without setting isStateActive, so the observer skips the
            // LOADING event and shows the list or the empty state when they arrive.
            showSearch()
        }
    }

    companion object {
        /**
         * Bundle keys written by saveData and read back by restoreData.
         */
        private const val IS_SEARCHED: String = "isSearched"
        private const val IS_CLOSED: String = "isClosed"
    }
}
