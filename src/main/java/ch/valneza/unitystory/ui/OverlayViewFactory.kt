/*
 * Builds the native Android views that fill placeholder elements of a story page, picking the kind
 * of view from an element id string such as "rating-panel", "video-…", "adview-N" or
 * "slideshow-N". createView reads the loaded story result and returns a configured view, or null
 * when the id is unknown or the data it needs is absent. Numbered ids index into the result's
 * element list, while video ids are looked up on the article. Each ad view and video player it
 * creates is kept in a list, so onScroll, onBackPressed and onDestroy reach only views built by
 * earlier createView calls.
 */
package ch.valneza.unitystory.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.domain.usecases.video.VideoPortalUseCase
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.domain.AdStatusController
import ch.valneza.unity.ui.feature.ads.UnityWaterfallAdView
import ch.valneza.unity.ui.feature.ads.data.AdType
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitystory.di.UnityStoryComponent
import ch.valneza.unitystory.domain.UnityStoryResult
import ch.valneza.unitystory.domain.targetcomponents.StoryTargetSpecificAPI
import ch.valneza.unitystory.misc.events.UnityArticleCommunityEventsHandler
import ch.valneza.unitystory.misc.events.UnityArticleEventsHandler
import ch.valneza.unitystory.misc.extensions.getElementByVideoId
import ch.valneza.unitystory.misc.util.StorySlideshowUtils
import ch.valneza.unitystory.ui.actionbar.InlineActionBarView
import ch.valneza.unitystory.ui.piano.PianoInlayContainer
import ch.valneza.unitystory.ui.rating.ContentRatingContainerView
import ch.valneza.unitystory.ui.slideshow.SlideshowInArticleView
import ch.valneza.unitystory.ui.storyfooter.StoryFooterView
import ch.valneza.unitystory.ui.video.InlineVideoPlayerView
import ch.valneza.unitystory.ui.viewmodel.ContentRatingViewModel
import ch.valneza.unitystory.ui.viewmodel.UnityStoryViewModel

/**
 * Holds the collaborators handed on to the created views; the var constructor properties are only
 * read in this class, never reassigned.
 */
class OverlayViewFactory(
    private val viewLifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val eventHandler: UnityArticleEventsHandler,
    private val unityArticleCommunityEventsHandler: UnityArticleCommunityEventsHandler,
    private val unityTargetConfig: UnityTargetConfig,
    private val trackingManager: UnityTrackingManager,
    private val unityBrivetroManager: UnityBrivetroManager,
    private val videoPortalUseCase: VideoPortalUseCase?,
    private var unityPreferenceUtils: UnityPreferenceUtils? = null,
    private var adStatusController: AdStatusController,
    private var unityStoryComponent: UnityStoryComponent,
    private var addDestinationListener: ((() -> Unit) -> Unit)? = null,
    private var storyTargetSpecificActions: StoryTargetSpecificAPI
) {
    /**
     * Created on first access, so the helper exists only once a slideshow element is built.
     */
    private val storySlideshowUtils: StorySlideshowUtils by lazy { StorySlideshowUtils() }

    /**
     * Every ad view created by createView is appended here and never removed; onScroll and
     * onDestroy iterate this list.
     */
    private val adsElements = mutableListOf<UnityWaterfallAdView>()
    /**
     * Every video player created by createView is appended here; onBackPressed and onDestroy
     * iterate this list.
     */
    private val videoViews = mutableListOf<InlineVideoPlayerView>()

    /**
     * Matches by substring, so the id only has to contain a position name: for PROMETHEUS either
     * of two names counts, for other tenants only WATERFALL_AD_UNIT_DISCO, e.g.
     * "x/inside-full-top" is true there.
     */
    private fun isWaterfallAdUnitId(adUnitId: String): Boolean {
        return if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            adUnitId.contains(WATERFALL_AD_UNIT_PROM1) || adUnitId.contains(WATERFALL_AD_UNIT_PROM2)
        } else {
            adUnitId.contains(WATERFALL_AD_UNIT_DISCO)
        }
    }

    /**
     * Takes the text after the first hyphen, so "adview-3" gives 3; with no hyphen the fallback
     * "1" gives 1, and a suffix that is not a plain integer, e.g. "a-b-2" giving "b-2", throws
     * NumberFormatException.
     */
    private fun parseIdFromElementId(elementId: String): Int = elementId.substringAfter("-", "1").toInt()

    /**
     * Dispatches on elementId: exact ids are compared first, prefixed ids are parsed, and any
     * other id yields null.
     */
    fun createView(
        elementId: String,
        unityStoryViewModel: UnityStoryViewModel,
        unityStoryResult: UnityStoryResult?,
        contentRatingViewModel: ContentRatingViewModel,
        footerView: ViewGroup? = null
    ): View? {
        // Without a loaded article no overlay view is created at all
        val unityArticle = unityStoryResult?.unityArticle ?: return null
        val elements = unityStoryResult.elements
        return when {
            elementId == "rating-panel" -> {
                // Only the PROMETHEUS tenant drops the panel when likes are disabled; other
                // tenants always get it.
                if (!unityArticle.isLikeEnabled && unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
                    null
                } else {
                    ContentRatingContainerView(
                        context
                    ).apply {
                        viewModel = contentRatingViewModel
                        // Tracking fields come from the rating view model's track model; isNow
                        // falls back to false when there is none.
                        setMetaData(
                            metaDataId = unityArticle.id,
                            article = unityArticle,
                            positionPage = contentRatingViewModel.storyTrackModel?.storyPositionPage,
                            isNow = contentRatingViewModel.storyTrackModel?.isNow ?: false,
                            channelUnity = contentRatingViewModel.storyTrackModel?.channelUnity,
                            nowType = contentRatingViewModel.storyTrackModel?.nowType
                        )
                    }
                }
            }
            elementId == "topActionBar" -> {
                InlineActionBarView(context).apply {
                    setStory(unityArticle, viewLifecycleOwner)
                    setEventHandler(unityArticleCommunityEventsHandler)

                    // PROMETHEUS hides the like button regardless of the article's like flag.
                    if(unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS)
                        hideLikeButton()
                }
            }
            elementId.startsWith("video-") -> {
                // Everything after the first hyphen is the video id, so "video-abc-1" looks up
                // "abc-1".
                val videoAdUnitId = elementId.substringAfter("-", "")
                // The found video object is modified before use, marked as user-triggered and
                // given the track model's flags; both this lookup and the element lookup must
                // succeed, otherwise null is returned.
                val videoElement =
                    unityArticle.getVideoById(videoAdUnitId)?.apply {
                        isNow = contentRatingViewModel.storyTrackModel?.isNow == true
                        isUserTriggered = true
                        channelUnity = contentRatingViewModel.storyTrackModel?.channelUnity
                    } ?: return null
                val articleElement = unityArticle.getElementByVideoId(videoAdUnitId) ?: return null
                // Ads play in the player only when the article allows them and the controller does
                // not ask to hide ads.
                val adsEnabled =
                    unityArticle.isAdsEnabled && !adStatusController.isAdsShouldBeHidden
                InlineVideoPlayerView(
                    context,
                    videoElement,
                    articleElement,
                    adsEnabled,
                    viewLifecycleOwner,
                    unityArticle.content?.meta?.mainCategoryFullUrlPath,
                    trackingManager,
                    unityBrivetroManager,
                    unityTargetConfig,
                    unityArticle.id,
                    videoPortalUseCase,
                    unityPreferenceUtils,
                    addDestinationListener
                ).apply {
                    setTrackingData(unityArticle, videoElement)
                    setEventHandler(eventHandler)
                    // Registered so back presses and destruction reach this player.
                    videoViews.add(this)
                }
            }
            elementId == "storyFooter" -> {
                val linearLayout = LinearLayout(context)
                // Each access of newViewLayoutParams builds a fresh object, so the layout and its
                // children never share one.
                linearLayout.layoutParams = newViewLayoutParams
                linearLayout.orientation = LinearLayout.VERTICAL

                // A View can have only one parent, so the supplied footer is detached first;
                // addView would otherwise throw IllegalStateException.
                footerView?.let { view -> (view.parent as? ViewGroup)?.removeView(view) }

                // Order matters: the supplied footer sits above the StoryFooterView in the
                // vertical layout.
                footerView?.also {
                    linearLayout.addView(it, newViewLayoutParams)
                }
                linearLayout.addView(
                    StoryFooterView(linearLayout.context, eventHandler), newViewLayoutParams
                )
                linearLayout
            }
            elementId.startsWith("adview-") -> {
                // The parsed number is an index into the elements; e.g. "adview-5" with three
                // elements is out of range, adUnitId stays null and no view is made.
                val id = parseIdFromElementId(elementId)
                val adUnitId =
                    if (elements != null && id >= 0 && id < elements.size) elements[id].adUnitId else null

                if (adUnitId.isNullOrEmpty()) {
                    null
                } else {
                    // Local copy shadows the property under the same name.
                    val adStatusController = adStatusController
                    UnityWaterfallAdView(context, adStatusController = adStatusController).apply {
                        // Registered before binding so scrolling and destruction reach it.
                        adsElements.add(this)
                        val shareUrl = unityStoryResult.shareUrl
                        // Waterfall ids get a queue of Dfp, Bbw, then Teads, or Teads alone when
                        // the test-ads preference is set; other ids get a single Dfp entry, and
                        // every queue uses the view model's correlator.
                        if (isWaterfallAdUnitId(adUnitId)) {
                            val adTypeSet = if (unityPreferenceUtils?.isUseTeadsTestAds == true) {
                                listOf(
                                    AdType.TeadsAd(
                                        dfpAdUnitId = adUnitId,
                                        shareUrl = shareUrl
                                    )
                                )
                            } else {
                                listOf(
                                    AdType.DfpAd(
                                        dfpAdUnitId = adUnitId,
                                        story = unityArticle,
                                        shareUrl = shareUrl
                                    ),
                                    AdType.BbwAd(
                                        dfpAdUnitId = adUnitId
                                    ),
                                    AdType.TeadsAd(
                                        dfpAdUnitId = adUnitId,
                                        shareUrl = shareUrl
                                    )
                                )
                            }
                            onBind(
                                adQueue = adTypeSet,
                                correlator = unityStoryViewModel.correlator
                            )
                        } else {
                            onBind(
                                adQueue = listOf(
                                    AdType.DfpAd(
                                        dfpAdUnitId = adUnitId,
                                        story = unityArticle,
                                        shareUrl = shareUrl
                                    )
                                ),
                                correlator = unityStoryViewModel.correlator
                            )
                        }
                    }
                }
            }
            elementId.startsWith("slideshow-") -> {
                val id = parseIdFromElementId(elementId)
                // With no elements the size counts as 0, so any non-negative index ends here with
                // null.
                if (id >= (elements?.size ?: 0)) return null
                val articleElement = elements?.get(id)

                val slideShowItems = storySlideshowUtils.getSlideshowImages(articleElement)
                // Each image is tagged with the slideshow's element id so it can be related back
                // to this element.
                slideShowItems?.forEach { it?.parentSlideshowElementId = elementId }
                // When no images are found the view is null, but the next-page request below still
                // runs.
                val slideShowView = slideShowItems?.let {
                    SlideshowInArticleView(
                        elementId = elementId,
                        context = context,
                        images = it,
                        article = unityArticle,
                        onEventListener = eventHandler,
                        unityStoryComponent = unityStoryComponent
                    )
                }
                val nextPage = articleElement?.slideshow?.nextpage
                // Passes the element's next page to the view model on every call, whether or not a
                // view was built.
                unityStoryViewModel.loadSlideShowNextPageIfAvailable(elementId, nextPage)
                slideShowView
            }
            elementId.startsWith("newsletter-") -> {
                val index = parseIdFromElementId(elementId)
                // getOrNull gives null for an out-of-range index, and the view itself comes from
                // the target-specific API.
                val element = elements?.getOrNull(index) ?: return null
                storyTargetSpecificActions.getNewsletterView(element, unityArticle)
            }

            elementId == "piano-premium" -> {
                // Needs no article data beyond the loaded article required at the top; it spans
                // the full width and wraps its height.
                PianoInlayContainer(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                }
            }
            else -> null
        }
    }

    /**
     * A getter, not a stored value, so each read returns a new params object.
     */
    private val newViewLayoutParams: FrameLayout.LayoutParams
        get() = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

    /**
     * any stops at the first player that handles the back press, so later players are not asked.
     */
    fun onBackPressed(): Boolean {
        return videoViews.any { it.onBackPressed() }
    }

    /**
     * Resets ads and destroys players but leaves both lists filled, so a second call repeats the
     * work on the same views.
     */
    fun onDestroy() {
        adsElements.forEach { it.reset() }
        videoViews.forEach { it.onDestroy() }
    }

    /**
     * Hands the bottom scroll position to checkAdsPositionAndLoad of every registered ad view.
     */
    fun onScroll(scrollBottomY: Int) {
        adsElements.forEach { it.checkAdsPositionAndLoad(scrollBottomY) }
    }

    companion object {
        /**
         * Substrings looked for by isWaterfallAdUnitId; the two pos names apply to PROMETHEUS, the
         * top name to other tenants.
         */
        const val WATERFALL_AD_UNIT_PROM1 = "inside-full-content-pos1"
        const val WATERFALL_AD_UNIT_PROM2 = "inside-full-content-pos2"
        const val WATERFALL_AD_UNIT_DISCO = "inside-full-top"
    }
}
