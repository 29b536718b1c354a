/*
 * Hands out three fixed executors. The defaults give disk work one thread, so it runs in
 * submission order, and give network work three threads.
 */
package ch.valneza.unitysdk.misc.executors

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Executors for disk work, network work and the main thread.
 */
class AppExecutors(
    private val diskIO: Executor = Executors.newSingleThreadExecutor(),
    private val networkIO: Executor = Executors.newFixedThreadPool(3),
    private val mainThread: Executor = MainThreadExecutor()
) {
    fun diskIO(): Executor = diskIO

    fun networkIO(): Executor = networkIO

    fun mainThread(): Executor = mainThread

    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            // Posts to the main looper's queue, so the command runs later even when execute() is
            // called on the main thread.
            mainThreadHandler.post(command)
        }
    }
}
