/*
 * Builds the extra HTTP headers a web view sends with a page request: app identity, login and
 * subscription state, language and tenant values. getAdditionalHttpHeaders first asks
 * DefaultHostsChecker whether the URL's host may receive them. It then reads UnityUserSessionInfo
 * and merges in the maps from MultilingualHeaderProvider and TenantWebViewHeadersProvider.
 */
package ch.valneza.unity.domain.usecases.app

import android.content.Context

import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.usecases.analytics.GoogleAnalyticsTracker
import ch.valneza.unity.domain.usecases.app.language.MultilingualHeaderProvider

import javax.inject.Inject

class WebViewUtils @Inject constructor(
    private val unityDomainConfig: UnityDomainConfig,
    private val context: Context,
    private val userSessionInfo: UnityUserSessionInfo,
    private val multilingualHeaderProvider: MultilingualHeaderProvider,
    private val tenantHeadersProvides: TenantWebViewHeadersProvider,
    private val defaultHostsChecker: DefaultHostsChecker
) {

    fun getAdditionalHttpHeaders(
        url: String?,
        additionalHttpHeaders: MutableMap<String, String>? = null
    ): MutableMap<String, String> {
        // When the caller passes a map, the headers are written into that same map, so the caller
        // sees them added in place; otherwise a new empty map collects them.
        val mutableMap = additionalHttpHeaders ?: mutableMapOf()

        // A null URL or about:blank skips every header and returns the map as passed, or an empty
        // one.
        if (url != "about:blank" && url != null) {
            if (!defaultHostsChecker.isHostAllowedToAddSpecialParameters(url)) {
                // For a host that may not get the parameters, a new empty map is returned, so any
                // headers the caller passed are not returned either.
                return mutableMapOf()
            }
            mutableMap.apply {
                GoogleAnalyticsTracker.getClientId(context)?.let {
                    put("x-app-cid", it)
                }
                put("x-app-label", unityDomainConfig.getUserAgentName())

                put(
                    "x-app-platform",
                    "android"
                )

                if (userSessionInfo.isLoggedIn) {
                    put(
                        "x-app-loggedin",
                        "true"
                    )

                    val appTokenFor = userSessionInfo.getAppTokenFor(url)
                    // The token header is sent only when a token exists and contains
                    // non-whitespace text.
                    if (appTokenFor != null && !appTokenFor.isBlank()) {
                        put(
                            "x-app-token",
                            appTokenFor
                        )
                    }
                    val paywallSessionId = userSessionInfo.paywallSessionId
                    if (!paywallSessionId.isNullOrEmpty()) {
                        put(
                            "x-app-uid",
                            paywallSessionId.toString()
                        )
                    }
                } else {
                    put(
                        "x-app-loggedin",
                        "false"
                    )
                }

                if (userSessionInfo.isUserHaveSubscription) {
                    put(
                        "x-app-subscriber",
                        "true"
                    )
                } else {
                    put(
                        "x-app-subscriber",
                        "false"
                    )
                }
                // Language and tenant maps are merged last, so any key they share with the headers
                // above replaces the earlier value.
                putAll(multilingualHeaderProvider.getHeadersMap())
                tenantHeadersProvides.getHeadersMap()?.let {
                    putAll(it)
                }
            }
        }

        return mutableMap
    }
}
