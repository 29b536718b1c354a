package ch.valneza.unitysdk.config

/**
 * Language headers and URL parameters the data layer's requests send.
 */
interface LanguageProvider {
    fun getHeadersMap(): Map<String, String>

    fun getUrlParametersMap(uriString: String): Map<String, String>
}
