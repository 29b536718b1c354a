/*
 * Tracks article page views, reading engagement and video play and pause events through a lazily
 * created ParselyTracker, driven by callbacks that arrive from DiscoTrackingManager and
 * ApplicationStateManager. Each callback is posted to the main-thread handler before it touches
 * shared state. The shared state is a stack of articles, the id of the article being engaged and
 * the engagement flag. A page view records the article, pushes it and starts engagement. App pause
 * stops engagement and flushes queued events, and app resume re-tracks the top article. Listeners
 * are registered at construction and must be removed through onDestroy.
 */
package ch.valneza.unity.disco.base.domain.analytics.parcely

import android.app.Activity
import android.os.Handler
import android.os.Looper

import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.config.targets.TargetConfig
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.domain.analytics.DiscoTrackingManager
import ch.valneza.unity.disco.base.domain.analytics.parcely.lib.ParselyTracker
import ch.valneza.unity.disco.base.domain.analytics.parcely.lib.ParselyVideoMetadata
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.disco.base.misc.extensions.keyBaseOnTarget
import ch.valneza.unity.domain.misc.extensions.getVersionFull
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.MediaElement
import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.data.firebase.VideoTrackingData
import ch.valneza.unitysdk.config.EndpointConfigUtils

import com.melrefen.Alvi

import java.util.Stack

import javax.inject.Inject

import timber.log.Timber

@ActivityScope
class ParselyAnalyticsHelper @Inject constructor(
    private val activity: Activity,
    private val applicationStateManager: ApplicationStateManager,
    private val endpointConfigUtils: EndpointConfigUtils,
    private val discoTrackingManager: DiscoTrackingManager,
    private val userStatusProvider: UserStatusProvider,
    private val targetConfig: TargetConfig,
    private val fbConfigValuesProvider: FirebaseConfigValuesProvider,
) {

    /**
     * Publisher/site's ID
     * **/
    private val parselyId: String?
        get() = fbConfigValuesProvider.getParameterByKey(
            fbConfigValuesProvider.keyBaseOnTarget("ParselyID", targetConfig)
        )

    /**
     * Recently tracked articles, where the top is the one to re-track after resume;
     * trackTopArticlePageView pops it and trackPageView pushes it back, so the top stays the same.
     */
    private var articlesStack = Stack<UnityArticle>()
    /**
     * Id of the article whose engagement is running; it is null whenever no engagement is active.
     */
    private var currentlyTrackedFeedId: String? = null
    /**
     * All listener callbacks post here, so the fields below are only changed on the main thread.
     */
    internal var handler = Handler(Looper.getMainLooper())
    private var isEngageTracking = false
    private val parselyLogger = ParselyLogger()
    internal var wasInBackground = false
    internal var skipTrackingOnResume = false

    /**
     * Built once on first use; if the configured id is null or empty it stays null for the
     * object's lifetime and every tracker call below is a no-op.
     */
    private val parselyTracker: ParselyTracker? by lazy {
        parselyId?.takeIf { it.isNotEmpty() }?.let {
            Timber.d("Parsely init with $it")
            ParselyTracker.sharedInstance(it, activity.application)
        }
    }

    private val parselyTrackingBaseUrl: String
        get() = endpointConfigUtils.webSiteUrl.orEmpty()

    // Paths without an https scheme are resolved against the site's base url
    private fun getUrlForPath(canonicalPath: String?): String? {
        var canonicalPath = canonicalPath
        if (canonicalPath == null || !canonicalPath.contains("https://")) {
            canonicalPath = "https://www.${parselyTrackingBaseUrl}${canonicalPath.orEmpty()}"
        }
        return canonicalPath
    }

    /**
     * @return user data
     *  **/
    private val userExtraData
        get() = mapOf(
            "user_type" to when {
                // In-app access is checked first, so a subscriber who is also logged in is
                // reported as "known_subscription".
                userStatusProvider.isHaveInAppAccess -> "known_subscription"
                userStatusProvider.isUserLoggedIn -> "known"
                else -> "anonymous"
            },
            "app_version" to activity.getVersionFull()
        )

    private fun isAlreadyEngaging(article: UnityArticle) =
        isEngageTracking && article.id == currentlyTrackedFeedId

    private fun logEvent(text: String) {
        Timber.d(text)
        parselyLogger.logMessage(text)
    }

    internal fun onApplicationInBackground() {
        // Engagement is stopped before flushing, so the pause it records is part of the flushed
        // queue.
        this.stopEngagement()
        sendCollectedData()
    }

    private fun sendCollectedData() {
        parselyTracker?.flushEventQueue()
    }

    private fun startEngagement(url: String?) {
        // Restart the engagement if one is already running
        val trackedFeedId = currentlyTrackedFeedId
        if (isEngageTracking) stopEngagement()
        currentlyTrackedFeedId = trackedFeedId

        this.isEngageTracking = true
        parselyTracker?.startEngagement(url, null, userExtraData) { params ->
            logEvent("startEngagement", params)
        }
    }

    /**
     * track PageView
     * @param article UnityArticle
     */
    private fun trackPageView(article: UnityArticle, skipPageViewTracking: Boolean = false) {
        // Tracking the article already being engaged would count a duplicate page view, so it
        // returns early.
        if (isEngageTracking && article.id == currentlyTrackedFeedId) return

        val url = getUrlForPath(article.content?.meta?.teaser?.default?.url)
        currentlyTrackedFeedId = article.id

        articlesStack.push(article)

        if (!skipPageViewTracking) {
            // skipPageViewTracking only suppresses the page view; the article is still pushed and
            // engagement still starts.
            parselyTracker?.trackPageview(url, null, null, userExtraData) { params ->
                logEvent("trackPageview", params)
            }
        }
        startEngagement(url)
    }

    fun clearStack() {
        articlesStack.clear()
    }

    fun onDestroy() {
        // Unregisters what init registered; without this call the listeners keep this
        // activity-scoped object reachable.
        discoTrackingManager.removeLocalTrackingListener(localListener)
        applicationStateManager.removeAppStateListener(stateListener)
        articlesStack.clear()
        stopEngagement()
    }

    fun setSkipTrackingOnAppResume(skip: Boolean) {
        skipTrackingOnResume = skip
    }

    fun stopEngagement() {
        // Already idle, so nothing is sent and no pause event is recorded twice.
        if (!isEngageTracking)
            return
        logEvent("stopEngagement")
        parselyTracker?.trackPause()
        parselyTracker?.stopEngagement()
        isEngageTracking = false
        currentlyTrackedFeedId = null
    }

    fun trackPreviousArticleEngagement(popArticleFromStack: Boolean = false, skipPageViewTracking: Boolean = false) {
        if (!articlesStack.isEmpty()) {
            // Popping discards the current top, so the article beneath it is tracked next, for
            // example when navigating back.
            if (popArticleFromStack) {
                articlesStack.pop()
            }
            trackTopArticlePageView(skipPageViewTracking)
        } else {
            Timber.e("Parsely should track, but articlesStack is empty")
        }
    }

    fun trackTopArticlePageView(skipPageViewTracking: Boolean = false) {
        // The top is popped only to be pushed again by trackPageView, which leaves the stack
        // unchanged in size.
        if (!articlesStack.isEmpty() && !isAlreadyEngaging(articlesStack.peek())) {
            articlesStack.pop().also { trackPageView(it, skipPageViewTracking) }
        }
    }

    /**
     * Pause video
     * */
    fun trackVideoPause() {
        Timber.d("track videoPause")
        logEvent("videoPause")
        parselyTracker?.trackPause()
    }

    /**
     * Track video
     * @param videoId String
     * @param videoDuration String
     */
    fun trackVideoPlay(videoId: String, videoDuration: String, article: UnityArticle?) {
        // videoDuration is parsed with toInt, so a non-integer string throws NumberFormatException
        // before anything is tracked.
        val videoData = ParselyVideoMetadata(null, videoId, null, null, null, null, null, videoDuration.toInt())

        // A null article gives the site base url.
        val url = getUrlForPath(article?.content?.meta?.teaser?.default?.url)
        parselyTracker?.trackPlay(url, null, videoData, userExtraData) { params ->
            logEvent("trackVideoPlay", params)
        }
    }

    private fun logEvent(description: String, params: Map<String, Any?>) {
        // Example: params a=1, b="" and description "x" give "\nx\na = 1;\n"; null and empty
        // values are skipped.
        val logMessage = StringBuilder("\n").also { sb ->
            sb.append(description).append("\n")
            params.forEach { (key, value) ->
                if (value is Map<*, *>) {
                    sb.append("$key = {")
                    value.forEach { (mapKey, mapValue) ->
                        if (mapValue != null && mapValue != "") sb.append("\n\t\t\t").append("$mapKey = $mapValue;")
                    }
                    sb.append("\n}\n")
                } else if (value != null && value != "") {
                    sb.append("$key = $value;")
                    sb.append("\n")
                }
            }
        }.toString()
        logEvent(logMessage)
    }

    private val stateListener = object : ApplicationStateManager.AppStateListener {

        override fun onApplicationPause() {
            // Sets wasInBackground so the matching resume knows a real background period happened.
            handler.post {
                wasInBackground = true
                onApplicationInBackground()
            }
        }

        override fun onApplicationResume() {
            handler.post {
                // A resume without a prior pause, or one that setSkipTrackingOnAppResume asked to
                // skip, re-tracks nothing.
                if (wasInBackground && !skipTrackingOnResume) {
                    trackTopArticlePageView()
                }
                // Cleared in every case, so one background period triggers at most one re-track.
                wasInBackground = false
            }
        }
    }

    private val localListener = object : UnityTrackingManager {

        override fun trackArticle(
            article: UnityArticle, pushTriggered: Boolean,
            trackingData: TrackingData?, isNow: Boolean, channelUnity: String?, nowType: String?,
            isContentRefreshed: Boolean?
        ) {
            handler.post {
                // Refreshed content for an article does not count as a new page view.
                isContentRefreshed.let { if (it == true) return@post }
                trackPageView(article)
            }
        }

        override fun trackVideoCompleted(
            videoElement: MediaElement,
            article: UnityArticle?,
            articleContent: ArticleContent?,
            videoTracking: VideoTrackingData?
        ) {
            handler.post {
                trackVideoPause()
            }
        }

        override fun trackVideoPaused(
            videoElement: MediaElement,
            article: UnityArticle?,
            articleContent: ArticleContent?,
            trackingData: TrackingData?,
            videoTracking: VideoTrackingData?
        ) {
            handler.post {
                trackVideoPause()
            }
        }

        override fun trackVideoPlaying(
            videoElement: MediaElement,
            article: UnityArticle?,
            articleContent: ArticleContent?,
            trackingData: TrackingData?,
            videoTracking: VideoTrackingData?
        ) {
            handler.post {
                // A missing video id becomes an empty string, and the duration is passed as text
                // and parsed again in trackVideoPlay.
                trackVideoPlay(videoElement.video_id.orEmpty(), videoElement.duration.toString(), article)
            }
        }

        override fun trackVideoResume(
            videoElement: MediaElement,
            article: UnityArticle?,
            articleContent: ArticleContent?,
            trackingData: TrackingData?,
            videoTracking: VideoTrackingData?
        ) {
            handler.post {
                // A resume is reported the same way as a new play.
                trackVideoPlay(videoElement.video_id.orEmpty(), videoElement.duration.toString(), article)
            }
        }
    }

    /**
     * Comes after the listener properties, which are initialized in declaration order, so both
     * listeners exist before they are registered.
     */
    init {
        // Registers parselyLogger, the logger that logEvent writes every message to.
        Alvi.getInstance().addLoggerOverlay(parselyLogger, true)
        discoTrackingManager.addLocalTrackingListener(localListener)
        applicationStateManager.addAppStateListener(stateListener)
    }
}
