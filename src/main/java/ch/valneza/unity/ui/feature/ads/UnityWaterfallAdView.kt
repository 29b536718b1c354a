/*
 * Shows one ad by trying a queue of ad requests in order and moving to the next request when the
 * current one fails. onBind fills the queue and can start loading at once, while
 * checkAdsPositionAndLoad starts it only after scrolling passes the position stored in this view's
 * tag. loadNextAd takes the head of the queue, sets adState to Loading and hands the request to
 * one of three child views inflated in init. The children report back through a single shared
 * inner AdListener, which either tries the next request or marks the slot Ready and forwards
 * events to the outer adListener.
 */
package ch.valneza.unity.ui.feature.ads

import android.Manifest
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.RequiresPermission

import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.domain.AdStatusController
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import ch.valneza.unity.ui.feature.ads.data.AdState
import ch.valneza.unity.ui.feature.ads.data.AdType
import ch.valneza.unity.ui.feature.ads.di.inject

class UnityWaterfallAdView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        var adStatusController: AdStatusController? = null
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Goes from None to Loading for each attempt and to Ready once an ad loads. It returns to None
     * when the queue runs out or ads must be hidden; nothing in this class sets Failed.
     */
    var adState: AdState = AdState.None
        private set

    /**
     * Name of the ad type being tried now, which the callbacks compare against.
     */
    var adTypeName = ""
    private lateinit var dfpAdView: UnityAdView
    private lateinit var bbwAdView: UnityBbwAdView
    private lateinit var teadsAdView: UnityTeadsAdView
    /**
     * Requests not yet tried; the head is removed on each attempt.
     */
    private val adRequests: MutableList<AdType> = mutableListOf()
    private var isAdsLoadingStarted: Boolean = false
    /**
     * Set once the current ad reports display, so onAdClose can tell whether a DFP ad closed
     * before it was ever shown.
     */
    private var isAdsDisplayed: Boolean = false
    private var correlator: String? = null
    var adListener: UnityAdListener? = null

    @RequiresPermission(Manifest.permission.INTERNET)
    fun onBind(
            adQueue: List<AdType>,
            isWithLoad: Boolean = true,
            correlator: String? = null
    ) {
        // While an attempt is in flight, the new queue is ignored rather than replacing it.
        if (adState is AdState.Loading) return
        this.correlator = correlator
        adRequests.clear()
        adRequests.addAll(adQueue)
        if (isWithLoad) {
            // Clearing the flag lets a fresh queue start loading even if an earlier bind already
            // started.
            isAdsLoadingStarted = false
            loadIfNotLoadedBefore()
        }
    }

    private fun checkViewVisibility() {
        // Visibility checks apply only to a BBW ad that has finished loading.
        if (adState == AdState.Ready && adTypeName == AdType.BBW) {
            bbwAdView.checkViewVisibility()
        }
    }

    @RequiresPermission(Manifest.permission.INTERNET)
    fun checkAdsPositionAndLoad(yScrollBottom: Int) {
        if (isAdsLoadingStarted) {
            checkViewVisibility()
        } else {
            // The tag holds the ad's position as a numeric string; with no tag, nothing loads, and
            // a non-numeric tag makes toInt throw.
            val adPositionOnWebViewString =
                    getTag(R.id.positionOnWebView) as String? ?: return

            val adPositionOnWebViewPixels =
                    context.convertDpToPixels(adPositionOnWebViewString.toInt())
            // For example, if the converted position is 600 and yScrollBottom is 800, loading
            // starts; at 500 it waits for later scroll calls.
            if (adPositionOnWebViewPixels < yScrollBottom) loadIfNotLoadedBefore()
        }
    }

    @RequiresPermission(Manifest.permission.INTERNET)
    private fun loadIfNotLoadedBefore() {
        if (isAdsLoadingStarted) return
        isAdsLoadingStarted = true
        loadNextAd()
    }

    @RequiresPermission(Manifest.permission.INTERNET)
    private fun loadNextAd() {
        // Checked before every attempt, so it can stop the waterfall partway through the queue.
        if (adStatusController?.isAdsShouldBeHidden() == true) {
            adState = AdState.None
            adListener?.onHideAd()
            return
        }
        // Once the queue is empty, the outer listener gets one failure and no further attempt is
        // made.
        if (adRequests.isEmpty()) {
            adState = AdState.None
            adListener?.onAdFailedToLoad()
        } else {
            // Requests are tried first in, first out: with [Dfp, Bbw], a Dfp failure leads to Bbw,
            // and a Bbw failure empties the queue and reports failure.
            val adRequest = adRequests.removeAt(0)
            adState = AdState.Loading(adRequest)
            adTypeName = adRequest.name
            isAdsDisplayed = false
            when (adRequest) {
                is AdType.DfpAd -> {
                    dfpAdView.loadAd(
                            adRequest.dfpAdUnitId, adRequest.story, adRequest.shareUrl,
                            correlator = correlator
                    )
                }
                is AdType.BbwAd -> {
                    bbwAdView.loadAd(adRequest.dfpAdUnitId)
                }
                is AdType.TeadsAd -> {
                    teadsAdView.loadAd(adRequest.dfpAdUnitId, adRequest.shareUrl)
                }
            }
        }
    }

    /**
     * Resets all three children, also destroys the DFP view, and detaches every child from this
     * layout.
     */
    fun reset() {
        dfpAdView.reset()
        dfpAdView.destroy()
        bbwAdView.reset()
        teadsAdView.reset()
        removeAllViews()
    }

    /**
     * A single instance serves all three child views, so callbacks are told apart only by the
     * adTypeName that is passed in or held.
     */
    inner class AdListener : UnityAdListener() {

        @RequiresPermission(Manifest.permission.INTERNET)
        override fun onAdFailedToLoad(adTypeName: String) {
            // only react to failures of the ad type currently being loaded
            if (this@UnityWaterfallAdView.adTypeName == adTypeName) loadNextAd()
        }

        /**
         * Marks the slot Ready whichever child reports the load.
         */
        override fun onAdLoaded() {
            adState = AdState.Ready
            adListener?.onAdLoaded()
            checkViewVisibility()
        }

        override fun onDisplayAd() {
            isAdsDisplayed = true
            adListener?.onDisplayAd()
        }

        override fun onHideAd() {
            adListener?.onHideAd()
        }

        @RequiresPermission(Manifest.permission.INTERNET)
        override fun onAdClose() {
            // A DFP ad that closes before it is displayed is treated like a failure and moves the
            // waterfall on.
            if (adTypeName == AdType.DFP && !isAdsDisplayed) loadNextAd()
        }
    }

    /**
     * Inflating with this as the parent attaches the layout to the frame, and wiring the shared
     * listener here lets every child's callbacks drive the queue.
     */
    init {
        inject(this)
        val view = View.inflate(context, R.layout.item_unity_waterfall_ad, this)
        dfpAdView = view.requireViewById(R.id.iuwaRectangleUnityAdView)
        bbwAdView = view.requireViewById(R.id.iuwaBbwAdView)
        teadsAdView = view.requireViewById(R.id.iuwaTeadsAdView)
        val adListener = AdListener()
        dfpAdView.adListener = adListener
        bbwAdView.adListener = adListener
        teadsAdView.adListener = adListener
    }
}
