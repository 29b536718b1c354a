package ch.valneza.unity.ui.feature.ads

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.misc.extensions.componentActivity
import ch.valneza.unity.ui.feature.ads.data.AdType
import ch.valneza.unity.ui.feature.ads.data.BbwAdConfig
import ch.valneza.unity.ui.feature.ads.di.inject
import timber.log.Timber
import javax.inject.Inject

/**
 * The slot of the BBW outstream video partner. The partner's host and unit for the ad unit come
 * from the ad config; the partner's player is an outside ad service that this app does not
 * contain, so a request ends in "no fill" and the waterfall moves on.
 */
class UnityBbwAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    @Inject
    lateinit var unityTargetConfig: UnityTargetConfig

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    var adListener: UnityAdListener? = null

    private var adConfig: BbwAdConfig? = null

    private val adConfigViewModel: AdConfigViewModel by lazy {
        context.componentActivity!!.viewModels<AdConfigViewModel> { viewModelFactory }.value
    }

    init {
        inject()
        visibility = View.GONE
    }

    fun loadAd(adUnitId: String?) {
        if (!unityTargetConfig.adsParameters.bbw.isBbwEnabled) {
            adFailed()
            return
        }
        adConfig = adConfigViewModel.getBbwAdConfig(adUnitId)
        Timber.d("[bbw] request for $adUnitId: $adConfig, no fill")
        adFailed()
    }

    /** A slot that shows an ad plays it only while at least half of it is on screen. */
    fun checkViewVisibility() {
        if (childCount == 0) return
        val visible = Rect()
        val isHalfVisible = getLocalVisibleRect(visible) && visible.height() * 2 >= height
        Timber.d("[bbw] visible enough: $isHalfVisible")
    }

    fun reset() {
        removeAllViews()
        adConfig = null
        visibility = View.GONE
    }

    private fun adFailed() {
        reset()
        adListener?.onHideAd()
        adListener?.onAdFailedToLoad(AdType.BBW)
    }
}
