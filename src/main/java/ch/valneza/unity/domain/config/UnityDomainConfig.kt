package ch.valneza.unity.domain.config

import java.util.Locale

/**
 * App-wide values the domain layer reads: names, version, locale, TDA/APG settings, the
 * weather meta-info endpoint and text-to-speech settings. DiscoApplication builds it from its resources.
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
    val isBZMGroup: Boolean = false,
    val ttsConfig: TTSConfig = TTSConfig(TTSHeaderReadOrder.TITLE_LEAD),
    private val preferredLocale: UnityPreferredLocale? = null
) {
    val appVersionName: String? = appVersion

    /** The locale of the tenant's content. */
    val tenantLocale: Locale = appDefaultLocale

    fun getUserAgentName(): String = userAgentAppName

    fun getWeatherMetaInfoEndpoint(): String? = weatherMetainfoUrl

    /** The locale preferred over the tenant's, if any (text-to-speech reads in it). */
    fun getPreferredLocale(): UnityPreferredLocale? = preferredLocale

    /** Text-to-speech reads in the locale of the tenant's content. */
    fun getTtsLocale(): Locale = tenantLocale

    fun isGermanTarget(): Boolean = tenantLocale.language == Locale.GERMAN.language
}
