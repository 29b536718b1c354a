/*
 * Turns a story's page-load and scroll events into analytics calls. startTracking installs a
 * page-finished listener on webClient, which records the load and starts the reading timer. It
 * also installs a scroll listener on scrollView, which does nothing until that load is recorded.
 * After that it compares scrollY against thresholds built from the content height, the positions
 * pushed in through the setters, and the comment footer height. Positions and link URLs are read
 * fresh on every scroll event, so updating them only moves thresholds for milestones not yet sent.
 */
package ch.valneza.unitystory.ui

import android.view.ViewGroup
import android.webkit.WebView

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel
import ch.valneza.unity.sdk.model.domain.tda.StoryReadingAction
import ch.valneza.unity.sdk.model.domain.tda.TDAStoryReadingModel
import ch.valneza.unity.ui.base.elements.widgets.webview.BaseWebViewClient
import ch.valneza.unitystory.misc.widget.NestedScrollView

/**
 * Reports a story's reading milestones to both trackingManager and unityBrivetroManager. The flags
 * are never reset, so each milestone is sent at most once per instance, even after stopTracking
 * and startTracking again.
 */
class StoryTrackingHandler(
    private val scrollView: NestedScrollView?,
    private val webClient: BaseWebViewClient,
    private val trackingManager: UnityTrackingManager,
    private val commentFooterView: ViewGroup?,
    private val unityBrivetroManager: UnityBrivetroManager,
    private val storyFooterAppearedCallback: (() -> Unit)? = null
) {

    /**
     * Content y-offset of the comments section; 0 means unknown, which switches the comment-read
     * and full-read checks to their footer-based fallbacks.
     */
    private var discoCommentsSectionPosition = 0
    /**
     * Content y-offset of the story footer, used as the full-read threshold when either this or
     * the comments position is positive.
     */
    private var footerPosition = 0
    var trackModel: UnityStoryTrackModel? = null
    var article: UnityArticle? = null


    private var trackedArticleLoaded = false
    private var trackdFullArticle = false
    private var tracked25Article = false
    private var tracked50Article = false
    private var tracked75Article = false
    private var trackedReadComment = false
    private var trackedBottom = false
    private var trackedStartReading = false

    /**
     * Epoch millis of the article load; while it is still 0, trackTDAStoryReading reports a zero
     * duration.
     */
    private var startTime = 0L

    /**
     * Maps link element id to its content y-offset; insertion order decides the order in which the
     * scroll loop checks links.
     */
    private val articleLinksPositionsMap = LinkedHashMap<String, Int>()
    /**
     * Ids whose impression was already sent, so each link is reported once.
     */
    private val trackedArticleLinksImpression = LinkedHashSet<String>()
    private var articleLinksUrlsMap: Map<String, String>? = null

    private fun trackLinkImpression(elementId: String) {
        // If the URL map was never set or lacks the id, a null URL is passed on.
        val linkUrl = articleLinksUrlsMap?.get(elementId)
        trackingManager.trackArticleLinkImpression(linkUrl, article)
    }

    private fun trackTDAArticleLoaded() {
        // The load event goes out with zero duration before startTime is set, so every later
        // action measures seconds since this moment.
        trackTDAStoryReading(StoryReadingAction.ARTICLE_LOADED, 0)
        startTime = System.currentTimeMillis()
    }

    private fun trackTDACommentRead() {
        trackTDAStoryReading(StoryReadingAction.COMMENT_READ, startTime)
    }

    private fun trackTDAStartReading() {
        trackTDAStoryReading(StoryReadingAction.START_READING, startTime)
    }

    private fun trackTDAStoryReading(action: StoryReadingAction, startTime: Long) {
        // Milliseconds become seconds below; startTime 10000 and now 12500 report 2.5.
        val duration = if (startTime > 0) System.currentTimeMillis() - startTime else 0L
        unityBrivetroManager.trackStoryReading(
            TDAStoryReadingModel(
                article?.id,
                action,
                duration.toFloat() / 1000
            )
        )
    }

    private fun trackTDAStoryReadingContentBottom() {
        trackTDAStoryReading(StoryReadingAction.CONTENT_BOTTOM, startTime)
    }

    private fun trackTDAStoryReadingPageBottom() {
        trackTDAStoryReading(StoryReadingAction.PAGE_BOTTOM, startTime)
    }

    fun articleLinkPositionChanged(elementId: String, pos: Int) {
        // A repeated id overwrites its position but keeps its original place in iteration order.
        articleLinksPositionsMap[elementId] = pos
    }

    fun setArticleLinksUrls(map: Map<String, String>) {
        articleLinksUrlsMap = map
    }

    fun setDiscoCommentsSectionPosition(commentsSectionPosition: Int) {
        discoCommentsSectionPosition = commentsSectionPosition
    }

    fun setStoryFooterPosition(footerPosition: Int) {
        this.footerPosition = footerPosition
    }

    fun startTracking() {
        // On the first onPageFinished only, the listener records the article load.
        webClient.setWebClientListener(object : BaseWebViewClient.WebClientListener {
            override fun onPageFinished(view: WebView?, url: String?) {
                if (!trackedArticleLoaded) {
                    trackedArticleLoaded = true
                    trackingManager.trackArticleLoaded(
                        article,
                        trackModel?.isNow == true,
                        trackModel?.channelUnity
                    )

                    trackTDAArticleLoaded()
                }

            }

        })
        scrollView?.setOnScrollChangeListener { v: NestedScrollView,
                                                scrollX: Int,
                                                scrollY: Int,
                                                oldScrollX: Int,
                                                oldScrollY: Int ->

            val scrollViewHeight = v.measuredHeight
            // Furthest reachable scrollY: content 3000 tall in a 1000 tall view gives 2000; this
            // reads the first child, so one must exist.
            val maxScroll = v.getChildAt(0).measuredHeight - scrollViewHeight
            // Scrolling before the page finishes sends nothing, and those events are not replayed
            // later.
            if (trackedArticleLoaded) {
                if (!trackedStartReading) {
                    trackTDAStartReading()
                    trackedStartReading = true
                }
                // Fires once the viewport bottom passes a quarter of the content: content 4000 and
                // view 1000 give 4000*0.25-1000 = 0, so any scrollY above 0 counts.
                if (!tracked25Article && scrollY > v.getChildAt(0).measuredHeight * (25f / 100f) - scrollViewHeight) {

                    trackTDAStoryReading(StoryReadingAction.CONTENT_25_READ, startTime)

                    tracked25Article = true
                }
                // Integer division here: content 4000 and view 1000 need scrollY above 1000.
                if (!tracked50Article && scrollY > v.getChildAt(0).measuredHeight / 2 - scrollViewHeight) {
                    trackingManager.trackArticleReadHalf(
                        article,
                        trackModel?.isNow == true,
                        trackModel?.channelUnity
                    )

                    trackTDAStoryReading(StoryReadingAction.CONTENT_50_READ, startTime)

                    tracked50Article = true
                }
                if (!tracked75Article && scrollY > v.getChildAt(0).measuredHeight * (75f / 100f) - scrollViewHeight) {

                    trackTDAStoryReading(StoryReadingAction.CONTENT_75_READ, startTime)

                    tracked75Article = true
                }


                if (!trackedReadComment) {
                    // With no known comments section, the footer view is used instead: footer 300
                    // and maxScroll 2000 need scrollY of 1700; a zero or missing footer height
                    // then never marks comments read.
                    val footerHeight = commentFooterView?.height ?: 0
                    if (discoCommentsSectionPosition > 0) {
                        // True once the section top reaches the viewport bottom: position 3500 in
                        // a 1000 tall view needs scrollY of 2500.
                        if (scrollY >= discoCommentsSectionPosition - scrollViewHeight) {
                            // trackArticleReadFull is also sent by the full-article block below,
                            // so one instance can send it up to twice.
                            trackingManager.trackArticleReadFull(
                                article,
                                trackModel?.isNow == true,
                                trackModel?.channelUnity
                            )

                            trackTDACommentRead()

                            trackedReadComment = true
                        }
                        // NO COMMENTs
                    } else if (footerHeight > 0 && scrollY >= maxScroll - footerHeight) {
                        trackingManager.trackArticleReadFull(
                            article,
                            trackModel?.isNow == true,
                            trackModel?.channelUnity
                        )

                        trackTDACommentRead()

                        trackedReadComment = true
                    }
                }

                if (!trackdFullArticle) {
                    val commentFooterHeight = commentFooterView?.height ?: 0
                    // With only the comments position set, footerPosition 0 gives a threshold of
                    // -scrollViewHeight, which any scrollY of 0 or more meets.
                    if (discoCommentsSectionPosition > 0 || footerPosition > 0) {
                        if (scrollY >= footerPosition - scrollViewHeight) {
                            // Only this branch invokes storyFooterAppearedCallback.
                            storyFooterAppearedCallback?.invoke()
                            trackingManager.trackArticleReadFull(
                                article,
                                trackModel?.isNow == true,
                                trackModel?.channelUnity
                            )

                            trackTDAStoryReadingContentBottom()

                            trackdFullArticle = true
                        }
                    } else if (scrollY >= maxScroll - commentFooterHeight) {
                        // With neither position known, the full read counts once the footer top is
                        // visible; a null footer view gives height 0, which means the very bottom.
                        trackingManager.trackArticleReadFull(
                            article,
                            trackModel?.isNow == true,
                            trackModel?.channelUnity
                        )

                        trackTDAStoryReadingContentBottom()

                        trackdFullArticle = true
                    }
                }


                // The page bottom is reached only when scrollY hits maxScroll exactly or beyond.
                if (!trackedBottom && scrollY >= maxScroll) {
                    trackingManager.trackArticleBottom(
                        article,
                        trackModel?.isNow == true,
                        trackModel?.channelUnity
                    )

                    trackTDAStoryReadingPageBottom()

                    trackedBottom = true
                }
                // A link counts as seen once its offset enters the viewport bottom; its id is
                // recorded before sending, so it is sent once.
                articleLinksPositionsMap.entries.forEach {
                    if (scrollY >= it.value - scrollViewHeight && !trackedArticleLinksImpression.contains(
                            it.key
                        )
                    ) {
                        trackedArticleLinksImpression.add(it.key)
                        trackLinkImpression(it.key)
                    }
                }
            }
        }
    }

    fun stopTracking() {
        // Passing null removes the page-finished listener.
        webClient.setWebClientListener(null)
        // The cast gives the null argument the androidx listener type, choosing which
        // setOnScrollChangeListener overload receives it.
        scrollView?.setOnScrollChangeListener(null as androidx.core.widget.NestedScrollView.OnScrollChangeListener?)
    }
}
