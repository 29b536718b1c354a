/*
 * Ad views listen for app events, must destroy, and may pause or resume.
 */
package ch.valneza.unity.ui.feature.ads

interface UnityBaseAdView: UnityAdAppEventListener {
    fun destroy()
    fun pause(){}
    fun resume(){}
}
