package ch.brivetro.digital.cmpsdk.internal

import java.util.concurrent.Executors

/**
 * Runs the consent module's background work (GVL parsing) one task after the other.
 */
internal class AsyncManager {
    private val executor = Executors.newSingleThreadExecutor()

    fun runAsync(runnable: Runnable) = executor.execute(runnable)
}
