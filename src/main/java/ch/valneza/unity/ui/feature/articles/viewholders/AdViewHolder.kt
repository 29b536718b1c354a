package ch.valneza.unity.ui.feature.articles.viewholders

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.ads.UnityAdListener
import ch.valneza.unity.ui.feature.ads.UnityAdView

/**
 * A banner ad row of a feed: the teaser's id is the ad unit, its correlator ties the ad to the
 * feed's page view. The ad view follows the screen's lifecycle through the state manager.
 */
class AdViewHolder(
    activity: Activity,
    layoutRes: Int,
    parent: ViewGroup,
    adListener: UnityAdListener,
    adStateManager: AdStateManager
) : RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(layoutRes, parent, false)) {

    val adView = UnityAdView(activity).also {
        it.adListener = adListener
        (itemView as ViewGroup).addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        adStateManager.addAdViewForStateTracking(it)
    }

    fun onBind(teaser: ArticleTeaser) {
        adView.loadAd(teaser.id, correlator = teaser.correlator)
    }
}
