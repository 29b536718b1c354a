/*
 * A FrameLayout that requests one ad unit which may come back either as an Ad Manager banner or as
 * a native custom-format ad, then inflates and fills a layout for whichever arrives. loadAd builds
 * an AdLoader with a handler for each kind. Each handler clears any placeholder, inflates the
 * layout the caller picks, marks the view model loaded and calls showAd, which makes the view
 * visible and records one manual impression. Loading, loaded, closed, attached and impression
 * flags, plus the last correlator, live in the injected UnityAdViewModel. inject() in init must
 * run before any injected field is read.
 */
package ch.valneza.unity.ui.feature.ads

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.fromHtml
import ch.valneza.unity.ui.base.misc.extensions.getComponentActivity
import ch.valneza.unity.ui.base.misc.extensions.getScreenWidthDP
import ch.valneza.unity.ui.base.misc.extensions.isLandscapeOrientation
import ch.valneza.unity.ui.base.misc.extensions.isTablet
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
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

class UnityHybridAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle), UnityBaseAdView {

    @Inject
    lateinit var adViewModel: UnityAdViewModel

    /**
     * Non-null only while a native ad is shown; showAd uses null to tell that a banner is being
     * shown.
     */
    private var unityTemplateAd: UnityTemplateAd? = null

    var viewBinding: UnityAdViewBinding? = null

    /**
     * The raw native ad, kept for click reporting, impressions and open measurement; reset
     * destroys it.
     */
    private var customTemplateAd: NativeCustomFormatAd? = null

    /**
     * Recomputed on every loadAd: true for unit ids containing "inside-sticky" or when the caller
     * forces it.
     */
    private var hideDfpAdHeader = false

    @Inject
    lateinit var fbConfigValuesProvider: UnityFBConfigValuesProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    var adListener: UnityHybridAdViewListener? = null

    /**
     * The delegate is created during construction, but its factory lambda reads viewModelFactory
     * only on first access in loadAd, after inject() has filled it.
     */
    private val adSizeModel: AdSizesViewModel by context.getComponentActivity()!!.viewModels { viewModelFactory }

    init {
        inject()
    }

    private fun addAdView(nativeAdLayoutId: Int) {
        // With this view as root, View.inflate attaches the layout and returns this view, which is
        // what gets bound.
        viewBinding = UnityAdViewBinding.bind(inflate(context, nativeAdLayoutId, this))
    }

    private fun addLoadingView(layoutId: Int) {
        inflate(context, layoutId, this)
    }

    private fun getTemplateId(): String? = fbConfigValuesProvider.adConfig?.nativeAd?.templateId

    /**
     * Removes the children inside HybridAdView
     */
    private fun removeAllChildViews() {
        // The banner is destroyed before it leaves the hierarchy, so it is not just detached.
        if (childCount > 0) {
            getAdView()?.destroy()
            removeAllViews()
        }
        // Clearing the listener stops a later banner from calling performClick on an old native
        // ad.
        setOnClickListener(null)
    }

    override fun setAdTitleText(text: String?) {
        viewBinding?.adTitle?.text = text
    }

    override fun updateAdTitleVisibility() {
        // All three must hold: not hidden, non-empty text and a visible container. A sticky unit
        // therefore never shows the header.
        viewBinding?.adTitle?.beVisibleIf(
            !hideDfpAdHeader &&
                    !TextUtils.isEmpty(viewBinding?.adTitle?.text) &&
                    viewBinding?.adViewContainer?.visibility == View.VISIBLE
        )
    }

    /**
     * @param getNativeAdLayoutId - provides the custom ad layout
     */
    private fun onNativeAdLoaded(
        unitId: String?,
        nativeCustomTemplateAd: NativeCustomFormatAd,
        cellType: String? = null,
        getNativeAdLayoutId: (String?, String?, UnityTemplateAd?) -> Int,
        allowPlaceholder: Boolean
    ) {
        // full remove container views if we use placeholder
        if (allowPlaceholder) removeAllChildViews()
        // The native ad is mapped first because the layout choice may depend on it. It is marked
        // loaded before showAd, which hides anything not loaded.
        customTemplateAd = nativeCustomTemplateAd
        unityTemplateAd = adViewModel.getNativeAd(nativeCustomTemplateAd)
        addAdView(getNativeAdLayoutId(unitId, cellType, unityTemplateAd))
        adViewModel.setAdLoaded()
        updateNativeUi()
        adListener?.onAdLoaded(unityTemplateAd, this)
        showAd()
        // Runs after the view is shown; runCatching drops any failure from open measurement.
        registerOpenMeasurement()
    }

    private fun registerOpenMeasurement(){
        runCatching {
            customTemplateAd?.let {
                it.displayOpenMeasurement.setView(this)
                it.displayOpenMeasurement.start()
            }
        }
    }

    /**
     * @param getDfpBannerAdLayoutId - provides the custom ad layout
     */
    private fun onDfpBannerAdLoaded(
        adManagerAdView: AdManagerAdView?,
        cellType: String? = null,
        getDfpBannerAdLayoutId: (String?) -> Int,
        allowPlaceholder: Boolean
    ) {
        // full remove container views if we use placeholder
        if (allowPlaceholder) removeAllChildViews()
        adViewModel.setAdLoaded()
        adManagerAdView ?: return
        // Manual impressions mean the banner counts only when recordManualImpressionIfNeed sees it
        // attached and loaded.
        adManagerAdView.setManualImpressionsEnabled(true)
        // The listener holds this view only through a WeakReference.
        adManagerAdView.appEventListener = DfpAppEventListener(WeakReference(this))
        addAdView(getDfpBannerAdLayoutId(cellType))
        viewBinding?.adViewContainer?.also {
            // The banner becomes child 0 of the container, the index getAdView reads.
            it.addView(
                adManagerAdView, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            it.requestLayout()
        }
        adListener?.onAdLoaded()
        showAd()
    }

    /**
     * Show Ad
     */
    private fun showAd() {
        // Work happens only when the view goes from hidden to visible, so repeated calls don't
        // fire onDisplayAd or the impression twice.
        when {
            adViewModel.isAdLoaded && !adViewModel.isAdClosed -> {
                if (!isVisible()) {
                    beVisible()
                    // banner ad: show its container and header
                    if (unityTemplateAd == null) {
                        viewBinding?.adViewContainer?.beVisible()
                        updateAdTitleVisibility()
                    }
                    adListener?.onDisplayAd()
                    recordManualImpressionIfNeed()
                }
            }
            else -> hideAd()
        }
    }

    private fun updateNativeUi() {
        viewBinding?.apply {
            adTitle?.text = unityTemplateAd?.title?.fromHtml()
            adSubTitle?.setVisibilityAndText(unityTemplateAd?.headerText)
            adKickword?.setKickWord(unityTemplateAd?.kickwordText, unityTemplateAd?.kickwordColor)
            adImage?.loadImageWithPlaceholder(unityTemplateAd?.imageUrl)
        }
        // A tap anywhere on the view is reported as a click on the asset named "Container".
        setOnClickListener { customTemplateAd?.performClick("Container") }
    }

    private fun getAdView(): AdManagerAdView? {
        // Null for native layouts or an empty container, because only an AdManagerAdView at index
        // 0 counts.
        return if ((viewBinding?.adViewContainer?.childCount ?: 0) > 0)
            (viewBinding?.adViewContainer?.getChildAt(0) as? AdManagerAdView) else null
    }

    private fun onAdOpened() {
        // Opens the native ad's click-through URL and marks the ad expanded until the next resume.
        openUrl(unityTemplateAd?.clickThroughUrl, false, true)
        adViewModel.isAdWasExpanded = true
    }

    override fun setHref(url: String?) {
        openUrl(url, false, true)
    }

    fun setAdViewAttachedState(value: Boolean) {
        // Impressions are recorded only while this flag is true.
        adViewModel.isAttached = value
    }

    override fun resume() {
        getAdView()?.resume()
        adViewModel.isAdWasExpanded = false
    }

    override fun pause() {
        getAdView()?.pause()
    }

    override fun destroy() {
        Timber.d("[ads] UnityHybridAdView destroy")
        // Both ad kinds are released before the listener is dropped and the view leaves its
        // parent.
        reset()
        adListener = null
        (parent as ViewGroup).removeView(this)
    }

    override fun closeAd() {
        // While isAdClosed is set, showAd hides the view even after a new ad loads.
        adViewModel.isAdClosed = true
        hideAd()
    }

    /**
     * Hide ad
     */
    fun hideAd() {
        if (isVisible()) {
            beGone()
        }
        // onHideAd fires even when the view was already gone.
        adListener?.onHideAd()
    }

    /**
     * Records a manual impression once per loaded ad
     */
    fun recordManualImpressionIfNeed() {
        // The flag is set before recording, so at most one impression is sent until loadAd clears
        // it again.
        if (!adViewModel.isImpressionsRecorded && adViewModel.isAttached && adViewModel.isAdLoaded) {
            customTemplateAd?.let {
                adViewModel.isImpressionsRecorded = true
                it.recordImpression()
            }
            getAdView()?.let {
                adViewModel.isImpressionsRecorded = true
                it.recordManualImpression()
            }
        }
    }

    /**
     * Reset HybridAdView's content
     */
    fun reset() {
        // Children go first, so the banner is destroyed, then the native ad, then the view-model
        // state.
        removeAllChildViews()
        unityTemplateAd = null
        customTemplateAd?.destroy()
        customTemplateAd = null
        adViewModel.reset()
    }

    /**
     * Load Ad for unit id
     */
    fun loadAd(
        unitId: String?,
        cellType: String? = null,
        getDfpBannerAdLayoutId: (String?) -> Int,
        getNativeAdLayoutId: (String?, String?, UnityTemplateAd?) -> Int,
        correlator: String? = null,
        forceHideDfpAdHeader: Boolean = false,
        adLoadingLayoutId: Int = 0
    ) {
        // Drops new requests while one is in flight.
        if (adViewModel.isAdLoading) return
        // A repeated correlator means this request was already made. Only a still-pending
        // impression is tried.
        if (adViewModel.lastAdsCallTime == correlator) {
            recordManualImpressionIfNeed()
            return
        }
        reset()
        val isLoadingLayoutAvailable = adLoadingLayoutId != 0
        // With a loading layout the view stays visible for the placeholder; otherwise it hides
        // until an ad arrives.
        if (!isLoadingLayoutAvailable) hideAd() // hide if we don't use loading view otherwise let layout shows after
        val templateId = getTemplateId()
        val isNeedOverrideDfpHeaderVisibility = unitId?.contains("inside-sticky") == true
        // Fails before any placeholder is added, so nothing is left on screen.
        if (unitId.isNullOrBlank() || templateId.isNullOrBlank()) {
            adListener?.onAdFailedToLoad()
            return
        }
        if (isLoadingLayoutAvailable) {
            addLoadingView(adLoadingLayoutId)
            beVisible()
        }
        val isCalculateAdSizeBasedOnScreenWidth = context.isTablet()
        val screenWidth = when {
            // Small cells on tablets get half the width: 800 dp gives 400 dp for size selection.
            cellType == "small" && isCalculateAdSizeBasedOnScreenWidth -> context.getScreenWidthDP() / 2
            else -> context.getScreenWidthDP()
        }
        hideDfpAdHeader = when {
            isNeedOverrideDfpHeaderVisibility -> true
            else -> forceHideDfpAdHeader
        }
        // Produces fullAdUnitId, used both for size lookup and as the loader's unit.
        adViewModel.setAdParameters(unitId)
        val validAdSizes = adSizeModel.getValidAdSizes(
            adViewModel.fullAdUnitId,
            screenWidth,
            isCalculateAdSizeBasedOnScreenWidth,
            context.isLandscapeOrientation().not(),
            cellType
        )
        // One request accepts either format; whichever the server returns decides the handler.
        val builder = AdLoader.Builder(context, adViewModel.fullAdUnitId)
            .forAdManagerAdView({ adManagerAdView ->
                Timber.d("[ads] DFP Banner Ad loaded for : $unitId for HybridAd request")
                onDfpBannerAdLoaded(
                    adManagerAdView,
                    cellType,
                    getDfpBannerAdLayoutId,
                    isLoadingLayoutAvailable
                )
            }, *validAdSizes.toTypedArray())
            .forCustomFormatAd(
                templateId, {
                    Timber.d("[ads] Native Ad loaded for : $unitId for HybridAd request")
                    // isLoadingLayoutAvailable acts as allowPlaceholder, so the loading view is
                    // removed before the ad layout is inflated.
                    onNativeAdLoaded(
                        unitId,
                        it,
                        cellType,
                        getNativeAdLayoutId,
                        isLoadingLayoutAvailable,
                    )
                }, { _, _ -> onAdOpened() }
            )
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Timber.d("[ads] failed HybridAd request for : $unitId, error : $error")
                    // Clearing the loading flag lets a later loadAd call start a new request.
                    adViewModel.isAdLoading = false
                    adListener?.onAdFailedToLoad()
                    hideAd()
                }

                override fun onAdOpened() {
                    Timber.d("[ads] onAdOpened for : $unitId for HybridAd request")
                    adViewModel.isAdWasExpanded = true
                    adListener?.onAdOpened()
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()
        // Set before loading, so a second call during the request returns early, and a repeat with
        // the same correlator only retries the impression.
        adViewModel.lastAdsCallTime = correlator
        adViewModel.isAdLoading = true
        adViewModel.isImpressionsRecorded = false
        Timber.d("[ads] start HybridAd loading: $unitId")
        // The correlator also goes into the request built by the view model.
        builder.loadAd(adViewModel.getAdRequest(correlator = correlator))
    }

}
