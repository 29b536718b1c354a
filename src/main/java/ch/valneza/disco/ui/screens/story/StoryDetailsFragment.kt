/*
 * Shows one story on top of the inherited story detail screen, and adds a read progress bar, a
 * share toolbar, related articles, a Piano inlay and analytics. Setup runs through the lifecycle
 * in order: newInstance stores the arguments, onCreate injects dependencies, onCreateView places
 * the base view under the progress bar, and onViewCreated wires the tracking handler, the WebView,
 * the JavaScript listeners and the view model observers. Loaded stories pass through openStory,
 * where the view model decides whether the content is shown. The callbacks share the current
 * article, articleLength and articleReadPercentage, and onDestroy reports the final scroll depths
 * from them.
 */
package ch.valneza.disco.ui.screens.story

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.databinding.FragmentStoryDetailsContainerBinding
import ch.valneza.disco.di.utils.DaggerUtils
import ch.valneza.disco.domain.ScreenSharedModelManager
import ch.valneza.disco.domain.analytics.DiscoTDATracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker
import ch.valneza.disco.domain.bookmark.BookmarkAccessManager
import ch.valneza.disco.domain.deeplink.handlers.InternalArticleDeepLinkHandler
import ch.valneza.disco.domain.story.ReaderFeedbackEmailHelper
import ch.valneza.disco.misc.extensions.toCategorySavedItem
import ch.valneza.disco.misc.ui.dialogs.DialogHelper
import ch.valneza.disco.misc.utils.AuthorUtils
import ch.valneza.disco.misc.utils.ShareUtils
import ch.valneza.disco.misc.utils.TDATrackingUtils
import ch.valneza.disco.misc.utils.TagsUtils
import ch.valneza.disco.misc.utils.UrlUtils
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.ToolbarMenuSettings
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.model.analytics.ScrollEventSection
import ch.valneza.disco.model.data.ArticleUpdateType
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.navigation.level.second.ArticleTransitionNavigator
import ch.valneza.disco.ui.navigation.level.third.DetailsNavigatorController
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.base.BaseActivity
import ch.valneza.disco.ui.screens.custom.ReadProgressInflater
import ch.valneza.disco.ui.screens.custom.ShareToolbarComponent
import ch.valneza.disco.ui.screens.story.adapter.RelatedArticlesAdapter
import ch.valneza.disco.ui.screens.story.component.NewsletterComponentLayout
import ch.valneza.disco.ui.screens.story.misc.SuggestedArticlesTrackingHelper
import ch.valneza.disco.ui.screens.story.uimodel.RelatedArticlesHorizontalContainerItem
import ch.valneza.unity.disco.base.misc.logger.DiscoFileLogger
import ch.valneza.unity.disco.base.misc.utils.WebViewUtils
import ch.valneza.unity.disco.base.ui.base.BackButtonListener
import ch.valneza.unity.domain.usecases.analytics.model.BookmarkTrackType
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration
import ch.valneza.unity.domain.usecases.app.UserAgentUtils
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager
import ch.valneza.unity.piano.domain.piano.PianoInlayProcessor
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel
import ch.valneza.unity.sdk.model.local.StoryCommunityStatus
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.openUrl
import ch.valneza.unity.ui.navigation.deeplink.DeepLinkDispatcher
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.repository.util.DBLiveDataUtils
import ch.valneza.unitystory.domain.SlideshowStateModel
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies
import ch.valneza.unitystory.misc.events.UnityArticleCommunityEventsHandler
import ch.valneza.unitystory.misc.events.UnityArticleEventsHandler
import ch.valneza.unitystory.misc.widget.NestedScrollView
import ch.valneza.unitystory.navigation.OpenSlideShowListener
import ch.valneza.unitystory.ui.StoryDetailsJSObject
import ch.valneza.unitystory.ui.StoryTrackingHandler
import ch.valneza.unitystory.ui.UnityStoryDetailFragment
import ch.valneza.unitystory.ui.piano.PianoInlayContainer
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import timber.log.Timber

class StoryDetailsFragment : UnityStoryDetailFragment(), BackButtonListener {

    /**
     * Shared with the view model in onViewCreated and reset when entitlements change on a story
     * that is not reduced.
     */
    private var pianoInlayProcessor: PianoInlayProcessor? = PianoInlayProcessor()
    /**
     * Set by the updateContent observer so that the next openStory skips its unchanged-story
     * check, and cleared again inside openStory.
     */
    private var isForceDisplay: Boolean = false

    @Inject
    lateinit var detailsViewModel: DetailsViewModel
    /**
     * The story being shown, replaced by openStory and by in-app web opens; trackers, sharing and
     * related-article clicks read it.
     */
    var article: UnityArticle? = null
    private var _storyDetailsBinding: FragmentStoryDetailsContainerBinding? = null

    @Inject
    lateinit var bookmarkManager: RemoteBookmarksManager

    @Inject
    lateinit var tdaTrackingUtils: TDATrackingUtils

    /**
     * Only valid between onCreateView and onDestroyView, because onDestroyView nulls the backing
     * field and the !! then throws.
     */
    private val storyDetailsBinding
        get() = _storyDetailsBinding!!

    @Inject
    lateinit var deviceConfig: DeviceConfiguration

    @Inject
    lateinit var shareUtils: ShareUtils

    @Inject
    lateinit var endpointConfigUtils: EndpointConfigUtils

    @Inject
    lateinit var readerFeedbackEmailHelper: ReaderFeedbackEmailHelper

    @Inject
    lateinit var screenSharedModelManager: ScreenSharedModelManager

    @Inject
    lateinit var dialogHelper: DialogHelper

    @Inject
    lateinit var urlUtils: UrlUtils

    @Inject
    lateinit var firebaseEventsTracker: FirebaseEventsTracker

    @Inject
    lateinit var firebaseScreenViewTracker: FirebaseScreenViewTracker

    @Inject
    lateinit var discoTDATracker: DiscoTDATracker

    @Inject
    lateinit var articleTransitionNavigator: ArticleTransitionNavigator

    @Inject
    lateinit var bookmarkAccessManager: BookmarkAccessManager

    @Inject
    lateinit var dbLiveDataUtils: DBLiveDataUtils

    @Inject
    lateinit var objectToStringConverter: ObjectToStringConverter

    @Inject
    lateinit var userAgentUtils: UserAgentUtils

    @Inject
    lateinit var discoWebAppNavigator: DiscoAppWebNavigator

    @Inject
    lateinit var dispatcher: DeepLinkDispatcher

    @Inject
    lateinit var storyTargetSpecificDependencies: StoryTargetSpecificDependencies

    @Inject
    lateinit var detailsNavigatorController: DetailsNavigatorController

    @Inject
    lateinit var topNavigatorController: TopNavigatorController

    private var bottomBarView: ShareToolbarComponent? = null

    private var readProgressBar: ProgressBar? = null
    /**
     * Filled by the JavaScript length callback; it stays null until that fires, and trackers
     * receive it as is.
     */
    private var articleLength: Int? = null
    /**
     * Ratio of viewed height to content height, written by updateArticleReadPercentage and rounded
     * for reporting in onDestroy.
     */
    private var articleReadPercentage: Float = 0f
    /**
     * Captured in onViewCreated and used to open URLs from the article events handler.
     */
    private var lastActivityInstance: Activity? = null
    /**
     * Largest horizontal scroll depth of the suggested articles, reported in onDestroy.
     */
    internal var maxScrollDepth: Float = 0f
    private var webView: WebView? = null

    /**
     * Maps a slideshow or image element id to its vertical pixel offset, as reported from the
     * page, so scrollToImagePosition can jump to it.
     */
    private val imagesSlideshowPositionsMap = mutableMapOf<String, Int>()

    /**
     * Read from the arguments in onViewCreated (default true); it gates the screen view sent once
     * the article length is known.
     */
    private var shouldTrackScreenView = false

    /**
     * Lazy, so it is first built after injection and shares the related-articles adapter, which
     * may be null.
     */
    internal val suggestedArticlesTrackingHelper: SuggestedArticlesTrackingHelper by lazy {
        SuggestedArticlesTrackingHelper(firebaseEventsTracker, relatedArticlesAdapter)
    }

    /**
     * If the fragment is not added on first access, lazy stores null, and every later access also
     * returns null.
     */
    val relatedArticlesAdapter: RelatedArticlesAdapter? by lazy {
        if (!isAdded) {
            return@lazy null
        }
        // The second callback keeps only the largest horizontal scroll depth seen, reported in
        // onDestroy, and passes the visible range on to the impression tracking.
        RelatedArticlesAdapter(
            context,
            { feedItem -> handleStoryClick(feedItem) },
            RelatedScrollDepthListener(this)
        )
    }
    /**
     * Anchor that fills the width and wraps its content height, built lazily from the context and
     * null when there is no context.
     */
    private val bottomBarAnchor: FrameLayout? by lazy { context?.let { getAnchorView(it) } }

    /**
     * Assigned in onViewCreated; onPause, onResume, openStory and the position listener all need
     * it to be set by then.
     */
    private lateinit var storyTrackingHandler: StoryTrackingHandler
    var treeObserver: ViewTreeObserver? = null

    /**
     * Keeps the last seen visibility in a view tag, so the view model hears only real
     * visible/hidden changes and not every layout pass.
     */
    private val globalTreeObserver = ViewTreeObserver.OnGlobalLayoutListener {
        val newVisibilityState = view?.visibility
        if (newVisibilityState != view?.getTag(R.id.Visibility)) {
            view?.setTag(R.id.Visibility, newVisibilityState)
            detailsViewModel.onVisibilityChange(newVisibilityState == View.VISIBLE)
        }
    }

    /**
     * Supplies the injected target dependencies, so the base class can only call this after
     * onCreate has injected them.
     */
    override fun getTargetSpecificDependencies(): StoryTargetSpecificDependencies =
        storyTargetSpecificDependencies

    /**
     * Returns an anonymous handler that overrides nothing, so the interface defaults apply.
     */
    override fun getUnityArticleCommunityEventsHandler(): UnityArticleCommunityEventsHandler =
        object : UnityArticleCommunityEventsHandler {}

    override fun getUnityArticleEventsHandler(): UnityArticleEventsHandler = articleEventsHandler

    /**
     * Injection runs before super.onCreate so the lateinit fields are set before the base class
     * and the rest of this method use them. The cast throws if the host activity is not a
     * BaseActivity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val activity = activity as BaseActivity
        DaggerUtils.injectIntoBaseNewFragmentInstance(activity, this)
        super.onCreate(savedInstanceState)

        storySlideNavigator.setOpenSlideShowListener(object : OpenSlideShowListener {
            override fun openSlideShow() {
                articleEventsHandler.openSlideShow()
            }
        })

        // On staging or demo APIs the "shouldFetch" argument is forced to true, whatever
        // newInstance stored.
        if (unityPreferenceUtils.isUseStagingApi || unityPreferenceUtils.isUseDemoApi) {
            arguments?.putBoolean("shouldFetch", true)
        }
    }

    /**
     * Shows the failure dialog only when the base class reports the error as unhandled; accepting
     * the dialog navigates back.
     */
    override fun onError(isErrorHandled: Boolean) {
        if (!isErrorHandled) {
            showErrorAlert()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding root is returned in place of the base view, and the base view becomes a
        // child of fpcRootContainer.
        _storyDetailsBinding =
            FragmentStoryDetailsContainerBinding.inflate(inflater, container, false)
        with(storyDetailsBinding) {
            // Inherit view to main container
            val wrappedView = super.onCreateView(inflater, fpcRootContainer, savedInstanceState)

            // Read progress bar
            val context = requireContext()
            // Hidden at first; openStory makes it visible once a story is delivered.
            val readProgressBar = ReadProgressInflater.getReadProgressBar(context)
            readProgressBar.beGone()
            this@StoryDetailsFragment.readProgressBar = readProgressBar

            // Added before the wrapped view, so the progress bar comes first among the container's
            // children.
            fpcRootContainer.addView(readProgressBar)
            fpcRootContainer.addView(wrappedView)
        }

        return storyDetailsBinding.root
    }

    /**
     * Builds the listener that receives element positions from the page, converts them from CSS
     * pixels to device pixels and routes them by element id.
     */
    private fun getSubscriberToPosition(): StoryDetailsJSObject.ReportsPositionElementsListener {
        return object : StoryDetailsJSObject.ReportsPositionElementsListener {
            override fun onPositionChanged(elementId: String, position: String) {
                // Ids outside these groups are ignored, so no position is stored and the read
                // percentage is not recomputed.
                if (elementId == "commentsIframe" || elementId == "storyFooter" || elementId.contains(
                        "slideshow-"
                    ) ||
                    elementId.contains("storyImage-") || elementId.contains("articleLink-")
                ) {

                    // Resources need an attached context, so reports that arrive after detaching
                    // are dropped.
                    if (!isAdded) {
                        return
                    }
                    // The position string is parsed as an integer and scaled by density, e.g.
                    // "400" at density 2.5 gives 1000 px.
                    val pixels = (position.toInt() * resources.displayMetrics.density).toInt()
                    if (elementId == "commentsIframe") {
                        // The toolbar and the tracking handler both receive the comments offset.
                        bottomBarView?.commentsSectionPosition = pixels
                        storyTrackingHandler.setDiscoCommentsSectionPosition(pixels)
                    }
                    if (elementId == "storyFooter") {
                        storyTrackingHandler.setStoryFooterPosition(pixels)
                    }
                    if (elementId.contains("slideshow-") || elementId.contains(
                            "storyImage-"
                        )
                    ) {
                        // "storyImage-abc" is stored under "abc" (the text after the first dash),
                        // while "slideshow-xyz" keeps its full id. This matches the lookup by
                        // parent slideshow id or image id in scrollToImagePosition.
                        val slideShowId = if (elementId.contains("storyImage-")) {
                            elementId.substringAfter("-")
                        } else elementId
                        imagesSlideshowPositionsMap[slideShowId] =
                            pixels
                    }
                    if (elementId.contains("articleLink-")) {
                        storyTrackingHandler.articleLinkPositionChanged(elementId, pixels)
                    }
                    // Each accepted report also recomputes the read percentage from the scroll
                    // panel and its last child.
                    view?.findViewById<NestedScrollView>(R.id.storyMainPanel)?.apply {
                        updateArticleReadPercentage(this, getChildAt(childCount - 1))
                    }
                }
            }
        }
    }

    /**
     * Parses a JSON object of string pairs into a map for link tracking; if the converter returns
     * null, nothing is passed on.
     */
    private fun handleArticleLinksUrlsJson(json: String) {
        (objectToStringConverter.fromString<Map<String, String>>(
            json,
            object : TypeToken<Map<String, String>>() {}.type
        ))?.let {
            storyTrackingHandler.setArticleLinksUrls(it)
        }
    }

    /**
     * Re-lays out the fragment view when an inlay appears, but only while the fragment is
     * attached.
     */
    private fun getPianoInlayShownListener(view: View): ((Boolean) -> Unit) =
        { isShown -> if (isShown && isAdded) view.requestLayout() }

    /**
     * Rounds to one decimal, e.g. 0.47 gives Math.round(4.7) = 5, then 5 / 10 = 0.5.
     */
    private fun getArticleScrollDepth(): Float {
        // Rounded to one decimal place
        return (Math.round(articleReadPercentage * 10.0) / 10f)
    }

    /**
     * Inverts the base result, and the isFromBusinessLogic flag is not used.
     */
    override fun onBackPressed(isFromBusinessLogic: Boolean): Boolean {
        return !super.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * BUNDLE_KEY_WEMF_PATH, PREVIOUS_CATEGORY_ITEM and ARG_FEED_URL are not used anywhere in this
     * class.
     */
    companion object {
        private const val BUNDLE_KEY_WEMF_PATH = "StoryDetailsFragment_Wemf_Path"
        const val PREVIOUS_CATEGORY_ITEM = "previousCategoryItem"
        const val PREVIOUS_CATEGORY_NAME = "previousCategoryName"
        const val SHOULD_TRACK_SCREEN_VIEW = "shouldTrackScreenView"
        const val ARG_FEED_URL = "feed_url"
        const val SETTINGS = "unityArticleSettings"

        /**
         * Packs the arguments into a Bundle. This class reads "storyId" (article id fallback,
         * tracking data, toolbar), SHOULD_TRACK_SCREEN_VIEW, PREVIOUS_CATEGORY_NAME and SETTINGS.
         * The model and settings must be Serializable to fit the Bundle.
         */
        @JvmStatic
        fun newInstance(
            storyUrl: String?,
            storyId: String?,
            storyTrackingModel: UnityStoryTrackModel?,
            shouldTrackScreenView: Boolean = true,
            previousCategoryName: String = "",
            settings: ToolbarMenuSettings? = null,
            shouldForceFetchContent: Boolean = false
        ): StoryDetailsFragment {
            val storyDetailsFragment = StoryDetailsFragment()
            val startupArgs = Bundle()

            startupArgs.putString("storyId", storyId)
            startupArgs.putString("storyUrl", storyUrl)
            startupArgs.putSerializable("trackingModel", storyTrackingModel)
            startupArgs.putBoolean(SHOULD_TRACK_SCREEN_VIEW, shouldTrackScreenView)
            startupArgs.putString(PREVIOUS_CATEGORY_NAME, previousCategoryName)
            startupArgs.putSerializable(SETTINGS, settings)
            startupArgs.putBoolean("shouldFetch", shouldForceFetchContent)
            storyDetailsFragment.arguments = startupArgs

            return storyDetailsFragment
        }
    }

    /**
     * Installed as the base view wrapper. For a Piano inlay container, the inlay layout is
     * inflated into it, and the processor gets the story WebView only if the fragment view already
     * exists. The same view is returned in every case.
     */
    internal fun wrapView(wrappedView: View): View {
        if (wrappedView is PianoInlayContainer) {
            // With attachToRoot true, inflate returns the root, so pianoInlayView is wrappedView
            // itself holding the new layout.
            val pianoInlayView = layoutInflater.inflate(
                R.layout.iapi_fragment_piano_inlay_container, wrappedView as ViewGroup, true
            )
            if (view != null) {
                view?.findViewById<WebView>(R.id.webView)?.let { detailsWebView ->
                    pianoInlayProcessor?.onStoryDetailsPageLoaded(pianoInlayView, detailsWebView)
                }
            }
        }
        return wrappedView
    }

    /**
     * Scroll depths are sent once, when the fragment is destroyed, using the last article and
     * length, either of which may be null.
     */
    override fun onDestroy() {
        super.onDestroy()
        firebaseEventsTracker.trackArticleScrollDepth(
            getArticleScrollDepth(),
            article,
            articleLength
        )
        firebaseEventsTracker.trackHorizontalScrollDepth(
            ScrollEventSection.SUGGESTED_ARTICLE,
            maxScrollDepth,
            article,
            articleLength
        )
    }

    /**
     * The layout listener is removed only from a live observer, and any failure is logged rather
     * than thrown. The binding is then dropped, so storyDetailsBinding must not be used after
     * this.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        treeObserver?.let {
            if (it.isAlive) {
                try {
                    this.treeObserver?.removeOnGlobalLayoutListener(globalTreeObserver)
                } catch (error: Throwable) {
                    Timber.e(error)
                }
            }
        }

        detailsViewModel.onDestroyView()
        _storyDetailsBinding = null
    }

    /**
     * Bridges story page actions to the view model, the navigators and the trackers.
     */
    private val articleEventsHandler: UnityArticleEventsHandler = object :
        UnityArticleEventsHandler {
        override fun isUserLoggedIn(): Boolean = detailsViewModel.isUserLoggedIn()

        override fun openLoginScreen() {
            detailsViewModel.openLoginScreen()
        }

        // External links first trigger a back navigation, then open through the captured activity.
        // feedWebView false (not null) opens the URL in place without external handling. Any other
        // case updates the toolbar and the current article and tries deep link dispatch, which
        // skips the internal article handler. If nothing handles it, the view model opens it as a
        // web story.
        override fun openWebsiteUrl(
            external: Boolean,
            url: String?,
            feedWebView: Boolean?,
            article: UnityArticle?
        ) {
            if (external) {
                goBack()
            }

            if (external || feedWebView == false) {
                lastActivityInstance?.let {
                    it.openUrl(url, external, false)
                }
            } else {
                // Open in WebView
                article?.let {
                    bottomBarView?.setArticle(it, true)
                }
                this@StoryDetailsFragment.article = article
                activity?.let { activity ->
                    if (!dispatcher.handleUri(
                            discoWebAppNavigator,
                            activity,
                            url,
                            { goBack() },
                            setOf(InternalArticleDeepLinkHandler::class.java.name)
                        )
                    ) {
                        detailsViewModel.onOpenWebStory(article, url)
                    }
                }
            }
        }

        // Video playback is not handled here; it only navigates back.
        override fun playVideo(videoFeedUrl: String?, showAds: Boolean) {
            goBack()
        }

        // A null article id is looked up as an empty string.
        override fun getArticleCommunityData(article: UnityArticle): LiveData<StoryCommunityStatus>? =
            dbLiveDataUtils.getCommunityLiveData(article.id ?: "")

        // The author becomes a category item with an id derived from the author id, and opens as a
        // main feed screen.
        override fun openAuthorScreen(feed: String, name: String, authorId: String) {
            val trackedId = AuthorUtils.getCategoryIdForAuthor(authorId)
            val categoryItem = DomainCategoryItem(
                name = name,
                feed = feed,
                categoryId = trackedId,
                authorId = authorId,
            )

            topNavigatorController.openMainFragment(categoryItem.toCategorySavedItem())
        }

        override fun openTagScreen(name: String, feed: String) {
            // The tag id comes from the feed's "id" query parameter, e.g. a query of id=42 gives
            // "42", and without it tagId is null. Tracking runs before navigation.
            val parsedFeedTag = Uri.parse(feed)
            val tagId = parsedFeedTag.getQueryParameter("id")
            trackingManager.trackTagNavigation(name, tagId)

            val trackedId = TagsUtils.getCategoryIdForTag(name)
            val categoryItem = DomainCategoryItem(
                name = name,
                feed = feed,
                categoryId = trackedId,
                tagName = name,
                tagId = tagId,
            )

            topNavigatorController.openMainFragment(categoryItem.toCategorySavedItem())
        }

        override fun openImage(image: Image?) = Unit

        override fun openCommentsPage(url: String) {
            topNavigatorController.openCommentsFragment(url)
            trackCommentsViewOpen()
        }

        // Attaches a vertical list with the shared related-articles adapter, and does nothing when
        // the fragment has no activity.
        override fun setRelatedArticleAdapter(recyclerView: RecyclerView) {
            activity?.let {
                val layoutManager = LinearLayoutManager(it)
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = relatedArticlesAdapter
                recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            }
        }

        override fun openSlideShow() {
            topNavigatorController.openFullscreenSlideShow()
        }

        override fun openReaderFeedback(articleTitle: String?, articleLink: String?) {
            readerFeedbackEmailHelper.sendReaderFeedbackEmail(
                activity,
                articleTitle,
                articleLink
            )
        }

        override fun trackArticleLink(url: String) {
            firebaseEventsTracker.trackNavigationArticleLinkClick(url, this@StoryDetailsFragment.article)
        }

        private fun getIntent(action: String, url: String): Intent =
            Intent(action).apply {
                data = Uri.parse(url)
            }

        // On Android 7.0 and above, a quick-view intent is tried first if some app resolves it.
        // Otherwise a plain view intent is started. Any failure is swallowed, and the method
        // returns true on every path, even without an activity.
        override fun downloadFile(url: String): Boolean {
            activity?.packageManager?.let {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        val intent =
                            getIntent(Intent.ACTION_QUICK_VIEW, url)
                        if (intent.resolveActivity(it) != null) {
                            startActivity(intent)
                            return true
                        }
                    }

                    startActivity(getIntent(Intent.ACTION_VIEW, url))
                } catch (ignored: Throwable) {
                }
            }
            return true
        }
    }

    /**
     * Posts the back press to the current thread's looper, so it runs after the calling callback
     * returns and not in the middle of it.
     */
    fun goBack() {
        Handler().post { activity?.onBackPressed() }
    }

    /**
     * Can be called before onCreate has injected the view model, hence the initialization check.
     */
    fun onFragmentActiveStateChanged(active: Boolean) {
        if (::detailsViewModel.isInitialized) {
            detailsViewModel.onActiveStateChange(active)
        }
    }

    /**
     * WebView timers are paused along with the WebView, tracking stops, and embedded gallery
     * swipes are skipped while paused. onResume reverses each step.
     */
    override fun onPause() {
        super.onPause()
        webView?.onPause()
        webView?.pauseTimers()
        storyTrackingHandler.stopTracking()
        firebaseEventsTracker.shouldSkipEmbeddedGallerySwipes(true)
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
        webView?.resumeTimers()
        firebaseEventsTracker.shouldSkipEmbeddedGallerySwipes(false)
        storyTrackingHandler.startTracking()
    }

    /**
     * Wiring order matters: the tracking handler exists before the listeners that use it fire, and
     * the toolbar is built before the comments-position subscription, which needs bottomBarView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        detailsViewModel.pianoInlayProcessor = pianoInlayProcessor
        pianoInlayProcessor?.onPianoInlayShownListener = getPianoInlayShownListener(view)

        setViewWrapper { wrappedView -> wrapView(wrappedView) }

        lastActivityInstance = activity

        shouldTrackScreenView =
            arguments?.getBoolean(SHOULD_TRACK_SCREEN_VIEW, true) ?: true
        // The tag is seeded with the current visibility, so the first layout pass does not report
        // a change.
        view.setTag(R.id.Visibility, view.visibility)
        treeObserver = view.viewTreeObserver.also {
            it?.addOnGlobalLayoutListener(globalTreeObserver)
        }

        // Built over the main scroll panel and web client; the callback lets suggested-article
        // tracking react when the story footer becomes visible.
        storyTrackingHandler = StoryTrackingHandler(
            storyMainPanel,
            storyWebClient,
            trackingManager,
            null,
            unityBrivetroManager,
            suggestedArticlesTrackingHelper::onStoryFooterBecomeVisible
        )
        detailsNavigatorController.initNavigator(
            contentId = R.id.udfMainContainer,
            savedState = savedInstanceState
        )
        detailsViewModel.onCreateView(viewLifecycleOwner, savedInstanceState)

        // Actual WebView
        val storyWebView = view.findViewById<WebView>(R.id.webView)
        storyWebView?.apply {
            userAgentUtils.setUserAgentString(this)
            isVerticalScrollBarEnabled = false

            WebViewUtils.supportDarkModeInWebView(this@StoryDetailsFragment.context, this, true)
        }
        // On every vertical scroll, the progress bar and read percentage update, and the scrollbar
        // shows only away from the top (y != 0).
        setContentScrollCallback { _, y ->
            updateReadProgress(y)
            view.findViewById<NestedScrollView>(R.id.storyMainPanel)?.isVerticalScrollBarEnabled = y != 0
        }
        initShareToolbar()
        subscribeToCommentsSectionPosition()
        subscribeToArticleLength()

        // An entitlement change on a reduced article forces a full reload, which bypasses the
        // unchanged check in openStory. An entitlement change on any other article only resets the
        // Piano inlay.
        detailsViewModel.updateContent.observe(
            viewLifecycleOwner,
            Observer { type ->

                isForceDisplay =
                    ((type === ArticleUpdateType.entitlementChanged) || type === ArticleUpdateType.entitlementExpired) && article?.content?.meta?.reduced == true
                Timber.d("LYF onStateChanged loadStory ${article?.id} $isForceDisplay")
                if (isForceDisplay) {
                    loadStory(
                        shouldRefreshView = true,
                        isForceDisplay = true
                    )
                } else if (type === ArticleUpdateType.entitlementChanged || type === ArticleUpdateType.entitlementExpired) {
                    pianoInlayProcessor?.reset()
                }
            }
        )
        // Related items go straight into the adapter; if the adapter is null, they are dropped.
        detailsViewModel.relatedContent.observe(
            viewLifecycleOwner,
            Observer { relatedItems -> relatedArticlesAdapter?.items = relatedItems }
        )

        // Starts with the scrollbar hidden until the first scroll away from the top.
        view.findViewById<NestedScrollView>(R.id.storyMainPanel)?.isVerticalScrollBarEnabled = false

        setArticleLinksUrlsListener { storyLinksUrls -> handleArticleLinksUrlsJson(storyLinksUrls) }
        // Stored last and used by onPause and onResume; it stays null if the layout has no WebView
        // with this id.
        webView = storyWebView
    }

    /**
     * Navigates back before the base class opens the slideshow.
     */
    override fun openSlideShow() {
        this.goBack()
        super.openSlideShow()
    }

    /**
     * Handles a loaded story; skipped when the fragment is detached or the story is unchanged.
     */
    override fun openStory(article: UnityArticle, htmlText: String) {
        if (!isAdded) return
        // A story whose "updated" value equals the current one is skipped, and two null values
        // also count as equal. A forced display always passes this check.
        if (!isForceDisplay && this.article != null && article.content?.meta?.updated == this.article?.content?.meta?.updated) return
        isForceDisplay = false
        if (article.content?.meta?.reduced == true) {
            DiscoFileLogger.appendLog("article reduced ${article.id}")
        } else {
            DiscoFileLogger.appendLog("article no reduced loaded ${article.id} $isForceDisplay ${article.content?.meta?.updated} ${this.article?.content?.meta?.updated}")
        }
        // The article is shared with the trackers before the view model decides whether it may be
        // shown.
        this.article = article
        suggestedArticlesTrackingHelper.article = article
        storyTrackingHandler.article = article

        // Clears any stored newsletter visibility for this article id.
        article.id?.let {
            NewsletterComponentLayout.newsletterVisibilityMap.remove(
                it
            )
        }
        // When the view model denies access, the base page is not rendered and the main panel is
        // hidden instead.
        detailsViewModel.onOpenStory(article) { canOpen ->
            if (canOpen) {
                super.openStory(article, htmlText)
            } else {
                view?.findViewById<View>(R.id.storyMainPanel)?.beVisibleIf(false)
            }
        }
        // The toolbar and progress bar update whether or not the content was allowed.
        bottomBarView?.setArticle(article)
        readProgressBar?.beVisible()
    }

    fun trackStory(ignoreVisibilityState: Boolean = false) {
        detailsViewModel.trackStory(ignoreVisibilityState)
    }

    /**
     * Writes the "storyId" argument into the article only when the article has no id of its own.
     */
    private fun setArticleId(article: UnityArticle) {
        // Falls back to the story id passed in the arguments
        if (article.id == null && arguments?.getString("storyId") != null) {
            article.id = arguments?.getString("storyId")
        }
    }

    /**
     * Scrolls to the stored offset of the slideshow holding the current image; it does nothing
     * without a model, a current image or a stored offset.
     */
    private fun scrollToImagePosition(model: SlideshowStateModel?) {
        val image = model?.currentImage ?: return
        val slideShowId = image.parentSlideshowElementId ?: image.id
        imagesSlideshowPositionsMap[slideShowId]?.let { position ->
            view?.findViewById<NestedScrollView>(R.id.storyMainPanel)?.scrollTo(0, position)
        }
    }

    /**
     * Takes the related list from the first horizontal container in the adapter, builds tracking
     * data for the clicked teaser against this story's id, and navigates with the main category
     * name. Non-teaser items pass a null id.
     */
    internal fun handleStoryClick(feedItem: DiscoFeedItem) {
        val relatedArticles =
            relatedArticlesAdapter?.items?.filterIsInstance<RelatedArticlesHorizontalContainerItem>()
                ?.first()?.relatedArticles
        val trackingDto: UnityStoryTrackModel = tdaTrackingUtils.getTDATrackingData(
            (feedItem as? UIArticleTeaserModel)?.id,
            relatedArticles,
            arguments?.getString("storyId")
        )
        val mainArticleCategoryName = article?.content?.meta?.mainCategoryName
        articleTransitionNavigator.onStoryClicked(
            feedItem, mainArticleCategoryName, trackingDto, true
        )
        suggestedArticlesTrackingHelper.handleStoryClick(feedItem)
    }

    /**
     * Callbacks are assigned before init; the toolbar is stored in bottomBarView last, and later
     * steps such as the comments subscription check that field.
     */
    private fun initShareToolbar() {
        ShareToolbarComponent(
            this,
            storyDetailsBinding,
            bookmarkManager,
            discoTDATracker,
            topNavigatorController,
            urlUtils,
            bookmarkAccessManager
        ).apply {
            shareCallback = { article ->
                shareUtils.shareArticle(article, this@StoryDetailsFragment.articleLength)
            }

            bookmarkCallback = { isAdded, article ->
                firebaseEventsTracker.trackBookmark(
                    isAdded,
                    BookmarkTrackType.ARTICLE,
                    article,
                    null,
                    this@StoryDetailsFragment.articleLength
                )
            }
            openCommentsCallback = {
                trackCommentsViewOpen()
            }
            // Missing category name or story id default to empty strings, and a missing or
            // mistyped settings argument becomes null.
            init(
                categoryName = arguments?.getString(PREVIOUS_CATEGORY_NAME) ?: "",
                articleId = arguments?.getString("storyId") ?: "",
                settings = arguments?.getSerializable(SETTINGS) as? ToolbarMenuSettings
            )

            bottomBarView = this
        }
    }

    private fun getAnchorView(context: Context): FrameLayout = FrameLayout(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun showErrorAlert() {
        dialogHelper.showArticleLoadingFailedDialog { goBack() }
    }

    private fun subscribeToCommentsSectionPosition() {
        // Position reports are registered only if the toolbar exists, so this must run after
        // initShareToolbar.
        bottomBarView?.also { setReportsPositionElementsListener(getSubscriberToPosition()) }
    }

    private fun subscribeToArticleLength() {
        // The length is always stored. The screen view is tracked only if enabled and an article
        // is already set, and it can fire again if the length is reported again.
        setArticleLengthListener(object : StoryDetailsJSObject.ArticleLengthListener {
            override fun onArticleLengthComputed(length: Int) {
                articleLength = length
                if (!shouldTrackScreenView) {
                    return
                }
                article?.let {
                    firebaseScreenViewTracker.trackStoryDetails(it, length)
                }

            }
        })
    }

    private fun trackCommentsViewOpen() {
        firebaseEventsTracker.trackCommentsView(article, articleLength)
    }

    /**
     * Example: a 1000 px viewport, progress 500 and content 3000 px give (1000 + 500) / 3000 =
     * 0.5. Missing views leave the old value.
     */
    private fun updateArticleReadPercentage(scrollView: NestedScrollView?, contentView: View?) {
        if(scrollView == null) return
        if(contentView == null) return
        articleReadPercentage =
            (scrollView.height.toFloat() + (readProgressBar?.progress ?: 0)) / contentView.height
    }

    /**
     * The bar's max is the scrollable range, e.g. content 3000 minus viewport 1000 gives 2000, and
     * the progress is the current offset y.
     */
    private fun updateReadProgress(y: Int) {
        view?.findViewById<NestedScrollView>(R.id.storyMainPanel)?.let { scrollView ->
            val contentView = scrollView.getChildAt(scrollView.childCount - 1)
            readProgressBar?.apply {
                max = contentView.height - scrollView.height
                progress = y
            }

            updateArticleReadPercentage(scrollView, contentView)
        }
    }
}
