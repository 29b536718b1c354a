package ch.valneza.unity.domain.usecases.app

/**
 * The tenant's own headers for web views; WebViewUtils adds them last.
 */
interface TenantWebViewHeadersProvider {
    fun getHeadersMap(): Map<String, String>?
}
