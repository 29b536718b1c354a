package ch.valneza.unity.push.service

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ch.valneza.unity.push.domain.SendTokenHandler
import javax.inject.Inject

/**
 * Observes the app process: each time the app comes to the foreground the token is sent if the
 * config asks for it (see PushTokenHandler.processTokenOnLaunch).
 */
class PushLiveCycleHandler @Inject constructor(
    private val sendTokenHandler: SendTokenHandler
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        sendTokenHandler.sendIfRequired()
    }
}
