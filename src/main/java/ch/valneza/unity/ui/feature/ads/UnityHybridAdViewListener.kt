package ch.valneza.unity.ui.feature.ads

import android.view.View
import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd

/** An ad slot that may receive a native ad, told which one arrived in which view. */
open class UnityHybridAdViewListener : UnityAdListener() {
    open fun onAdLoaded(unityTemplateAd: UnityTemplateAd?, view: View) {}
}
