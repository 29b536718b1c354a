/*
 * Wraps a player view for one media element. init builds a player that does not autostart, from
 * the element's video source and captions config, attaches a playback-state handler (plus an ad
 * handler when ads are enabled) and hooks fullscreen only when the context is an Activity. Height
 * is forced to width over the element's ratio. Play, pause and complete events are tracked with
 * the article from setTrackingData. The player pauses on the owner's onPause and through the
 * destination callback, and the host must call onDestroy to detach everything and release it.
 */
package ch.valneza.unitystory.ui.video

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.domain.usecases.video.VideoPortalUseCase
import ch.valneza.unity.sdk.model.data.MediaElement
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitystory.R
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.events.UnityArticleEventsHandler
import ch.valneza.unitystory.ui.video.extensions.addCaptionsConfig
import ch.valneza.unitystory.ui.video.extensions.getPlayerRatio
import ch.valneza.unitystory.ui.video.handlers.AdHandler
import ch.valneza.unitystory.ui.video.handlers.PlaybackStateHandler
import ch.valneza.unitystory.ui.video.handlers.PlayerHandler
import ch.valneza.unitystory.ui.video.handlers.VideoFullscreenHandler
import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.configuration.PlayerConfig
import com.longtailvideo.jwplayer.events.CompleteEvent
import com.longtailvideo.jwplayer.events.PauseEvent
import com.longtailvideo.jwplayer.events.PlayEvent
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents

/**
 * The video element of a story ("video-<id>" overlay): the video's stream in the player, at the
 * video's ratio, with fullscreen, ads (when the story has them) and play tracking. The player
 * pauses when the screen is left and is released with the story.
 */
@SuppressLint("ViewConstructor")
class InlineVideoPlayerView(
    context: Context,
    private val videoElement: MediaElement,
    private val articleElement: DomainArticleElement,
    adsEnabled: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val categoryPath: String?,
    private val trackingManager: UnityTrackingManager,
    private val unityBrivetroManager: UnityBrivetroManager,
    private val unityTargetConfig: UnityTargetConfig,
    private val articleId: String?,
    private val videoPortalUseCase: VideoPortalUseCase?,
    private val unityPreferenceUtils: UnityPreferenceUtils?,
    addDestinationListener: ((() -> Unit) -> Unit)?,
) : FrameLayout(context), DefaultLifecycleObserver,
    VideoPlayerEvents.OnPlayListener, VideoPlayerEvents.OnPauseListener, VideoPlayerEvents.OnCompleteListener {

    private val playerView: JWPlayerView
    /**
     * Null when the context is not an Activity, and then onBackPressed always returns false.
     */
    private val fullscreenHandler: VideoFullscreenHandler?
    private val handlers = mutableListOf<PlayerHandler>()
    private var article: UnityArticle? = null
    private var eventHandler: UnityArticleEventsHandler? = null
    /**
     * True from a play event until the next pause or complete event, so repeated play events are
     * tracked only once.
     */
    private var isPlaying = false

    init {
        // Null without a videoPortalUseCase; it is passed on as is to the captions config and the
        // ad handler.
        val videoConfig = videoPortalUseCase?.getVideoConfig()
        val config = PlayerConfig.Builder()
            .file(videoElement.provideVideoSource())
            .autostart(false)
            .addCaptionsConfig(videoConfig)
            .build()
        playerView = JWPlayerView(context, config)
        // The plain file is tried once when the stream fails (PlaybackStateHandler).
        videoElement.url?.takeIf { it != videoElement.provideVideoSource() }?.let { playerView.setTag(R.id.jwPlayerFallbackUrl, it) }
        addView(playerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        handlers.add(PlaybackStateHandler())
        if (adsEnabled) handlers.add(AdHandler(null, videoConfig))
        // Every handler attached here is detached again in onDestroy.
        handlers.forEach { it.attach(playerView) }
        playerView.addOnPlayListener(this)
        playerView.addOnPauseListener(this)
        playerView.addOnCompleteListener(this)

        val activity = context as? Activity
        fullscreenHandler = activity?.let {
            // The last argument records whether the screen was in portrait when the view was
            // built.
            VideoFullscreenHandler(it, playerView, this, context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
        }
        fullscreenHandler?.let { playerView.setFullscreenHandler(it) }

        lifecycleOwner.lifecycle.addObserver(this)
        // Hands the host a callback that pauses the player.
        addDestinationListener?.invoke { playerView.pause() }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val ratio = videoElement.getPlayerRatio(isTablet = false, isAd = false)
        // Height is width divided by the ratio, set exactly: a width of 1080 pixels with a ratio
        // of 16/9 gives 607.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((width / ratio).toInt(), MeasureSpec.EXACTLY))
    }

    fun setTrackingData(article: UnityArticle, videoElement: MediaElement) {
        // The tracking calls pass this article, which stays null until it is set.
        this.article = article
    }

    fun setEventHandler(handler: UnityArticleEventsHandler) {
        eventHandler = handler
    }

    override fun onPlay(event: PlayEvent) {
        if (!isPlaying) trackingManager.trackVideoPlaying(videoElement, article, null, null)
        isPlaying = true
    }

    override fun onPause(event: PauseEvent) {
        isPlaying = false
        // Every pause event is tracked, including pauses caused by the lifecycle callback while
        // this listener is registered.
        trackingManager.trackVideoPaused(videoElement, article, null, null)
    }

    override fun onComplete(event: CompleteEvent) {
        isPlaying = false
        trackingManager.trackVideoCompleted(videoElement, article, null)
    }

    /**
     * The lifecycle callback, separate from the player's pause-event overload above.
     */
    override fun onPause(owner: LifecycleOwner) {
        playerView.pause()
    }

    /** Leaves fullscreen; false when the player was not in fullscreen. */
    fun onBackPressed(): Boolean {
        // A non-null fullscreenPlayer is taken to mean that fullscreen is on.
        if (fullscreenHandler?.fullscreenPlayer == null) return false
        playerView.setFullscreen(false, false)
        return true
    }

    fun onDestroy() {
        handlers.forEach { it.detach() }
        // The listeners come off before the final pause, so that pause is not tracked.
        playerView.removeOnPlayListener(this)
        playerView.removeOnPauseListener(this)
        playerView.removeOnCompleteListener(this)
        // Removing the observer keeps a later lifecycle pause from reaching the released player.
        lifecycleOwner.lifecycle.removeObserver(this)
        playerView.pause()
        playerView.onDestroy()
    }
}
