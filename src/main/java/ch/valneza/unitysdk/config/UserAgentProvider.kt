package ch.valneza.unitysdk.config

/**
 * The User-Agent the data layer's requests send.
 */
interface UserAgentProvider {
    fun getUserAgent(): String?
}
