package zennonor

import kotlinx.coroutines.debug.internal.DebugCoroutineInfoImpl
import kotlinx.coroutines.debug.internal.StackTraceFrame

// Lazily yields the frames starting at the caller of the given frame.
fun DebugCoroutineInfoImpl.YieldFramesSequence(frame: StackTraceFrame): Sequence<StackTraceElement> = sequence {
    // The passed frame itself is excluded; only its callers are walked.
    yieldFrames(frame.callerFrame)
}
