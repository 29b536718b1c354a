/*
 * Connects JavaScript running in an article web view to native Android views and handlers. Most
 * callbacks post their work onto the overlays container's queue, where it goes to the event
 * handler, the polls manager, the oEmbed manager or a listener, or creates and moves native
 * overlay views. Each overlay is a child of overlays, tagged with its element id. Positions
 * reported by the page move the overlays, each overlay stays invisible until its slot is ready,
 * and measured heights are sent back to the page through overlayJsCurrentHeights. The host must
 * set unityStoryViewModel and ratingViewModel before any overlay is created, and must call
 * onDestroy to release the managers.
 */
package ch.valneza.unitystory.ui

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import androidx.annotation.UiThread
import androidx.core.view.ViewCompat
import ch.valneza.unity.domain.misc.extensions.getUnityQuantityString
import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.misc.extensions.beInvisible
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.feature.webview.ObservableWebView
import ch.valneza.unity.ui.misc.extensions.overlayOffset
import ch.valneza.unity.ui.misc.extensions.updateOverlayHeight
import ch.valneza.unitysdk.data.model.polls.Poll
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitystory.R
import ch.valneza.unitystory.data.repository.PollsManager
import ch.valneza.unitystory.domain.EmbeddedSlidesModel
import ch.valneza.unitystory.domain.UnityStoryResult
import ch.valneza.unitystory.domain.elements.builders.OEmbedManager
import ch.valneza.unitystory.domain.targetcomponents.StoryTargetSpecificAPI
import ch.valneza.unitystory.misc.events.UnityArticleEventsHandler
import ch.valneza.unitystory.misc.util.StorySlideshowUtils
import ch.valneza.unitystory.ui.slideshow.FullscreenSlideshowProvider
import ch.valneza.unitystory.ui.slideshow.SlideshowInArticleView
import ch.valneza.unitystory.ui.viewmodel.ContentRatingViewModel
import ch.valneza.unitystory.ui.viewmodel.SlideshowViewPagerViewModel
import ch.valneza.unitystory.ui.viewmodel.StoryOverlayViewModel
import ch.valneza.unitystory.ui.viewmodel.UnityStoryViewModel
import timber.log.Timber

//javascript callbacks post their work to the view thread
class StoryDetailsJSObject(
    private val eventHandler: UnityArticleEventsHandler,
    private val overlays: ViewGroup,
    private val webView: ObservableWebView,
    private val overlayViewFactory: OverlayViewFactory,
    private var slideshowViewPagerViewModel: SlideshowViewPagerViewModel,
    private var oEmbedManager: OEmbedManager,
    private var pollsManager: PollsManager,
    private var unityDataConfig : UnityTargetConfig,
    private var unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
    private var storyTargetSpecificActions : StoryTargetSpecificAPI
) {
    /**
     * Taken from overlays and used for the participants quantity string in poll results.
     */
    private val context: Context = overlays.context
    private val storySlideshowUtils by lazy { StorySlideshowUtils() }
    /**
     * Built once from the target config and reused on every image tap.
     */
    private val fullscreenSlideshowComposer = FullscreenSlideshowProvider(unityDataConfig)
    /**
     * Holds the last height sent to the page for each overlay element id. An entry starts at 0
     * when its overlay is created, so the first layout with a nonzero height is reported.
     * clearOverlays empties it.
     */
    var overlayJsCurrentHeights: MutableMap<String, Int> = mutableMapOf()
    /**
     * The cast runs at construction and throws if overlays has no ViewGroup parent. Its height is
     * added to the scroll offset in onScroll.
     */
    private val parentScrollView = overlays.parent as ViewGroup
    /**
     * Applied to each view the factory creates before it is added. It is the identity by default,
     * and a null result means no overlay is added.
     */
    var viewWrapper: (View?) -> View? = { view -> view }
    var footerView: ViewGroup? = null
    var overlayViewModel: StoryOverlayViewModel? = null
    var reportsPositionElementListener : ReportsPositionElementsListener? = null
    var articleLengthListener : ArticleLengthListener? = null
    var ratingViewModel : ContentRatingViewModel? = null
    var articleLinksUrlsListener : ((String) -> Unit)? = null
    var unityStoryViewModel: UnityStoryViewModel? = null
    var unityStoryResult: UnityStoryResult? = null
    /**
     * Kept so that a newly created overlay can call the factory's onScroll with the current offset
     * straight away.
     */
    private var lastScrollPosition = 0
    init {
        // Binds the oEmbed manager to the web view before any page callback can arrive.
        oEmbedManager.init(webView)
    }

    @UiThread
    @JavascriptInterface
    fun onHtmlLoaded() {
        // JavascriptInterface methods are called on a WebView background thread, so the work is
        // posted to the main thread through overlays.
        overlays.post {
            oEmbedManager.onHtmlLoaded()
            Timber.d("story loaded ${webView.getTag(R.id.storyId) as String?}")
            // The story id is read from the web view's keyed tag. The listener passed here shows
            // poll results with answer id -1, meaning no user answer.
            pollsManager.onWebPageLoad(
                webView.getTag(R.id.storyId) as String?,
                pollManagerListener
            )
            // Only these two tenant groups get the external link icon script.
            if ((unityDataConfig.getUnityTenantsGroup() == UnityTenantsGroup.DISCO
                        || unityDataConfig.getUnityTenantsGroup() == UnityTenantsGroup.PROMETHEUS)
            ) {
                webView.loadUrl("javascript:addIconToExternalLinks();")
            }
        }
    }

    @UiThread
    @JavascriptInterface
    fun onLogin() {
        overlays.post {
            storyTargetSpecificActions.openLoginScreen()
        }
    }

    @JavascriptInterface
    fun openReaderFeedback(articleTitle: String?, articleLink: String?) {
        overlays.post {
            eventHandler.openReaderFeedback(articleTitle, articleLink)
        }
    }

    @JavascriptInterface
    fun getTenantHost(): String {
        // Returns synchronously to the page. PROMETHEUS uses the webview teaser root URL and other
        // groups use the website URL, with an empty string when either is null.
        return if(unityDataConfig.getUnityTenantsGroup() == UnityTenantsGroup.PROMETHEUS)
            unityFBConfigValuesProvider.rootURLsModel?.webviewTeaser ?: ""
        else
            unityFBConfigValuesProvider.webSiteUrl ?: ""
    }

    @UiThread
    @JavascriptInterface
    fun onPollAction(pollId: String, answerId: String?) {
        // A vote without an answer id is ignored.
        if (answerId == null) {
            return
        }
        try {
            overlays.post {
                pollVoteAction(pollId, answerId)
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    @UiThread
    @JavascriptInterface
    fun openAuthorFeed(feed: String, name: String, storyId: String) {
        overlays.post {
            eventHandler.openAuthorScreen(feed, name, storyId)
        }
    }

    @UiThread
    @JavascriptInterface
    fun onScrolledIntoView(elementId: String, position: String) {
        overlays.post {
            createOverlayView(elementId, position)
        }
    }

    @UiThread
    @JavascriptInterface
    fun onSlotReady(elementId: String) {
        // Shows the overlay after 300 ms, or after 500 ms for PROMETHEUS on API 23 or lower.
        // Nothing is shown if overlays was detached during the wait or if no overlay has that id.
        overlays.postDelayed({
            if (ViewCompat.isAttachedToWindow(overlays)) {
                displayOverlayById(elementId)
            }
        }, getOverlayDelay())
    }

    private fun getOverlayDelay(): Long {
        // VERSION_CODES.M is API 23, so the longer delay covers API 23 and below.
        return if(unityDataConfig.getUnityTenantsGroup() == UnityTenantsGroup.PROMETHEUS && Build.VERSION.SDK_INT <= Build.VERSION_CODES.M)
            DISPLAY_OVERLAY_DELAY_OLD
        else
            DISPLAY_OVERLAY_DELAY
    }

    @JavascriptInterface
    fun onPositionChanged(elementId: String, position: String) {
        // The listener hears the raw position before the matching overlay is moved.
        overlays.post {
            reportsPositionElementListener?.onPositionChanged(elementId, position)
            changeOverlayPosition(elementId, position)
        }
    }

    @JavascriptInterface
    fun openCommentsScreen(url: String) {
        overlays.post {
            eventHandler.openCommentsPage(url)
        }
    }

    @JavascriptInterface
    fun getStringResource(unityStringId : String) : String {
        // Runs synchronously on the JavaScript thread and returns the resolved string to the page.
        return webView.context.getUnityString(unityStringId)
    }

    @JavascriptInterface
    fun openLoginScreen() {
        overlays.post {
            eventHandler.openLoginScreen()
        }
    }

    @JavascriptInterface
    fun callToAnAndroidFunction() {

    }

    @JavascriptInterface
    fun saveArticleLinkImpressionUrl(json: String) {
        overlays.post {
            articleLinksUrlsListener?.invoke(json)
        }
    }

    @JavascriptInterface
    fun openTagElement(name: String, feed: String) {
        overlays.post {
            eventHandler.openTagScreen(name, feed)
        }
    }

    @JavascriptInterface
    fun tapOnStoryImage(elementId: String) {
        // The cast runs on the JavaScript thread and requires the web view's plain tag to hold the
        // UnityArticle. If no image matches the id, nothing is posted.
        val article = webView.tag as UnityArticle
        val image = searchImageById(article.content?.article?.elements, elementId) ?: return
        overlays.post {
            eventHandler.openImage(image)
            val fullscreenSlideshowModel = fullscreenSlideshowComposer.prepareFullscreenSlideshow(image, article, null)
            // The last argument is true when the slideshow has fewer than two images.
            slideshowViewPagerViewModel.openFullScreen(elementId, fullscreenSlideshowModel.images, article , fullscreenSlideshowModel.slidePosition, fullscreenSlideshowModel.images.size < 2)
        }
    }

    @JavascriptInterface
    fun onArticleLengthComputed(length : Int) {
        overlays.post {
            articleLengthListener?.onArticleLengthComputed(length)
        }
    }

    private fun changeOverlayPosition(elementId : String, position : String) {
        // storyTitle is not an overlay view. Its position in dp is converted to pixels and made
        // relative to the visible top. For example, "100" at density 2.0 gives 200 px; with
        // scrollY 50 and a top margin of 10, the header position is 140.
        if(elementId == "storyTitle") {
            val finalPos = position.toFloat() * webView.resources.displayMetrics.density //from dp to physical pixels
            overlayViewModel?.setHeaderPos(
                (finalPos - webView.scrollY - ((webView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)).toInt()
            )
        } else {
            // Ids with no matching overlay are ignored.
            getOverlayView(elementId)?.let { view ->
                setOverlayPosition(elementId, view, position)
            }
        }
    }

    fun clearOverlays() {
        overlayJsCurrentHeights.clear()
        // Removes children from the end until only the first child, at index 0, remains. Clearing
        // the heights means recreated overlays report their heights again.
        while (overlays.childCount > 1) {
            overlays.removeViewAt(overlays.childCount - 1)
        }
    }

    fun onScroll(scrollY: Int) {
        lastScrollPosition = scrollY
        // The factory receives the bottom of the visible area. For example, a scroll offset of
        // 1200 with a parent height of 800 gives 2000.
        overlayViewFactory.onScroll(scrollY + parentScrollView.height)
    }

    private fun createOverlayView(elementId: String, tagVal: String) {
        // A second call for the same id does nothing, and nothing is created while overlays is
        // detached.
        if (getOverlayView(elementId) != null || !ViewCompat.isAttachedToWindow(overlays)) {
            return
        }
        // The !! operators throw if the host has not set unityStoryViewModel or ratingViewModel.
        val view: View? = overlayViewFactory.createView(
            elementId, unityStoryViewModel!!,
            unityStoryResult,
            ratingViewModel!!,
            footerView
        )
        val wrappedView = viewWrapper(view)
        if (wrappedView != null) {
            Timber.d("piano-premium display element $elementId")
            // The view stays invisible until onSlotReady, and getOverlayView finds it by this tag.
            wrappedView.beInvisible()
            wrappedView.tag = elementId
            overlayJsCurrentHeights[elementId] = 0
            // The position is applied before addView, so the view is laid out at its offset from
            // the start.
            setOverlayPosition(elementId, wrappedView, tagVal)
            overlays.addView(wrappedView, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            // Reports height changes of this overlay to the page.
            wrappedView.addOnLayoutChangeListener(OverlayLayoutChangeListener(elementId))
        }
        // Runs even when no view was created, so the factory sees the current offset.
        onScroll(lastScrollPosition)
    }

    fun onUserLoginStatusChanged(isLoggedIn: Boolean) {
        // Passes the boolean as a JavaScript literal to pollJS.
        webView.post {
            webView.loadUrl("javascript:pollJS.onUserLoginStatusChanged($isLoggedIn)")
        }
    }

    @UiThread
    @JavascriptInterface
    fun isUserLoggedIn(): Boolean {
        // Answered synchronously on the JavaScript thread.
        return eventHandler.isUserLoggedIn()
    }

    private fun displayOverlayById(elementId: String) {
        getOverlayView(elementId)?.let {
            it.beVisible()
        }
    }

    /**
     * Scans children in order and returns the first whose tag equals the id, or null if none does.
     */
    private fun getOverlayView(elementId: String?): View? {
        var view: View? = null
        for (i in 0 until overlays.childCount) {
            if (overlays.getChildAt(i).tag == elementId) {
                view = overlays.getChildAt(i)
                break
            }
        }
        return view
    }

    /**
     * Used for the page-load poll query. The answer id -1 shows results without a user choice.
     */
    private val pollManagerListener = object : PollsManager.PollsManagerListener {
        override fun showPollsDetails(poll: Poll) {
            showPollsResults(poll, "-1")
        }
    }

    /**
     * This listener passes the chosen answer id so the page can mark it in the results.
     */
    private fun pollVoteAction(pollId: String, answerIdInt: String) {
        pollsManager.onVote(
            pollId,
            webView.getTag(R.id.storyId) as String?,
            answerIdInt,
            object : PollsManager.PollsManagerListener {
                override fun showPollsDetails(poll: Poll) {
                    showPollsResults(poll, answerIdInt)
                }
            })
    }

    /**
     * Depth-first search. Each element's own image is checked before its nested elements.
     */
    private fun searchImageById(elements: List<UnityArticle.Element>?, id: String): Image? {
        elements ?: return null
        for (element in elements) {
            if (element.image != null && element.image!!.id == id) {
                return element.image
            }
            val posibleImage = searchImageById(element.elements, id)
            if (posibleImage != null) {
                return posibleImage
            }
        }
        return null
    }

    private fun setOverlayPosition(elementId: String, view: View, tagVal: String) {
        // An empty position leaves the view where it is.
        if (tagVal.isNotEmpty()) {
            // Ad overlays also store their position minus the ads loading offset under
            // positionOnWebView; for example, "1500" with an offset of 300 stores "1200". toInt
            // throws if the position is not an integer.
            if (elementId.startsWith("ad")) {
                view.setTag(
                    R.id.positionOnWebView,
                    (tagVal.toInt() - storyTargetSpecificActions.getAdsLoadingOffset()).toString()
                )
            }
            webView.overlayOffset(tagVal, view)
        }
    }

    private fun showPollsResults(poll: Poll, answerId: String) {
        Timber.d("show polls results $poll, $answerId")
        webView.post {
            // String arguments are escaped by jsStringContent and placed inside single quotes.
            // totalCount is inserted as it is, so null appears as null, while the participants
            // label uses 0 in its place.
            webView.loadUrl(
                "javascript:pollJS.showPollResult('"
                        + jsStringContent(poll.pollId) + "', '"
                        + jsStringContent(answerId) + "', "
                        + poll.totalCount + ", '"
                        + jsStringContent(context.getUnityQuantityString(
                    "Participants",
                    poll.totalCount ?: 0
                )) + "', '"
                        + jsStringContent(poll.answers) + "');"
            )
        }
    }

    private fun jsStringContent(value: Any?): String {
        val text = value.toString()
        val builder = StringBuilder(text.length)
        for (c in text) {
            if (c.isLetterOrDigit() || c == ' ' || c == '-' || c == '_' || c == '.' || c == ',') {
                builder.append(c)
            } else {
                builder.append("\\u").append(Integer.toHexString(c.code).padStart(4, '0'))
            }
        }
        return builder.toString()
    }

    fun addNewSlideshowItems(model: EmbeddedSlidesModel) {
        // Does nothing when slides is null. New images are added only if the view tagged with the
        // model id is a SlideshowInArticleView.
        model.slides?.let { slides ->
            val images = storySlideshowUtils.getSlideshowImages(slides)
            val slidesView = overlays.findViewWithTag<View>(model.id)
            if (slidesView is SlideshowInArticleView) {
                slidesView.addNewItems(images)
            }
        }
    }

    /**
     * Releases the factory, the scroll listener, the oEmbed manager and the story's polls, then
     * detaches the footer from any parent.
     */
    fun onDestroy() {
        overlayViewFactory.onDestroy()
        webView.setOnScrollListener(null)
        oEmbedManager.onDestroy()
        pollsManager.onDestroy(webView.getTag(R.id.storyId) as String?)
        (footerView?.parent as? ViewGroup)?.removeView(footerView)
    }


    /**
     * Returns whatever the factory reports for the back press.
     */
    fun onBackPressed() = overlayViewFactory.onBackPressed()

    /**
     * Inner class, so it can update overlayJsCurrentHeights and reach overlays and the web view of
     * its enclosing instance.
     */
    inner class OverlayLayoutChangeListener(elementId : String) : View.OnLayoutChangeListener {

        private val elementId = elementId
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            val jsValue = overlayJsCurrentHeights[elementId]
            val viewValue = v.height
            // Reports only when the height differs from the last value sent, so repeated layouts
            // at the same height send nothing. The invisible flag tells the page whether the
            // overlay is still hidden.
            if(jsValue == null || jsValue != viewValue) {
                overlayJsCurrentHeights[elementId] = v.height
                overlays.post {
                    webView.updateOverlayHeight(elementId, v.height, v.visibility == View.INVISIBLE)
                }
            }
        }
    }

    /**
     * Receives every position report, including storyTitle, on the main thread.
     */
    interface ReportsPositionElementsListener {
        fun onPositionChanged(elementId: String, position: String)
    }

    /**
     * Receives the length computed by the page, on the main thread.
     */
    interface ArticleLengthListener {
        fun onArticleLengthComputed(length : Int)
    }

    companion object {
        /**
         * Delays in milliseconds before an overlay is shown after its slot is ready.
         */
        const val DISPLAY_OVERLAY_DELAY = 300L
        const val DISPLAY_OVERLAY_DELAY_OLD = 500L//show overlay decorators with 1/2 sec delay
    }
}
