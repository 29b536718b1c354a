/*
 * Interrupts the thread that built this handler when the given job is cancelled, but only while
 * that thread sits between install and release. An atomic state (0 idle, 1 released, 2
 * interrupting, 3 interrupted) keeps the job callback and release from racing.
 */
package app.coroutines

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

internal class BlockingCancellationHandler(
    private val job: Job
) : (Throwable?) -> Unit {

    /**
     * Captured at construction, so the handler must be created on the thread that will block.
     */
    private val thread = Thread.currentThread()

    /**
     * Initial state: [_state] is 0:
     *  * [install] is called ([handle] is initialized, state stays 0)
     *     * cancellation happens before release (state becomes 3)
     *     * release happens during initial state (state become 1)
     */

    var handle: DisposableHandle? = null

    @Volatile
    private var _state = 0

    fun install() {
        // Fires on cancelling, and at once if the job is already cancelling, so invoke may run
        // before this returns.
        handle = job.invokeOnCompletion(true, true, this)
        loop@ while (true) {
            when (val state = _state) {
                0 -> { if (stateUpdater.compareAndSet(this, 0, 0)) break@loop }
                2, 3 -> break@loop
                else -> illegalState(state)
            }
        }
    }

    fun release() {
        loop@ while (true) {
            when (val state = _state) {
                0 -> {
                    if (stateUpdater.compareAndSet(this, 0, 1)) {
                        handle?.dispose()
                        break@loop
                    }
                }
                // Spins until invoke finishes the interrupt and moves the state to 3.
                2 -> continue@loop
                3 -> {
                    // Clears the interrupt flag raised by invoke so that it does not leak past
                    // release.
                    Thread.interrupted()
                    break@loop
                }
                else -> illegalState(state)
            }
        }
    }

    override fun invoke(cause: Throwable?) {
        loop@ while (true) {
            when (val state = _state) {
                0 -> {
                    if (stateUpdater.compareAndSet(this, 0, 2)) {
                        thread.interrupt()
                        _state = 3
                        break@loop
                    }
                }
                1, 2, 3 -> break@loop
                else -> illegalState(state)
            }
        }
    }

    private fun illegalState(i: Int): Nothing {
        error("Illegal state $i")
    }

    companion object {
        private val stateUpdater =
            AtomicIntegerFieldUpdater.newUpdater(BlockingCancellationHandler::class.java, "_state")
    }
}
