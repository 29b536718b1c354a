package ch.valneza.unitysdk.config

import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs

/**
 * The data layer's defaults, used until remote config provides its own values. tenantId is the
 * only mutable field, so it can change after construction. The user auth header provider serves
 * both story and feed requests.
 */
class UnityDataConfig(
    endpoints: ApiEndpoints,
    rootUrls: RootURLs,
    @get:JvmName("tenantIdValue")
    var tenantId: Int,
    val customWhiteListsPath: String,
    whiteListedUrls: List<String>,
    polimeterBasePath: String? = "",
    val storyActivityDefaultEndpoint: String = "",
    userAuthHeaderProvider: StoryAuthorizationHeaderProvider? = null,
    /**
     * Optional centralized source for URL-specific headers.
     */
    val urlsSpecificHeadersProvider: UrlsSpecificHeadersProvider? = null,
    userAgentProvider: UserAgentProvider? = null,
    val cidPrefix: String = "dailynews-",
    val platformHeader: String? = null,
    val languageDataProvider: LanguageProvider? = null,
    val userJourneyApiProvider: UserJourneyApiProvider? = null,
) {
    val defaultApiEndpoints: ApiEndpoints = endpoints
    val defaultRootURLs: RootURLs = rootUrls
    val defaultWhitelistedCookieHosts: List<String> = whiteListedUrls
    val defaultPollsPath: String? = polimeterBasePath
    val storyAuthorizationHeader: StoryAuthorizationHeaderProvider? = userAuthHeaderProvider
    val feedAuthorizationHeader: StoryAuthorizationHeaderProvider? = userAuthHeaderProvider
    val userAgent: UserAgentProvider? = userAgentProvider

    /** The tenant, also for callers that ask by the getter's name. */
    fun getTenantId(): Int = tenantId
}
