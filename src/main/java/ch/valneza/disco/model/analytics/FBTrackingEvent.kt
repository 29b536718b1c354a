package ch.valneza.disco.model.analytics

import android.os.Bundle

/**
 * One analytics event: its name and the parameters collected for it.
 */
class FBTrackingEvent(val eventName: String, val bundle: Bundle = Bundle()) {

    fun putString(key: String, value: String?) {
        bundle.putString(key, value)
    }
}
