/*
 * Requests a Teads in-read ad inside a FrameLayout and reports each outcome to adListener. loadAd
 * checks the Teads enable flag from the injected config, then initAdViewAndPlay looks up a
 * placement id through a view model scoped to the host activity, inflates the configured layout
 * once, and requests an ad with a TeadsListener. The listener puts the received InReadAdView into
 * adViewContainer and makes the view visible, or sends errors to teadsAdFailed, which hides the
 * view. adListener must be assigned before loadAd, because both success and failure call it.
 */
package ch.valneza.unity.ui.feature.ads

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.componentActivity
import ch.valneza.unity.ui.feature.ads.di.inject
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import javax.inject.Inject
import timber.log.Timber
import tv.teads.sdk.AdOpportunityTrackerView
import tv.teads.sdk.AdPlacementSettings
import tv.teads.sdk.AdRatio
import tv.teads.sdk.AdRequestSettings
import tv.teads.sdk.InReadAdListener
import tv.teads.sdk.TeadsSDK
import tv.teads.sdk.renderer.InReadAdView

class UnityTeadsAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var unityTargetConfig: UnityTargetConfig

    @Inject
    lateinit var preferenceUtils: UnityPreferenceUtils

    /**
     * Not injected: if it is not assigned before a load outcome, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adListener: UnityAdListener

    /** वह कंटेनर जिसमें टीड्स ad view डाला जाता है। */
    internal var adViewContainer: ViewGroup? = null

    /** टीड्स ad view जिसे अंदर डाला जाएगा। */
    internal var teadsAdView: InReadAdView? = null

    private var adTitle: TextView? = null

    /** एड कंटेनर view जिसमें एड होगा। */
    internal var adContainer: ViewGroup? = null

    /**
     * The delegate is built at construction, so a null componentActivity throws right away. The
     * factory lambda runs only on first access, after init has injected viewModelFactory.
     */
    private val adConfigViewModel: AdConfigViewModel by context.componentActivity!!.viewModels { viewModelFactory }


    private val teadsListener = TeadsListener(this)

    init {
        // Fills the @Inject fields that loadAd and the view model factory read later.
        inject()
    }

    /** एड view को छुपाता है। */
    internal fun hideAdView() {
        // Clears the old ad before hiding, so a later load starts with an empty container.
        reset()
        setVisibility(View.GONE)
        adListener.onHideAd()
    }

    /**
     * Teads ad दिखाता है।
     */
    private fun initAdViewAndPlay(teadsAdUnitId: String?, teads_placement_url: String?) {
        val placement = adConfigViewModel.getTeadsPlacementId(teadsAdUnitId)
        // A null or empty placement fails at once, without inflating or contacting the SDK.
        if (placement == null || placement.isEmpty()) {
            teadsAdFailed()
            return
        }
        try {
            reset()
            // Inflates only on the first load. Later loads reuse the containers that reset
            // emptied.
            if (adViewContainer == null) {
                val view = inflate(
                    context, unityTargetConfig.adsParameters.teads.teadsAdLayoutId, this
                )
                adViewContainer = view.findViewById(R.id.adViewContainer)
                adContainer = view.findViewById(R.id.adContainer)
                adTitle = findViewById(R.id.adTitle)
                // The title shows only when the layout gives it text.
                adTitle?.beVisibleIf(!TextUtils.isEmpty(adTitle?.text))
            }

            val placementSettings: AdPlacementSettings.Builder = AdPlacementSettings.Builder()
            if (preferenceUtils.isUseTeadsTestAds) {
                placementSettings.enableDebug()
            }
            // placement.toInt() throws NumberFormatException for a non-numeric id, and the catch
            // below handles it. A null page URL is sent as an empty string.
            TeadsSDK.createInReadPlacement(
                context, placement.toInt(), placementSettings.build()
            ).requestAd(
                AdRequestSettings.Builder().pageSlotUrl(teads_placement_url ?: "").build(),
                teadsListener
            )
        } catch (e: Throwable) {
            // Any throwable from inflating or from the SDK request goes down the same failure
            // path.
            teadsAdFailed()
        }
    }

    /**
     * एड लोडिंग फेल हुई तो यह कॉल होता है।
     */
    internal fun teadsAdFailed() {
        hideAdView()
        // Runs after hideAdView, so the listener gets onHideAd first and then onAdFailedToLoad
        // with the tag "teads".
        adListener.onAdFailedToLoad("teads")
    }

    /**
     * एड लोड करता है।
     * यदि टीड्स चालू है, तो initAdViewAndPlay कॉल किया जाता है।
     * अन्यथा teadsAdFailed कॉल होता है जो कंटेनर बंद करता है।
     */
    fun loadAd(dfpAdUnitId: String?, shareUrl: String?) {
        // A disabled flag produces the same hide and failure callbacks as a real load failure.
        if (unityTargetConfig.adsParameters.teads.isTeadsEnabled.not()) {
            teadsAdFailed()
        } else {
            initAdViewAndPlay(dfpAdUnitId, shareUrl)
        }
    }

    /** रिसोर्स रिलीज़ करता है। */
    fun reset() {
        // Does nothing when no container or ad exists yet. It also removes the tracker view added
        // by adOpportunityTrackerView.
        adViewContainer?.removeAllViews()
        teadsAdView?.clean()
        teadsAdView = null
    }

    internal class TeadsListener(private val adView: UnityTeadsAdView) : InReadAdListener {

        override fun onAdReceived(inReadAdView: InReadAdView, adRatio: AdRatio) {
            adView.teadsAdView = inReadAdView
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            adView.adViewContainer?.addView(inReadAdView, FrameLayout.LayoutParams(-1, -2))
            adView.adViewContainer?.beVisible()
            adView.adContainer?.beVisible()
            adView.setVisibility(View.VISIBLE)
            // onAdLoaded is always called before onDisplayAd.
            adView.adListener.onAdLoaded()
            adView.adListener.onDisplayAd()
        }

        override fun onFailToReceiveAd(failReason: String) {
            adView.teadsAdFailed()
        }

        override fun onAdError(code: Int, description: String) {
            adView.teadsAdFailed()
        }

        override fun onAdClosed() {
            Timber.d("[teads] onAdClosed")
            // post queues hideAdView on the view's message queue, so it runs after this SDK
            // callback returns.
            adView.post { adView.hideAdView() }
        }

        override fun onAdClicked() {}

        override fun adOpportunityTrackerView(trackerView: AdOpportunityTrackerView) {
            // The tracker is added to the same container as the ad, so reset clears both.
            adView.adViewContainer?.addView(trackerView)
        }

        override fun onAdImpression() {}

        override fun onAdRatioUpdate(adRatio: AdRatio) {
            Timber.d("[teads] onAdRatioUpdate $adRatio")
        }
    }
}
