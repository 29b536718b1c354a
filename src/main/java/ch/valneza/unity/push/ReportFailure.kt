/*
 * Reports failure by passing false to the callback, skipping a null callback.
 */
package ch.valneza.unity.push

internal fun reportFailure(callback: ((Boolean) -> Unit)?) {
    callback?.invoke(false)
}
