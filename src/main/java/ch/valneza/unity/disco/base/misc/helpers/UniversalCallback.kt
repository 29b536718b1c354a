package ch.valneza.unity.disco.base.misc.helpers

/**
 * Hands back the result of an asynchronous load.
 */
interface UniversalCallback<T> {
    fun onResult(result: T)
}
