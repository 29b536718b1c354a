/*
 * Wraps the weak-reference queue cleaning loop, which runs until its thread is interrupted, as a
 * function value.
 */
package zennonor

import kotlinx.coroutines.debug.internal.DebugProbesImpl

val WeakRefCleanerLambda: () -> Unit = {
    DebugProbesImpl.j.runWeakRefQueueCleaningLoopUntilInterrupted()
}
