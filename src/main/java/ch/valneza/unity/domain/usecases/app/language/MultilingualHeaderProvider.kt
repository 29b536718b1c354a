/*
 * Turns the user's preferred language pair from UnityUserSessionInfo into a fresh map of at most
 * one entry, used both as web view headers and as URL parameters.
 */
package ch.valneza.unity.domain.usecases.app.language

import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unitysdk.config.LanguageProvider

import javax.inject.Inject

class MultilingualHeaderProvider @Inject constructor(
    private val userSessionInfo: UnityUserSessionInfo,
    private val unityDomainConfig: UnityDomainConfig,
) : LanguageProvider {

    /**
     * Headers get the x-app- prefix and drop an empty value, so a user without a language value
     * adds no header.
     */
    override fun getHeadersMap() = getLanguageParameters(namePrefix = "x-app-", allowEmptyValue = false)

    fun getLanguageParameters(
        namePrefix: String? = "",
        allowEmptyValue: Boolean = true,
        allowDefaultValue: Boolean = false
    ): MutableMap<String, String> {
        val mutableMap: MutableMap<String, String> = mutableMapOf()

        // The pair's first part, after namePrefix, becomes the key and its second part the value;
        // when the second part is null, URL parameters fall back to the tenant locale's language,
        // while headers get no entry.
        userSessionInfo.preferredLanguage?.let { language ->
            var value = language.second ?: ""
            if (value.isEmpty() && allowDefaultValue) {
                value = unityDomainConfig.tenantLocale.language
            }
            if (allowEmptyValue || value.isNotEmpty()) {
                mutableMap.put(
                    key = namePrefix + language.first,
                    value = value
                )
            }
        }

        return mutableMap
    }

    override fun getUrlParametersMap(uriString: String) = getLanguageParameters(
        allowEmptyValue = false,
        allowDefaultValue = true
    )
}
