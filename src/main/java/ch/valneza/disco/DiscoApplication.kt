/*
 * Sets up the app process and supplies the tenant configuration that UnityBaseApplication asks
 * for. onCreate builds the Dagger graph, stores it in the static applicationComponent, injects
 * this object and then runs startup steps in a fixed order. getUnityTargetConfig gathers ad, UI,
 * story, domain and data settings, mostly from resources. It also attaches header and user-agent
 * providers that read Piano tokens and injected fields only when they are called.
 * provideUnityUserSessionInfo reads applicationComponent, so it needs onCreate to have run first.
 */
package ch.valneza.disco

import android.app.Application
import android.content.res.Configuration
import android.os.Build
import android.webkit.WebView

import androidx.appcompat.app.AppCompatDelegate

import ch.valneza.disco.data.DataConfig
import ch.valneza.disco.di.componentes.ApplicationComponent
import ch.valneza.disco.di.componentes.DaggerApplicationComponent
import ch.valneza.disco.domain.location.DiscoLocationInfoProvider
import ch.valneza.disco.domain.paywall.DiscoTenantWebViewHeadersProvider
import ch.valneza.disco.domain.paywall.DiscoUserSessionInfo
import ch.valneza.disco.domain.push.RemoteMessagesInterceptorImpl
import ch.valneza.disco.misc.appintializers.AppInitializers
import ch.valneza.disco.misc.profile.TraceUtils
import ch.valneza.disco.misc.ui.NightModeConfigurator
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.data.local.DiscoPreferences
import ch.valneza.unity.disco.base.misc.logger.DiscoFileLogger
import ch.valneza.unity.disco.base.misc.logger.FileLogger
import ch.valneza.unity.domain.config.UnityApgGeoConfig
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.config.UnityTdaConfig
import ch.valneza.unity.domain.di.UnityTenantSpecificModule
import ch.valneza.unity.domain.misc.extensions.getVersionCode
import ch.valneza.unity.domain.misc.extensions.getVersionName
import ch.valneza.unity.domain.usecases.app.TenantWebViewHeadersProvider
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.domain.usecases.app.UserAgentUtils
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo
import ch.valneza.unity.paywall.domain.PaywallSystemManager
import ch.valneza.unity.piano.api.Piano
import ch.valneza.unity.push.RemoteMessageInterceptorProvider
import ch.valneza.unity.push.RemoteMessagesInterceptor
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.config.UnityAdsParameters
import ch.valneza.unity.ui.base.config.UnityBbwAdsConfig
import ch.valneza.unity.ui.base.config.UnityDfpAdsConfig
import ch.valneza.unity.ui.base.config.UnityPrerollAdsConfig
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTeadsConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.config.UnityUIConfig
import ch.valneza.unity.ui.base.config.UnityUIStoryConfig
import ch.valneza.unitysdk.config.StoryAuthorizationHeaderProvider
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.config.UrlsSpecificHeadersProvider
import ch.valneza.unitysdk.config.UserAgentProvider
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils

import com.github.anrwatchdog.ANRError
import com.github.anrwatchdog.ANRWatchDog

import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import timber.log.Timber

/**
 * Implements RemoteMessageInterceptorProvider so push handling can get its interceptor from the
 * Application object.
 */
class DiscoApplication : UnityBaseApplication(), RemoteMessageInterceptorProvider {

    companion object {
        /**
         * Assigned in onCreate before injection. Reading it before then throws
         * UninitializedPropertyAccessException, and provideUnityUserSessionInfo below depends on
         * it.
         */
        lateinit var applicationComponent: ApplicationComponent
        @JvmStatic
        fun reportAnrError(anrError: ANRError) = logAnrError(anrError)

        private fun enableWebViewDebugging(app: DiscoApplication) {
            WebView.setWebContentsDebuggingEnabled(true)
            app.checkWebViewDebug()
        }

        private fun logAnrError(anrError: ANRError) {
            Timber.e(anrError)
        }
    }

    @Inject
    lateinit var discoPreferences: DiscoPreferences

    @Inject
    lateinit var initializers: AppInitializers

    @Inject
    lateinit var nightModeConfigurator: NightModeConfigurator

    @Inject
    lateinit var firebaseConfigValuesProvider: FirebaseConfigValuesProvider

    @Inject
    lateinit var unityPreferenceUtils: UnityPreferenceUtils

    @Inject
    lateinit var userAgentUtils: UserAgentUtils

    @Inject
    lateinit var discoLocationInfoProvider: DiscoLocationInfoProvider

    /**
     * Returned as-is by provideRemoteMessagesInterceptor, so there is one interceptor instance for
     * the whole app.
     */
    @Inject
    lateinit var onMessageUserExit: RemoteMessagesInterceptorImpl

    override fun onCreate() {
        super.onCreate()
        TraceUtils.setup(applicationInfo)

        // Changes the default zone for the whole process, so code that formats dates with the
        // default TimeZone uses Zurich time whatever the device setting is.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Zurich"))
        // The graph depends on the base component that UnityBaseApplication provides, and it must
        // exist before injectTo below.
        applicationComponent = DaggerApplicationComponent.builder()
            .unityBaseComponent(provideUnityBaseComponent())
            .build()
        // A WebView data directory suffix has to be set before any WebView is created in the
        // process, so this runs before the initializers.
        setWebViewDataDirectoryBaseOnProcess()
        checkWebViewDebug()
        // Nothing below can run earlier, because initializers and discoPreferences are lateinit
        // fields set by this call.
        applicationComponent.injectTo(this)
        initializers.init(this)
        // Only forces night mode on. With the flag off, the default night mode is left as it was.
        if (discoPreferences.isNightModeEnable) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }

        // The logger is set up before old logs are cleaned, and both steps run after injection.
        FileLogger.initLogger(this)
        FileLogger.deleteOldLogsIfNeeded(this)

        startANRWatchDog()
    }

    override fun provideRemoteMessagesInterceptor(): RemoteMessagesInterceptor = onMessageUserExit

    /**
     * Builds a new config object on each call, reading ad ids, URLs and tenant values from string
     * and integer resources.
     */
    override fun getUnityTargetConfig(): UnityTargetConfig {
        val unityDfpAdsConfig = UnityDfpAdsConfig(
            layout = R.layout.item_ad_view,
            sizesConfigUrl = getString(R.string.ad_sizes_config_url),
            adUnitId = getString(R.string.ad_unit_id)
        )
        val bbwAdsConfig = UnityBbwAdsConfig(R.layout.item_ad_view, true)
        val unityTeadsConfig = UnityTeadsConfig(R.layout.item_ad_view, getString(R.string.teads_placement_id), true)
        val unityPrerollAdsConfig = UnityPrerollAdsConfig(getString(R.string.jw_player_ads_url))

        val unityTargetConfig = UnityAdsParameters(
            unityDfpAdsConfig,
            bbwAdsConfig,
            unityTeadsConfig,
            unityPrerollAdsConfig,
            false,
            true
        )

        val unityUIConfig = UnityUIConfig(
            getString(R.string.cmd_deep_link_host),
            getString(R.string.app_scheme)
        )

        // The %d and %s placeholders take an integer and then a string, filled by format-style
        // substitution.
        val unityUIStoryConfig = UnityUIStoryConfig(
            "https://feed-prod.cms-platform.example/%d/content/%s",
            "https://feed-staging.cms-platform.example/%d/content/%s"
        )

        val unityTdaConfig = UnityTdaConfig(
            getString(R.string.tda_app_id),
            getString(R.string.tda_target),
            getString(R.string.tda_geo_url)
        )

        val unityApgGeoConfig = UnityApgGeoConfig(
            getString(R.string.apg_auth_token),
            getString(R.string.apg_geo_url)
        )

        // Both the default and the supported locale come from getAppLocale. isFirebaseEnabled is
        // fixed to false.
        val unityDomainConfig = UnityDomainConfig(
            appName = getString(R.string.app_name),
            appVersion = getVersionName(),
            appVersionCode = getVersionCode().toString(),
            isFirebaseEnabled = false,
            userAgentAppName = getString(R.string.userAgentAppName),
            appDefaultLocale = getAppLocale(),
            supportedAppLocale = getAppLocale(),
            tdaConfig = unityTdaConfig,
            apgGeoConfig = unityApgGeoConfig,
            weatherMetainfoUrl = getString(R.string.weather_metainfo_url),
            enableApplicationLifecycleLogger = true
        )

        // The URL templates keep their brace placeholders literally, with their casing as written,
        // and nothing is expanded here.
        val unityDataConfig = UnityDataConfig(
            endpoints = ApiEndpoints(
                baseUrl = "https://feed-prod.cms-platform.example/",
                searchTemplate = "https://feed-prod.cms-platform.example/{tenantId}/search?q={searchTerm}"
            ),
            rootUrls = RootURLs(
                cmdUrl = "https://beta.news-portal.example",
                cmdFallbackUrl = "https://beta.news-portal.example",
                uiBaseUrl = "https://feed-prod.cms-platform.example/{tenantID}/sitemap",
                uiFallbackUrl = "https://feed-prod.cms-platform.example/{tenantID}/sitemap",
                tagListUrl = "https://feed-prod.cms-platform.example/{tenantID}/search/taglist?id={tagID}"
            ),
            tenantId = resources.getInteger(R.integer.tenant_id),
            customWhiteListsPath = "https://api-gw.dev.news-portal.example",
            whiteListedUrls = DataConfig.DEFAULT_WHITE_LISTED_URLS,
            polimeterBasePath = "disco-api/v1/polls/",
            "",
            userAuthHeaderProvider = getUserAuthHeaderProvider(),
            urlsSpecificHeadersProvider = getUrlsSpecificHeadersProvider(),
            userAgentProvider = getUserAgentProvider()
        )
        return UnityTargetConfig(
            adParameters = unityTargetConfig,
            uiConfig = unityUIConfig,
            uiStoryConfig = unityUIStoryConfig,
            domainConfig = unityDomainConfig,
            dataConfig = unityDataConfig,
            tenantsGroup = UnityTenantsGroup.DISCO
        )
    }

    /**
     * userAgentUtils is read only when getUserAgent runs, not when the provider is built. The
     * provider therefore only needs injection to be done by its first use.
     */
    private fun getUserAgentProvider(): UserAgentProvider = object : UserAgentProvider {
        override fun getUserAgent(): String? {
            return userAgentUtils.getUserAgent()
        }
    }

    /**
     * Compares two string resources. For example, if currentTarget equals FrenchTarget the result
     * is Locale.FRENCH, and any other value gives Locale.GERMAN.
     */
    private fun getAppLocale() = when (getString(R.string.currentTarget)) {
        getString(R.string.FrenchTarget) -> Locale.FRENCH
        else -> Locale.GERMAN
    }

    private fun getUserAuthHeaderProvider() =
        object : StoryAuthorizationHeaderProvider {
            // Returns the whole header line, name included. A token "abc" gives "Authorization:
            // Bearer abc", and a null token gives the same prefix with nothing after "Bearer ".
            override suspend fun getAuthorizationHeader(): String =
                "Authorization: Bearer ${getEntitlementToken() ?: ""}"

            // The url does not change the header, and every url gets the same value.
            override suspend fun getAuthorizationHeaderForUrl(url: String): String {
                val authorizationHeader = getAuthorizationHeader()
                // The header holds the entitlement token, so only the url goes to the log
                DiscoFileLogger.appendLog(url)
                return authorizationHeader
            }

            // Returns null in two cases: Piano is not initialized, or overlays are not forced and
            // the old paywall overlay is active. The isInitialized check comes first so
            // serviceLocator is never touched before Piano is ready.
            override suspend fun getEntitlementToken(): String? {
                if (!Piano.isInitialized) {
                    return null
                }
                if (!unityPreferenceUtils.isForceUsePianoOverlays()) {
                    if (PaywallSystemManager.isOldPaywallOverlay()) return null
                }
                return Piano.serviceLocator.providePianoEntitlementTokenProvider().getEntitlementToken()
            }
        }

    private fun getUrlsSpecificHeadersProvider(): UrlsSpecificHeadersProvider =
            object : UrlsSpecificHeadersProvider {
                // Keys are path fragments that map to header maps. With an id token "t", the
                // result is {"/disco-api/": {"Authorization": "Bearer t"}}. With a null or empty
                // token, the map is empty.
                override fun getHeadersMap(): Map<String, Map<String, String>> {
                    val headersMap = mutableMapOf<String, Map<String, String>>()
                    val pianoIdToken = getIdToken()
                    if (!pianoIdToken.isNullOrEmpty()) {
                        headersMap["/disco-api/"] = mapOf(
                                "Authorization" to "Bearer $pianoIdToken",
                        )
                    }
                    return headersMap
                }

                fun getIdToken(): String? {
                    // The short-circuit || keeps serviceLocator from being reached when Piano is
                    // not initialized. A logged-in user can still yield null if there is no
                    // refresh token or id token.
                    if (!Piano.isInitialized || !Piano.serviceLocator.provideOIDCLoginController().isUserLoggedIn()) {
                        return null
                    }
                    return Piano.serviceLocator.provideOIDCLoginController().oidcRefreshToken?.idToken
                }
            }

    /**
     * WebView.setDataDirectorySuffix exists from API 28. The main process, whose name equals
     * packageName, keeps the default directory, while every other process gets its own name as a
     * suffix. Anything thrown is logged and startup goes on.
     */
    private fun setWebViewDataDirectoryBaseOnProcess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                if (packageName != Application.getProcessName()) {
                    WebView.setDataDirectorySuffix(Application.getProcessName())
                }
            } catch (related: Throwable) {
                Timber.e(related)
            }
        }
    }

    private fun startANRWatchDog() {
        // The constructor argument is the timeout in milliseconds, so the main thread must stay
        // blocked for 7000 ms (7 seconds) before the listener fires. The listener is set, so the
        // watchdog logs instead of throwing.
        ANRWatchDog(7000)
            .setANRListener { reportAnrError(it) }
            .start()
    }

    private fun disableNightModeIfNeeded() {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    private fun checkWebViewDebug() {
    }

    /**
     * A new anonymous module is returned on each call. Its web view headers provider and session
     * info are built fresh each time they are requested.
     */
    override fun getUnityTenantsSpecificInfoModule(): UnityTenantSpecificModule {
        return object : UnityTenantSpecificModule {
            override fun provideTenantWebViewHeadersProvider(): TenantWebViewHeadersProvider =
                DiscoTenantWebViewHeadersProvider(Piano.providePianoWebViewUtils())

            override fun provideUnityLocationInfo(): UnityLocationInfo {
                // Delegates to the injected provider, so this must not run before injectTo in
                // onCreate.
                return discoLocationInfoProvider.provideCurrentLocationInfo()
            }

            override fun provideUnityUserSessionInfo(): UnityUserSessionInfo {

                // Passing lambdas rather than values defers the Piano readiness check to each
                // invocation. Each lambda gives null while Piano is not initialized and the Piano
                // object afterwards.
                return DiscoUserSessionInfo(
                    tagiPreferences = applicationComponent.provideTagiPreferences(),
                    oidcLoginController = {
                        if (!Piano.isInitialized) {
                            null
                        } else {
                            Piano.provideOIDCController()
                        }
                    },
                    pianoRemoteConfigParametersProvider = {
                        if (!Piano.isInitialized) {
                            null
                        } else {
                            Piano.provideRemoteConfigParameters()
                        }
                    }
                )
            }
        }
    }

}
