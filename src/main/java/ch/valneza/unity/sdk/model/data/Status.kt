/*
 * The three outcomes a NetworkState can carry: success, error or loading.
 */
package ch.valneza.unity.sdk.model.data

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
