/*
 * Creates daemon threads, which do not keep the JVM alive, each named by incrementing the shared
 * counter.
 */
package app.coroutines

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

internal class DaemonThreadFactory(private val threadCount: AtomicInteger) : ThreadFactory {
  override fun newThread(runnable: Runnable): Thread = Thread(runnable, "CommonPool-worker-${threadCount.incrementAndGet()}").apply { isDaemon = true}
}
