package ch.valneza.unity.ui.feature.ads

import com.google.android.gms.ads.admanager.AppEventListener
import java.lang.ref.WeakReference

/**
 * Hands a creative's app events to its slot: "close" closes the ad, "title" sets the header
 * text, "href" opens a link. The slot is held weakly, so the ad SDK does not keep it alive.
 */
class DfpAppEventListener(private val adView: WeakReference<out UnityAdAppEventListener>) : AppEventListener {

    override fun onAppEvent(name: String, info: String?) {
        val view = adView.get() ?: return
        when (name) {
            EVENT_CLOSE -> view.closeAd()
            EVENT_TITLE -> {
                view.setAdTitleText(info)
                view.updateAdTitleVisibility()
            }
            EVENT_HREF -> view.setHref(info)
        }
    }

    companion object {
        const val EVENT_CLOSE = "close"
        const val EVENT_TITLE = "title"
        const val EVENT_HREF = "href"
    }
}
