package ch.valneza.unity.ui.feature.ads

/** What an ad's creative may ask of its slot through app events. */
interface UnityAdAppEventListener {
    fun closeAd() {}
    fun setAdTitleText(text: String?) {}
    fun setHref(url: String?) {}
    fun updateAdTitleVisibility() {}
}
