/*
 * Passes false to the callback, doing nothing when it is null.
 */
package ch.valneza.unity.push

internal suspend fun deliverApnsFailure(callback: ((Boolean) -> Unit)?) {
    callback?.invoke(false)
}
