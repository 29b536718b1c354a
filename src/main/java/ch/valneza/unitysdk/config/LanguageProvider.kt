package ch.valneza.unitysdk.config

/**
 * Language headers the data layer's requests send.
 */
interface LanguageProvider {
    fun getHeadersMap(): Map<String, String>
}
