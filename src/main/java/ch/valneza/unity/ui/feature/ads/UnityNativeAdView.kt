/*
 * Shows a custom-format Google native ad inside this FrameLayout and reports its life cycle to a
 * UnityNativeAdListener. loadAd checks its inputs and builds an AdLoader. On success, onAdLoaded
 * swaps any loading layout for the caller's ad layout, fills the views in updateUi, shows the
 * container and starts Open Measurement. The injected UnityAdViewModel holds the shared state: the
 * loading and loaded flags, the last correlator, and the attached and impression flags. A manual
 * impression is recorded at most once per load, and only while the view is attached and an ad is
 * loaded.
 */
package ch.valneza.unity.ui.feature.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.fromHtml
import ch.valneza.unity.ui.base.misc.extensions.isVisible
import ch.valneza.unity.ui.base.misc.extensions.openUrl
import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd
import ch.valneza.unity.ui.feature.ads.di.inject
import ch.valneza.unity.ui.misc.extensions.loadImageWithPlaceholder
import ch.valneza.unity.ui.misc.extensions.setKickWord
import ch.valneza.unity.ui.misc.extensions.setVisibilityAndText
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import javax.inject.Inject
import timber.log.Timber

class UnityNativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), UnityBaseAdView {

    init {
        inject(this)
    }

    @Inject lateinit var fbConfigValuesProvider: UnityFBConfigValuesProvider
    @Inject lateinit var adViewModel: UnityAdViewModel

    private var customTemplateAd: NativeCustomFormatAd? = null
    private var unityTemplateAd: UnityTemplateAd? = null
    var adListener: UnityNativeAdListener? = null

    /**
     * The view itself is the container, so every inflated layout becomes a direct child of it.
     */
    private var adViewContainer: ViewGroup = this@UnityNativeAdView
    var adTitle: TextView? = null
    var adSubTitle: TextView? = null
    var adImage: ImageView? = null
    var adKickword: TextView? = null

    /**
     * A layout that lacks one of these ids leaves that field null, and updateUi then skips it
     * through its safe calls.
     */
    private fun addAdView(nativeAdLayoutId: Int) {
        View.inflate(context, nativeAdLayoutId, this)
        adTitle = adViewContainer.findViewById(R.id.adTitle)
        adSubTitle = adViewContainer.findViewById(R.id.adSubTitle)
        adImage = adViewContainer.findViewById(R.id.adImage)
        adKickword = adViewContainer.findViewById(R.id.adKickword)
    }

    private fun addLoadingView(layoutId: Int) {
        View.inflate(context, layoutId, this)
    }

    /**
     * Null when the remote config or its nativeAd section is absent, and loadAd then reports a
     * failure.
     */
    private val templateId: String?
        get() {
            val fbConfig = fbConfigValuesProvider.adConfig
            return fbConfig?.nativeAd?.templateId
        }

    private fun onAdLoaded(nativeCustomTemplateAd: NativeCustomFormatAd, cellType: String? = null, getNativeAdLayoutId: (String?, UnityTemplateAd?) -> Int, allowPlaceholder: Boolean) {

        // The loading layout is still a child here, so it is removed and the container hidden;
        // showAd then sees a hidden container and fires onDisplayAd.
        if (allowPlaceholder) {
            if (adViewContainer.childCount > 0) adViewContainer.removeAllViews()
            adViewContainer.beGone()
        }

        customTemplateAd = nativeCustomTemplateAd
        unityTemplateAd = adViewModel.getNativeAd(nativeCustomTemplateAd)

        addAdView(getNativeAdLayoutId(cellType, unityTemplateAd))

        // The loaded flag must be set before showAd, which checks it and would otherwise hide the
        // ad.
        adViewModel.setAdLoaded()
        updateUi()
        adListener?.onAdLoaded(unityTemplateAd, this)

        showAd()
        registerOpenMeasurement()
    }

    /**
     * Runs from the OnCustomClickListener set in loadAd.
     */
    private fun onAdOpened() {
        adViewContainer.openUrl(unityTemplateAd?.clickThroughUrl, false, true)
        adViewModel.isAdWasExpanded = true
    }

    private fun registerOpenMeasurement() {
        // Open Measurement errors are swallowed so that a failure there does not stop the shown
        // ad.
        try {
            customTemplateAd?.apply {
                displayOpenMeasurement.setView(adViewContainer)
                displayOpenMeasurement.start()
            }
        } catch (ignore: Throwable) {
        }
    }

    private fun showAd() {
        if (adViewModel.isAdLoaded) {
            // Only a change from hidden to visible notifies the listener and tries an impression,
            // so repeated calls do not fire onDisplayAd again.
            if (!adViewContainer.isVisible()) {
                adViewContainer.beVisible()
                adListener?.onDisplayAd()
                recordManualImpressionIfNeed()
            }
        } else {
            hideAd()
        }
    }

    private fun updateUi() {
        adTitle?.text = unityTemplateAd?.title?.fromHtml()

        adSubTitle?.setVisibilityAndText(unityTemplateAd?.headerText)
        adKickword?.setKickWord(unityTemplateAd?.kickwordText, unityTemplateAd?.kickwordColor)

        adImage?.loadImageWithPlaceholder(unityTemplateAd?.imageUrl)

        // click listener
        adViewContainer.setOnClickListener {
            // Reports the click to the SDK under the asset name "Container"; the custom click
            // listener registered in loadAd leads to onAdOpened.
            customTemplateAd?.performClick("Container")
        }
    }

    fun hideAd() {
        if (adViewContainer.isVisible()) adViewContainer.beGone()
        adListener?.onHideAd()
    }

    fun loadAd(unitId: String?, cellType: String? = null, getNativeAdLayoutId: (String?, UnityTemplateAd?) -> Int,
               correlator: String? = null, allowPlaceholder: Boolean = false, nativeAdLoadingLayoutId: Int = 0) {

        // A call made while a request is in flight is dropped. A repeat of the last correlator
        // keeps the current ad and only retries the impression; two null correlators also count as
        // a match.
        if (adViewModel.isAdLoading) return
        if (adViewModel.lastAdsCallTime == correlator) {
            recordManualImpressionIfNeed()
            return
        }

        reset()
        // With a placeholder the container stays visible to show the loading layout.
        if (!allowPlaceholder) hideAd()

        // The elvis to Unit keeps the return type Unit when no listener is set.
        unitId ?: return adListener?.onAdFailedToLoad() ?: Unit
        val templateId = templateId
        if (unitId.isBlank() || templateId.isNullOrBlank()) return adListener?.onAdFailedToLoad() ?: Unit

        if (allowPlaceholder) {
            addLoadingView(nativeAdLoadingLayoutId)
            adViewContainer.beVisible()
        }
        // Must come before the builder, which reads fullAdUnitId from the view model.
        adViewModel.setAdParameters(unitId)

        val adLoader = AdLoader.Builder(context, adViewModel.fullAdUnitId).forCustomFormatAd(
            templateId, { nativeCustomTemplateAd: NativeCustomFormatAd ->
                Timber.d("[ads] Native Ad loaded for : $unitId")
                onAdLoaded(nativeCustomTemplateAd, cellType, getNativeAdLayoutId, allowPlaceholder)
            }, NativeCustomFormatAd.OnCustomClickListener { _, _ -> onAdOpened() }
        ).withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                Timber.d("[ads] failed for : $unitId")
                // Clears the loading flag so that the next loadAd is not blocked by the guard
                // above.
                adViewModel.isAdLoading = false
                adListener?.onAdFailedToLoad()
                hideAd()
            }
        }).withNativeAdOptions(NativeAdOptions.Builder().build()
        ).build()

        adViewModel.lastAdsCallTime = correlator
        adViewModel.isAdLoading = true
        // Cleared for each new request so that the new ad can record one impression.
        adViewModel.isImpressionsRecorded = false
        Timber.d("[ads] load Native Ad with ID: $unitId correlator = $correlator")
        adLoader.loadAd(adViewModel.getAdRequest(correlator = correlator))
    }

    /**
     * Impressions are recorded only while this flag is true.
     */
    fun setAdViewAttachedState(value: Boolean) {
        adViewModel.isAttached = value
    }

    fun recordManualImpressionIfNeed() {
        // Needs an unrecorded impression, an attached view, an ad object and the loaded flag, in
        // that order.
        if (adViewModel.isImpressionsRecorded || !adViewModel.isAttached) return
        customTemplateAd?.let {
            if (!adViewModel.isAdLoaded) return
            adViewModel.isImpressionsRecorded = true
            it.recordImpression()
        }
    }

    fun reset() {
        if (adViewContainer.childCount > 0) adViewContainer.removeAllViews()
        unityTemplateAd = null
        adViewModel.reset()
        // Destroys the SDK ad only after the views and the view-model state have been cleared.
        customTemplateAd?.destroy()
        customTemplateAd = null
    }

    override fun setAdTitleText(text: String?) {
        adTitle?.text = text
    }

    /**
     * Drops the listener and detaches from the parent after reset, so the destroyed view sends no
     * further callbacks.
     */
    override fun destroy() {
        Timber.d("UnityNativeAdView destroy")
        reset()
        adListener = null
        (parent as? ViewGroup)?.removeView(this)
    }
}
