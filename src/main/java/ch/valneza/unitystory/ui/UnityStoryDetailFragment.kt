/*
 * Hosts a story in a web view: onCreate gets the component and the story view model, and
 * onViewCreated wires the web view, the JavaScript bridge, the overlay factory and scrolling, then
 * starts loading. Results reach onStoryResource, which hands a successful story to the bridge and
 * view models and loads its HTML, or handles a failure. The bridge and web view exist only while
 * the view does; listeners set from outside are kept on the fragment and copied to each new
 * bridge.
 */
package ch.valneza.unitystory.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.domain.usecases.video.VideoPortalUseCase
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.domain.AdStatusController
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitystory.R
import ch.valneza.unitystory.di.UnityStoryComponent
import ch.valneza.unitystory.di.UnityStoryInjector
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies
import ch.valneza.unitystory.domain.UnityStoryResult
import ch.valneza.unitystory.misc.events.UnityArticleCommunityEventsHandler
import ch.valneza.unitystory.misc.events.UnityArticleEventsHandler
import ch.valneza.unitystory.misc.widget.SwipeBackLayout
import ch.valneza.unitystory.navigation.StorySlideNavigator
import ch.valneza.unitystory.ui.viewmodel.ContentRatingViewModel
import ch.valneza.unitystory.ui.viewmodel.StoryOverlayViewModel
import ch.valneza.unitystory.ui.viewmodel.UnityStoryViewModel
import javax.inject.Inject

/**
 * The story screen: loads the story (arguments "storyId", "storyUrl", "trackingModel",
 * "shouldFetch"), shows its HTML in the [UnityWebView] with the JS bridge
 * ("callToAnAndroidFunction") and lays the native overlays over it. The app's screen supplies the
 * event handlers and its own parts.
 */
abstract class UnityStoryDetailFragment : Fragment() {

    @Inject
    lateinit var remoteConfigValues: UnityFBConfigValuesProvider

    @Inject
    lateinit var unityTargetConfig: UnityTargetConfig

    @Inject
    lateinit var unityPreferenceUtils: UnityPreferenceUtils

    @Inject
    lateinit var trackingManager: UnityTrackingManager

    @Inject
    lateinit var unityBrivetroManager: UnityBrivetroManager

    @Inject
    lateinit var videoPortalUseCase: VideoPortalUseCase

    @Inject
    lateinit var adStatusController: AdStatusController

    @Inject
    lateinit var unityFBConfigValuesProvider: UnityFBConfigValuesProvider

    /**
     * Set in onCreate and read in onViewCreated and onDestroyView, so it must exist before any
     * view is made.
     */
    lateinit var unityStoryComponent: UnityStoryComponent
    lateinit var storySlideNavigator: StorySlideNavigator
    /**
     * Assigned in onViewCreated and read again in onDestroyView to drop its scroll listener.
     */
    lateinit var storyMainPanel: SwipeBackLayout
    lateinit var storyWebClient: UnityWebViewClient

    /**
     * Scoped to this fragment, so it outlives a destroyed view and keeps the tracking model across
     * views.
     */
    private lateinit var storyViewModel: UnityStoryViewModel
    /**
     * storyWebView and jsObject are non-null only between onViewCreated and onDestroyView; calls
     * made outside that span fall through their null checks.
     */
    private var storyWebView: UnityWebView? = null
    private var jsObject: StoryDetailsJSObject? = null
    /**
     * Set on each successful load and never cleared here, so onDestroyView passes the last shown
     * story's id to the polls manager.
     */
    private var storyResult: UnityStoryResult? = null

    private var viewWrapper: (View) -> View = { it }
    private var contentScrollCallback: ((Int, Int) -> Unit)? = null
    /**
     * Stored so that a bridge made after they are set still receives them.
     */
    private var reportsPositionElementsListener: StoryDetailsJSObject.ReportsPositionElementsListener? = null
    private var articleLengthListener: StoryDetailsJSObject.ArticleLengthListener? = null
    private var articleLinksUrlsListener: ((String) -> Unit)? = null

    abstract fun getTargetSpecificDependencies(): StoryTargetSpecificDependencies

    abstract fun getUnityArticleEventsHandler(): UnityArticleEventsHandler

    abstract fun getUnityArticleCommunityEventsHandler(): UnityArticleCommunityEventsHandler

    /** The story could not be loaded; [isErrorHandled] when this screen already handled it. */
    open fun onError(isErrorHandled: Boolean) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first: the navigator and the view model factory below come from this
        // component.
        unityStoryComponent = UnityStoryInjector.inject(this)
        storySlideNavigator = unityStoryComponent.storyPostCommentNavigator
        storyViewModel = ViewModelProvider(this, unityStoryComponent.viewModelFactory)[UnityStoryViewModel::class.java]
        // getSerializable without a class is deprecated on newer APIs; the safe cast gives null
        // when the argument is missing or not a UnityStoryTrackModel.
        @Suppress("DEPRECATION")
        storyViewModel.storyTrackModel = arguments?.getSerializable(ARG_TRACKING_MODEL) as? UnityStoryTrackModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.unity_story_detail_fragment, container, false)

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val factory = unityStoryComponent.viewModelFactory
        val targetSpecificApi = getTargetSpecificDependencies().storyTargetSpecificAPI
        val eventHandler = getUnityArticleEventsHandler()
        storyMainPanel = view.requireViewById(R.id.storyMainPanel)
        storyMainPanel.unityTargetConfig = unityTargetConfig
        val overlays = view.requireViewById<FrameLayout>(R.id.storyOverlays)
        val webView = view.requireViewById<UnityWebView>(R.id.webView)
        storyWebView = webView
        storyWebClient = UnityWebViewClient(eventHandler, requireContext())
        webView.webViewClient = storyWebClient
        // JavaScript must be on for the page to reach the bridge added below.
        webView.settings.javaScriptEnabled = true

        val overlayViewFactory = OverlayViewFactory(
            viewLifecycleOwner, requireContext(), eventHandler, getUnityArticleCommunityEventsHandler(),
            unityTargetConfig, trackingManager, unityBrivetroManager, videoPortalUseCase, unityPreferenceUtils,
            adStatusController, unityStoryComponent, storyTargetSpecificActions = targetSpecificApi
        )
        val bridge = StoryDetailsJSObject(
            eventHandler, overlays, webView, overlayViewFactory, unityStoryComponent.slideshowViewPagerViewModel,
            unityStoryComponent.oEmbedManager, unityStoryComponent.pollsManager, unityTargetConfig,
            unityFBConfigValuesProvider, targetSpecificApi
        ).apply {
            // Reads the fragment's viewWrapper at each call, so a wrapper set later through
            // setViewWrapper still applies; a null view stays null.
            viewWrapper = { it?.let(this@UnityStoryDetailFragment.viewWrapper) }
            // The overlay view model is scoped to the activity and so shared with other screens in
            // it, while the rating view model is scoped to this fragment.
            overlayViewModel = ViewModelProvider(requireActivity(), factory)[StoryOverlayViewModel::class.java]
            ratingViewModel = ViewModelProvider(this@UnityStoryDetailFragment, factory)[ContentRatingViewModel::class.java]
            unityStoryViewModel = storyViewModel
            // Listeners set before the view existed are copied here; later ones are pushed by
            // their setters.
            reportsPositionElementListener = reportsPositionElementsListener
            articleLengthListener = this@UnityStoryDetailFragment.articleLengthListener
            articleLinksUrlsListener = this@UnityStoryDetailFragment.articleLinksUrlsListener
        }
        jsObject = bridge
        // Registered before any story opens, since WebView exposes an added interface only to
        // pages loaded after the call.
        webView.addJavascriptInterface(bridge, JS_BRIDGE_NAME)
        storyMainPanel.scrollListener = object : SwipeBackLayout.OnScrollListener {
            override fun onScroll(scrollX: Int, scrollY: Int) {
                // The bridge gets only the vertical offset; the outside callback gets both and is
                // read at each scroll, so it can be set at any time.
                bridge.onScroll(scrollY)
                contentScrollCallback?.invoke(scrollX, scrollY)
            }
        }

        // Observers are tied to the view lifecycle, so they stop with the view and are added anew
        // for each new view.
        storyViewModel.articleData.observe(viewLifecycleOwner) { onStoryResource(it) }
        storyViewModel.slideshowNextPageLoaded.observe(viewLifecycleOwner) { bridge.addNewSlideshowItems(it) }
        loadStory()
    }

    private fun onStoryResource(resource: Resource<UnityStoryResult>) {
        val result = resource.data
        when (resource.status) {
            // A success without a result or without HTML does nothing; with both, the bridge gets
            // the result before the page loads.
            Resource.Status.SUCCESS -> if (result?.storyHtml != null) {
                storyResult = result
                jsObject?.unityStoryResult = result
                jsObject?.ratingViewModel?.setTrackingData(
                    unityArticle = result.unityArticle,
                    positionPage = storyViewModel.storyTrackModel?.storyPositionPage
                )
                jsObject?.overlayViewModel?.setCommunityStatus(
                    getUnityArticleEventsHandler().getArticleCommunityData(result.unityArticle)
                )
                // Runs last, so the bridge and view models are already set up when the new page
                // loads.
                openStory(result.unityArticle, result.storyHtml)
            }
            Resource.Status.ERROR -> {
                // A story of a type this screen does not render (a link, a ticker) opens as a page.
                val url = result?.shareUrl
                // Both the result and its share URL are needed to open the page: an error with a
                // result but no shareUrl ends in onError(false).
                if (result != null && url != null) {
                    getUnityArticleEventsHandler().openWebsiteUrl(false, url, article = result.unityArticle)
                    onError(true)
                } else {
                    onError(false)
                }
            }
            Resource.Status.LOADING -> {}
        }
    }

    /**
     * Loads the story of the arguments; [isForceDisplay] fetches it again from the network,
     * [shouldRefreshView] marks the load as a refresh of the shown story.
     */
    fun loadStory(shouldRefreshView: Boolean = false, isForceDisplay: Boolean = false) {
        // Without a story id argument nothing is loaded.
        val storyId = arguments?.getString(ARG_STORY_ID) ?: return
        // shouldFetch is true when forced or when the argument is true; a missing argument reads
        // as false. categoryId and notValidTypes are always null from here.
        storyViewModel.loadStory(
            storyId = storyId,
            url = arguments?.getString(ARG_STORY_URL),
            storyTrackModel = storyViewModel.storyTrackModel,
            categoryId = null,
            notValidTypes = null,
            shouldFetch = isForceDisplay || arguments?.getBoolean(ARG_SHOULD_FETCH) == true,
            isContentRefresh = shouldRefreshView
        )
    }

    /** Shows the story HTML; the overlays of a story shown before are dropped. */
    open fun openStory(article: UnityArticle, htmlText: String) {
        // Before onViewCreated or after onDestroyView there is no web view, and this does nothing.
        val webView = storyWebView ?: return
        jsObject?.clearOverlays()
        webView.setTag(R.id.storyId, article.id)
        webView.openStory(article, htmlText)
    }

    open fun openSlideShow() {
        getUnityArticleEventsHandler().openSlideShow()
    }

    /** True when an overlay (a fullscreen video) took the back press. */
    open fun onBackPressed(): Boolean = jsObject?.onBackPressed() ?: false

    fun setViewWrapper(wrapper: (View) -> View) {
        viewWrapper = wrapper
    }

    fun setContentScrollCallback(callback: (Int, Int) -> Unit) {
        contentScrollCallback = callback
    }

    /**
     * Stored for bridges made later and also handed to the current bridge if a view exists; the
     * two setters below work the same way.
     */
    fun setReportsPositionElementsListener(listener: StoryDetailsJSObject.ReportsPositionElementsListener) {
        reportsPositionElementsListener = listener
        jsObject?.reportsPositionElementListener = listener
    }

    fun setArticleLengthListener(listener: StoryDetailsJSObject.ArticleLengthListener) {
        articleLengthListener = listener
        jsObject?.articleLengthListener = listener
    }

    fun setArticleLinksUrlsListener(listener: (String) -> Unit) {
        articleLinksUrlsListener = listener
        jsObject?.articleLinksUrlsListener = listener
    }

    /**
     * The bridge is told first, then the polls manager gets the last story id (null if none
     * loaded), then the bridge name is removed and the scroll listener dropped. Nulling the
     * references stops the fragment from holding the destroyed view's web view and bridge.
     */
    override fun onDestroyView() {
        jsObject?.onDestroy()
        unityStoryComponent.pollsManager.onDestroy(storyResult?.unityArticle?.id)
        storyWebView?.removeJavascriptInterface(JS_BRIDGE_NAME)
        storyMainPanel.scrollListener = null
        jsObject = null
        storyWebView = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Must match the name the story page's scripts use to reach the bridge.
         */
        const val JS_BRIDGE_NAME = "callToAnAndroidFunction"
        const val ARG_STORY_ID = "storyId"
        const val ARG_STORY_URL = "storyUrl"
        const val ARG_TRACKING_MODEL = "trackingModel"
        const val ARG_SHOULD_FETCH = "shouldFetch"
    }
}
