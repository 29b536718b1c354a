/*
 * Ties one native ad view to a feed row. The ad view is added to the row's root and registered
 * with the screen's state manager. Binding starts a load with the teaser's id, cell type and
 * correlator and with the layout chooser. The list's attach and detach calls pass the row's
 * on-screen state to the ad view, and attaching also calls the view's manual impression check.
 */
package ch.valneza.unity.ui.feature.articles.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.sdk.model.domain.NativeAdTeaser
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.ads.UnityAdListener
import ch.valneza.unity.ui.feature.ads.UnityNativeAdListener
import ch.valneza.unity.ui.feature.ads.UnityNativeAdView
import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd

/**
 * A native ad row of a feed. The layout of the ad is chosen once the ad has arrived; a loading
 * layout may stand in until then. An impression counts only while the row is on screen.
 */
class UnityNativeAdViewHolder(
    layoutRes: Int,
    parent: ViewGroup,
    private val adListener: UnityAdListener,
    private val getNativeAdLayoutId: (String?, UnityTemplateAd?) -> Int,
    adStateManager: AdStateManager,
    private val showLoading: Boolean = false,
    private val loadingLayoutRes: Int = 0
) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)) {

    val adView = UnityNativeAdView(itemView.context).also {
        // Forwards each callback to the plain listener and drops the template ad and view that the
        // native onAdLoaded receives. onAdFailedToLoad(adTypeName) is not overridden here. Its
        // default calls this object's onAdFailedToLoad(), so a named failure still reaches the
        // outer listener as a plain failure.
        it.adListener = object : UnityNativeAdListener() {
            override fun onAdLoaded() = adListener.onAdLoaded()
            override fun onAdLoaded(unityTemplateAd: UnityTemplateAd?, view: View) = adListener.onAdLoaded()
            override fun onAdFailedToLoad() = adListener.onAdFailedToLoad()
            override fun onDisplayAd() = adListener.onDisplayAd()
            override fun onHideAd() = adListener.onHideAd()
            override fun onAdOpened() = adListener.onAdOpened()
        }
        (itemView as ViewGroup).addView(it)
        adStateManager.addAdViewForStateTracking(it)
    }

    fun onBind(teaser: NativeAdTeaser) {
        // Each bind starts a load for the row's teaser. showLoading and loadingLayoutRes are fixed
        // by this holder's constructor for every row it binds.
        adView.loadAd(teaser.id, teaser.cellType, getNativeAdLayoutId, teaser.correlator, showLoading, loadingLayoutRes)
    }

    fun onAttach() {
        adView.setAdViewAttachedState(true)
        adView.recordManualImpressionIfNeed()
    }

    fun onDetach() = adView.setAdViewAttachedState(false)
}
