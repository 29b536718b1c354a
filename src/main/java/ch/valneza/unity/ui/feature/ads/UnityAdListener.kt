package ch.valneza.unity.ui.feature.ads

/**
 * What happens to an ad slot. Every callback does nothing by default; a failure of a named ad
 * type is reported as a plain failure unless the listener tells the types apart.
 */
open class UnityAdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad() {}
    open fun onAdFailedToLoad(adTypeName: String) = onAdFailedToLoad()
    open fun onDisplayAd() {}
    open fun onHideAd() {}
    open fun onAdClose() {}
    open fun onAdOpened() {}
}
