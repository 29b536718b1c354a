package ch.valneza.unitysdk.config

import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs

/**
 * tenantId is the only mutable field, so it can change after construction. Story and feed headers
 * share one provider type, so one instance may serve both. All providers default to null, and
 * cidPrefix defaults to "dailynews-".
 */
data class UnityDataConfig(
    val defaultApiEndpoints: ApiEndpoints,
    val defaultRootURLs: RootURLs,
    var tenantId: Int,
    val storyActivityDefaultEndpoint: String,
    val defaultWhitelistedCookieHosts: List<String>,
    val defaultPollsPath: String? = "",
    val cidPrefix: String = "dailynews-",
    /**
     * Optional centralized User-Agent source.
     */
    val userAgent: UserAgentProvider? = null,
    /**
     * Optional authorization header source for story requests.
     */
    val storyAuthorizationHeader: StoryAuthorizationHeaderProvider? = null,
    /**
     * Optional custom platform header value.
     */
    val platformHeader: String? = null,
    /**
     * Optional dynamic language source.
     */
    val languageDataProvider: LanguageProvider? = null,
    /**
     * Optional authorization header source for feed API calls.
     */
    val feedAuthorizationHeader: StoryAuthorizationHeaderProvider? = null,
    /**
     * User journey API configuration.
     */
    val userJourneyApiProvider: UserJourneyApiProvider? = null,
    /**
     * Optional centralized source for URL-specific headers.
     */
    val urlsSpecificHeadersProvider: UrlsSpecificHeadersProvider? = null,
)
