/*
 * Registers the given handler as an observer of the whole app process lifecycle.
 */
package ch.valneza.unity.push

import androidx.lifecycle.ProcessLifecycleOwner
import ch.valneza.unity.push.service.PushLiveCycleHandler

internal suspend fun addLifecycleObserver(
    owner: PushLiveCycleHandler
) {
    ProcessLifecycleOwner.get().lifecycle.addObserver(owner)
}
