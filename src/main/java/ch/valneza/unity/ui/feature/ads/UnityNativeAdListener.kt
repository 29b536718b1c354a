package ch.valneza.unity.ui.feature.ads

import android.view.View
import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd

/** A native ad slot, told which ad arrived in which view. */
open class UnityNativeAdListener : UnityAdListener() {
    open fun onAdLoaded(unityTemplateAd: UnityTemplateAd?, view: View) {}
}
