/*
 * Forwards a Boolean result unchanged to a non-null callback.
 */
package ch.valneza.unity.push

internal fun reportResult(callback: (Boolean) -> Unit, result: Boolean) {
    callback.invoke(result)
}
