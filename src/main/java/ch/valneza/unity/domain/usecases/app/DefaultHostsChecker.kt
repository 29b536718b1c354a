package ch.valneza.unity.domain.usecases.app

import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import javax.inject.Inject

class DefaultHostsChecker @Inject constructor(
    val unityDomainConfig: UnityDomainConfig,
    val unityFBConfigValuesProvider: UnityFBConfigValuesProvider
) {

    /**
     * Outside the BZM group every host is allowed. Otherwise urls matching a blacklist pattern are
     * rejected, urls matching a whitelist pattern are allowed, and otherwise only urls containing
     * the configured web site url are allowed.
     */
    fun isHostAllowedToAddSpecialParameters(url: String): Boolean {
        if (unityDomainConfig.isBZMGroup.not()) {
            return true
        }

        val defaultHosts = unityFBConfigValuesProvider.defaultHosts

        // Each pattern is compiled on every call and may match anywhere in the url. A null config
        // or null list skips the check.
        if (defaultHosts?.blacklist?.any { Regex(it).containsMatchIn(url) } == true) {
            return false
        }

        if (defaultHosts?.whitelist?.any { Regex(it).containsMatchIn(url) } == true) {
            return true
        }

        val webSiteUrl = unityFBConfigValuesProvider.webSiteUrl
        if (webSiteUrl.isNullOrEmpty()) {
            return false
        }

        // Plain substring test, so the site url can match anywhere in the string, including query
        // text.
        return url.contains(webSiteUrl)
    }

}
