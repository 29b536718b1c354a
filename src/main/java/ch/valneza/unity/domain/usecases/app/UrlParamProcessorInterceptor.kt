package ch.valneza.unity.domain.usecases.app

import android.net.Uri

/**
 * May rewrite a url after UrlParamsProcessor filled its parameters; null keeps the url.
 */
interface UrlParamProcessorInterceptor {
    fun processUrlParams(uri: Uri): Uri?
}
