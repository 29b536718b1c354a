/*
 * An ad view that loads Google Ad Manager ads into an inflated container and switches the
 * container, title and outer wrapper between visible and gone. loadAd checks the global hide
 * switch and applies tenant-specific header and margin rules. It then skips the request if the
 * same unit is already loaded, or else builds a fresh AdManagerAdView using sizes from
 * AdSizesViewModel and a request from UnityAdViewModel. The nested DfpAdListener gets SDK
 * callbacks through a WeakReference, attaches the new view on load and calls showAd. Load, close
 * and expand flags live in the injected UnityAdViewModel, which showAd and hideAd consult.
 */
package ch.valneza.unity.ui.feature.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.RequiresPermission
import androidx.lifecycle.ViewModelProvider
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.domain.AdStatusController
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.componentActivity
import ch.valneza.unity.ui.base.misc.extensions.isLandscapeOrientation
import ch.valneza.unity.ui.base.misc.extensions.isTablet
import ch.valneza.unity.ui.base.misc.extensions.isVisible
import ch.valneza.unity.ui.base.misc.extensions.openUrl
import ch.valneza.unity.ui.base.misc.extensions.screenWidthDP
import ch.valneza.unity.ui.feature.ads.di.inject
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

class UnityAdView : NonSwipableLayout, UnityBaseAdView {
    lateinit var adViewContainer: ViewGroup

    var adTitle: TextView? = null

    var adContainer: View? = null

    var adListener: UnityAdListener? = null

    private var hideAdHeader: Boolean = false

    /**
     * Newest ad view created by loadAd; it is only added to adViewContainer in onAdLoaded, whereas
     * getAdView returns whatever the container currently holds.
     */
    private var adManagerAdView: AdManagerAdView? = null

    @Inject
    lateinit var adViewModel: UnityAdViewModel

    @Inject
    lateinit var adStatusController: AdStatusController

    @Inject
    lateinit var unityTargetConfig: UnityTargetConfig

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved on first use, after inject has set viewModelFactory; the !! throws if the context
     * yields no ComponentActivity.
     */
    private val adSizeModel: AdSizesViewModel by lazy {
        context.componentActivity!!.viewModels<AdSizesViewModel> { viewModelFactory }.value
    }

    /**
     * The first child is cast without a check, so the container is expected to hold only the ad
     * view added in onAdLoaded.
     */
    private fun getAdView(): AdManagerAdView? =
        if (adViewContainer.childCount > 0) adViewContainer.getChildAt(0) as AdManagerAdView else null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        // Injection must come first because the layout id to inflate is read from
        // unityTargetConfig.
        inject()
        inflate(context, unityTargetConfig.adsParameters.dfp.dfpAdLayoutId, this)

        adViewContainer = requireViewById(R.id.adViewContainer)
        adTitle = findViewById(R.id.adTitle)
        adContainer = findViewById(R.id.adContainer)

        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.DISCO) {
            setSwipeEnabled(true)
        }
    }

    override fun closeAd() {
        // Setting isAdClosed makes every later showAd call hide the ad instead of showing it.
        adViewModel.isAdClosed = true
        adListener?.onAdClose()
        hideAd()
    }

    override fun destroy() {
        Timber.d("destroy")
        // The view model is reset only when an ad view exists, while adListener is cleared in
        // every case.
        adManagerAdView?.let {
            it.destroy()
            adManagerAdView = null
            adViewModel.reset()
        }

        adListener = null
    }

    fun hideAd() {
        if (adViewContainer.isVisible()) {
            adViewContainer.visibility = View.GONE
        }
        adTitle?.let {
            if (it.isVisible())
                it.visibility = View.GONE
        }
        adContainer?.let {
            if (it.isVisible())
                it.visibility = View.GONE
        }
        adListener?.onHideAd()
    }

    fun isAdLoading(): Boolean = adViewModel.isAdLoading

    @RequiresPermission("android.permission.INTERNET")
    fun loadAd(
        unitId: String?,
        story: UnityArticle? = null,
        contentUrl: String? = null,
        forceHideAdHeader: Boolean = false,
        correlator: String? = null
    ): UnityAdView {
        // Returns this so calls can chain; when ads are globally hidden, nothing is loaded and the
        // listener only hears onHideAd.
        if (adStatusController.isAdsShouldBeHidden()) {
            adListener?.onHideAd()
            return this
        }
        Timber.d("[ads] load ads with ID $unitId correlator = $correlator")
        hideAdHeader = forceHideAdHeader
        if (story != null && unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.DISCO) {
            (adContainer?.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.topMargin = 0
                adContainer?.layoutParams = params
            }
        }
        // For PROMETHEUS, unit ids containing "inside-sticky" hide the header even when
        // forceHideAdHeader is false.
        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS && unitId?.contains("inside-sticky") == true) {
            hideAdHeader = true
        }
        if (hideAdHeader && unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            (adViewContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.topMargin = 0
                params.bottomMargin = 0
                adViewContainer.layoutParams = params
            }
        }

        // The header and margin settings above still apply, but a loaded ad with the same unit id
        // is kept rather than requested again.
        if (adViewModel.isAdLoaded && adViewModel.isSameAdId(unitId)) {
            return this
        }
        // The ad is hidden before the blank check, so a null or blank unitId leaves the view
        // hidden with no request.
        hideAd()
        if (unitId.isNullOrBlank()) return this

        adViewModel.setAdParameters(unitId)
        // Sizes depend on screen width in dp, tablet flag and portrait flag (the negation of
        // landscape); an empty result means no request is made and the view stays hidden.
        val validAdSizes = adSizeModel.getValidAdSizes(
            adViewModel.fullAdUnitId,
            context.screenWidthDP,
            context.isTablet(),
            !context.isLandscapeOrientation()
        )

        if (validAdSizes.isNotEmpty()) {
            adManagerAdView?.destroy()

            val dfpAdView = AdManagerAdView(context)
            adViewModel.isAdLoading = true
            // Inside run, adListener and appEventListener are the AdManagerAdView's properties,
            // not this view's UnityAdListener.
            dfpAdView.run {
                setAdSizes(*validAdSizes.toTypedArray())
                adUnitId = adViewModel.fullAdUnitId
                // Weak references let this view be collected; callbacks arriving afterwards find
                // null and do nothing.
                adListener = DfpAdListener(WeakReference(this@UnityAdView))
                appEventListener = DfpAppEventListener(WeakReference(this@UnityAdView))
                loadAd(adViewModel.getAdRequest(story, contentUrl, correlator))
            }
            this.adManagerAdView = dfpAdView
        }
        return this
    }

    override fun pause() {
        getAdView()?.let {
            it.pause()
        }
    }

    fun reset() {
        // Destroys the attached ad view and empties the container, so getAdView returns null
        // afterwards.
        if (adViewContainer.childCount > 0) {
            getAdView()?.destroy()
            adViewContainer.removeAllViews()
        }
    }

    override fun resume() {
        getAdView()?.resume()
        // Clears the expanded flag that onAdOpened sets.
        adViewModel.isAdWasExpanded = false
    }

    fun showAd() {
        if (!adViewModel.isAdLoaded || adViewModel.isAdClosed) {
            hideAd()
        } else {
            adContainer?.let {
                if (it.visibility != View.VISIBLE)
                    it.visibility = View.VISIBLE
            }
            // The title update and onDisplayAd fire only on the change to visible, so repeated
            // showAd calls do not report the display twice.
            if (adViewContainer.visibility != View.VISIBLE) {
                adViewContainer.visibility = View.VISIBLE
                updateAdTitleVisibility()
                adListener?.onDisplayAd()
            }
        }
    }

    override fun setAdTitleText(text: String?) {
        adTitle?.text = text
    }

    override fun setHref(url: String?) {
        openUrl(url, false, true)
    }

    override fun updateAdTitleVisibility() {
        adTitle?.apply {
            // For example, empty title text keeps the title gone even when the ad container is
            // visible.
            val shouldBeVisible =
                !hideAdHeader && this.text?.isNotEmpty() == true && adViewContainer.visibility == View.VISIBLE
            this.beVisibleIf(shouldBeVisible)
        }
    }

    class DfpAdListener(private val unityAdView: WeakReference<UnityAdView>) :
        AdListener() {
        override fun onAdFailedToLoad(error: LoadAdError) {
            unityAdView.get()?.apply {
                Timber.d("[ads] onAdFailedToLoad for ID=${adViewModel.fullAdUnitId}, error: $error")
                // Clears the loading flag, reports the failure with the source tag "dfp", then
                // hides the view.
                adViewModel.isAdLoading = false
                adListener?.onAdFailedToLoad("dfp")
                hideAd()
            }
        }

        override fun onAdLoaded() {
            // Any throwable from attaching the view or from listener callbacks is printed and not
            // rethrown.
            try {
                unityAdView.get()?.apply {
                    Timber.d("[ads] onAdLoaded for ID=${adViewModel.fullAdUnitId}")
                    adViewModel.isAdLoading = false
                    // apply is inline, so this returns from onAdLoaded: if destroy has already
                    // cleared the reference, the ad is not marked loaded or attached.
                    adManagerAdView ?: return
                    adViewModel.isAdLoaded = true
                    // Destroys and removes whatever ad view the container already holds before the
                    // new one is added. A refresh of the attached view keeps it in place.
                    if (getAdView() !== adManagerAdView) {
                        reset()
                        adViewContainer.addView(
                            adManagerAdView,
                            FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        )
                    }
                    // Asks the container to re-measure so it fits the size the loaded ad chose
                    // from the requested sizes.
                    adViewContainer.requestLayout()
                    adListener?.onAdLoaded()
                    showAd()
                }
            } catch (error: Throwable) {
                error.printStackTrace()
            }
        }

        override fun onAdClosed() {
        }

        override fun onAdOpened() {
            unityAdView.get()?.apply {
                // The expanded flag stays set until resume clears it.
                adViewModel.isAdWasExpanded = true
                adListener?.onAdOpened()
            }
        }
    }
}
