/*
 * Casts one untyped delegate on each call: onFailure invokes it as a two-argument function with a
 * null first argument, and execute returns the result of its EventStore cleanUp; a mismatched
 * delegate throws ClassCastException.
 */
package listeners

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnFailureListener

class CallbackWrapper constructor(
    val delegate: Any
) : OnFailureListener, SynchronizationGuard.CriticalSection<Any> {

    override fun onFailure(exception: Exception) {
        val function = delegate as Function2<Any?, Exception, Any?>
        function(null, exception)
    }

    override fun execute(): Any = (delegate as EventStore).cleanUp()
}
