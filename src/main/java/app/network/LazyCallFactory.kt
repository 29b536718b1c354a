package app.network

import okhttp3.Call
import okhttp3.Request

/**
 * [Call.Factory] that creates the underlying factory only when the first call is made.
 */
internal class LazyCallFactory(
    private val lazyFactory: Lazy<Call.Factory>
) : Call.Factory {
    override fun newCall(request: Request): Call {
        // The first call initialises the wrapped factory; later calls reuse it.
        return lazyFactory.value.newCall(request)
    }
}
