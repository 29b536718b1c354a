package ch.valneza.unitysdk.config

/**
 * Optional provider for the story authorization header.
 */
interface StoryAuthorizationHeaderProvider {
    /**
     * By default the URL variant ignores the URL and returns this value.
     */
    suspend fun getAuthorizationHeader(): String?

    suspend fun getAuthorizationHeaderForUrl(url: String): String? = getAuthorizationHeader()

    /**
     * Entitlement token; none by default.
     */
    suspend fun getEntitlementToken(): String? = null
}
