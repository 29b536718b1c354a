/*
 * Turns Flows into LiveData through the liveData builder with a very large inactivity timeout. As
 * a result, collection is not cancelled when the last observer leaves. Both Flow overloads
 * delegate to nonCancellingLiveData. One emits every collected value unchanged, and the other
 * passes each value to a block that chooses what to emit.
 */
package ch.valneza.unitysdk.misc.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.experimental.ExperimentalTypeInference

@OptIn(ExperimentalTypeInference::class)
public fun <T> Flow<T>.asNonCancellingLiveData(
    context: CoroutineContext = EmptyCoroutineContext,
): LiveData<T> {
    return nonCancellingLiveData(context) {
        collect { emit(it) }
    }
}

/**
 * Only the timeout differs from calling liveData directly; context and block are passed through
 * unchanged.
 */
@OptIn(ExperimentalTypeInference::class)
public fun <T> nonCancellingLiveData(
    context: CoroutineContext = EmptyCoroutineContext,
    timeoutInMs: Long = 4611686018427387903L,
    @BuilderInference block: suspend LiveDataScope<T>.() -> Unit,
): LiveData<T> = liveData(context, timeoutInMs, block)

@OptIn(ExperimentalTypeInference::class)
public fun <T> Flow<T>.asNonCancellingLiveData(
    context: CoroutineContext = EmptyCoroutineContext,
    @BuilderInference block: suspend LiveDataScope<T>.(T) -> Unit
): LiveData<T> = nonCancellingLiveData(context) {
    // Values reach the block one at a time in flow order, and nothing is emitted unless the block
    // calls emit.
    collect { value ->
        block(value)
    }
}
