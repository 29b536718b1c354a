package ch.valneza.unity.domain.config

import java.util.Locale

/**
 * App-wide values the domain layer reads: names, version, locale, TDA/APG settings and the
 * weather meta-info endpoint. DiscoApplication builds it from its resources.
 */
class UnityDomainConfig(
    val appName: String,
    appVersion: String?,
    val appVersionCode: String,
    val isFirebaseEnabled: Boolean,
    private val userAgentAppName: String,
    appDefaultLocale: Locale,
    val supportedAppLocale: Locale,
    val tdaConfig: UnityTdaConfig,
    val apgGeoConfig: UnityApgGeoConfig,
    private val weatherMetainfoUrl: String?,
    val enableApplicationLifecycleLogger: Boolean,
    val debug: Boolean = false,
    val isBZMGroup: Boolean = false
) {
    val appVersionName: String? = appVersion

    /** The locale of the tenant's content. */
    val tenantLocale: Locale = appDefaultLocale

    fun getUserAgentName(): String = userAgentAppName

    fun getWeatherMetaInfoEndpoint(): String? = weatherMetainfoUrl

    fun isGermanTarget(): Boolean = tenantLocale.language == Locale.GERMAN.language
}
