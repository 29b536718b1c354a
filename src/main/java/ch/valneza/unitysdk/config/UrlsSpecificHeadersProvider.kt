package ch.valneza.unitysdk.config

/**
 * Extra headers by URL path fragment.
 */
interface UrlsSpecificHeadersProvider {
    fun getHeadersMap(): Map<String, Map<String, String>>
}
