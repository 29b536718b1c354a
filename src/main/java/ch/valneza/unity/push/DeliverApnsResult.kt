/*
 * Forwards the given Boolean result unchanged to the non-null callback.
 */
package ch.valneza.unity.push

internal suspend fun deliverApnsResult(
    callback: (Boolean) -> Unit,
    result: Boolean
) {
    callback.invoke(result)
}
