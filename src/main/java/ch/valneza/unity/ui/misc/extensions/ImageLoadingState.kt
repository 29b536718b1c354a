/*
 * Outcome passed to image-load callbacks: failure with optional cause, or success.
 */
package ch.valneza.unity.ui.misc.extensions

sealed class ImageLoadingState {

    class Error(val error: Throwable? = null) : ImageLoadingState()

    object Success : ImageLoadingState()

}
