package app.coroutines

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.resume
import kotlinx.coroutines.CancelHandler
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.JobNode
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Awaits all given deferred values and resumes with the list of their results,
 * or with the first exception thrown by any of them.
 */
internal class AwaitAll<T>(private val deferreds: Array<out Deferred<T>>) {
    // this atomic counter reaches zero when all deferreds complete
    @Volatile
    private var notCompletedCount = deferreds.size

    /**
     * Resumes once, either with results in deferreds order or with the first failure; later
     * completions cannot resume again.
     */
    suspend fun awaitAll(): List<T> = suspendCancellableCoroutine { cont ->
        // create Child Completion Node (a node for each deferred...)
        val disposers = arrayOfNulls<ChildCompletionNode>(deferreds.size)
        // Nodes register before the disposer exists, so a node firing during this loop sees a null
        // _disposer and disposes nothing itself.
        deferreds.forEachIndexed { i, deferred ->
            // initiate deferred computation (for those whose start was postponed)
            deferred.start()
            // place all ChildCompletionNodes into the array
            disposers[i] = ChildCompletionNode(cont).apply {
                // remember handle for DisposeHandlersOnCancel
                handle = deferred.invokeOnCompletion(this)
            }
        }
        // now we are sure each array element is initialized and a handle is registered (!)

        // -- setup disposer on cancel --
        val disposer = DisposeHandlersOnCancel(disposers)
        // setup disposer for every node
        disposers.forEach { it!!.setDisposer(disposer) }
        // dispose right away if already completed, otherwise on cancellation
        if (cont.isCompleted) {
            // A node already resumed during registration, so no cancellation will arrive and the
            // handles are disposed here.
            disposer.disposeAll()
        } else {
            cont.invokeOnCancellation(disposer)
        }
    }

    private inner class ChildCompletionNode(
        private val continuation: CancellableContinuation<List<T>>
    ) : JobNode() {
        /**
         * Assigned right after construction from invokeOnCompletion; disposeAll reads it for every
         * node.
         */
        lateinit var handle: DisposableHandle

        @Volatile
        private var _disposer: DisposeHandlersOnCancel? = null

        fun setDisposer(disposer: DisposeHandlersOnCancel?) {
            _disposer = disposer
        }

        /**
         * Only the first failing node gets a resume token; later failures get null and do nothing.
         */
        override fun invoke(cause: Throwable?) {
            // ^^^ must handle exceptions, so never fails
            // a deferred failed - resume with exception in an eager way
            if (cause != null) continuation.tryResumeWithException(cause)?.let { token ->
                // this node won the resume, so complete it
                continuation.completeResume(token)
                // and dispose all other Child Completion Nodes
                _disposer?.disposeAll()
            }
            // the last deferred got complete -- resume normally
            else if (notCompletedCountUpdater.decrementAndGet(this@AwaitAll) == 0) {
                // Only the node that drops the count to zero gets here, so every deferred has
                // completed and getCompleted returns its value.
                @Suppress("UNCHECKED_CAST")
                continuation.resume(deferreds.map { it.getCompleted() })
            }
        }
    }

    private inner class DisposeHandlersOnCancel(
        private val handles: Array<ChildCompletionNode?>
    ) : CancelHandler() {
        fun disposeAll() {
            // Uses !! because the array is fully filled before this handler is created.
            handles.forEach { it!!.handle.dispose() }
        }

        override fun invoke(cause: Throwable?) {
            disposeAll()
        }

        override fun toString() = "DisposeHandlersOnCancel[$handles]"
    }

    companion object {
        /**
         * The field updater gives an atomic decrement on the volatile field without an extra
         * object per instance.
         */
        private val notCompletedCountUpdater =
            AtomicIntegerFieldUpdater.newUpdater(AwaitAll::class.java, "notCompletedCount")
    }
}
