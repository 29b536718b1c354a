/*
 * A scoped coroutine whose completion wakes a thread parked while it waits for the result.
 * afterCompletion unparks blockedThread through the installed time source when one is set, and
 * through LockSupport otherwise.
 */
package app.coroutines

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.AbstractTimeSource
import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.timeSource

internal class BlockingCoroutine<T>(
    parentContext: CoroutineContext,
    private val blockedThread: Thread,
    private val eventLoop: EventLoop?
) : AbstractCoroutine<T>(parentContext, true, true) {

    override val isScopedCoroutine: Boolean get() = true

    /**
     * Skips the wake-up when completion runs on the blocked thread itself.
     */
    override fun afterCompletion(state: Any?) {
        // wake up blocked thread
        if (Thread.currentThread() != blockedThread) {
            val source: AbstractTimeSource? = timeSource
            if (source == null) {
                LockSupport.unpark(blockedThread)
            } else {
                source.unpark(blockedThread)
            }
        }
    }
}
