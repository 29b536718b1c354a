/*
 * Immutable record of a continuation's result, with its cancellation callbacks, resume token and
 * cancellation cause.
 */
package app.coroutines

import kotlin.jvm.JvmField
import kotlinx.coroutines.CancelHandler

internal data class CompletedContinuation(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: CancelHandler? = null,
    @JvmField val onCancellation: ((cause: Throwable) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
)
