/*
 * Reads app settings from Firebase Remote Config and turns its JSON strings into typed models
 * through ObjectToStringConverter. Each getter reads and parses again on every access; the shown
 * code caches nothing. Root URLs, API endpoints and reporter settings are JSON maps keyed by API
 * type name, and apiType, derived from preference flags, picks the entry, so a flag change affects
 * the next read. URL builders fill the {tenantID}, {storyID} and {websiteURL} placeholders, and
 * some fall back to UnityDataConfig defaults when the remote value is missing.
 */
package ch.valneza.unitysdk.data.remote.firebase

import ch.valneza.unity.sdk.model.UnityImageSizes
import ch.valneza.unity.sdk.model.data.firebase.AdConfig
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.CockpitConfig
import ch.valneza.unity.sdk.model.data.firebase.CommentValidateConfig
import ch.valneza.unity.sdk.model.data.firebase.CrassAdsUnit
import ch.valneza.unity.sdk.model.data.firebase.DeeplinkWhitelist
import ch.valneza.unity.sdk.model.data.firebase.DefaultHosts
import ch.valneza.unity.sdk.model.data.firebase.EmbedLinkSettings
import ch.valneza.unity.sdk.model.data.firebase.LocationPermissionConfig
import ch.valneza.unity.sdk.model.data.firebase.MultiLanguageConfig
import ch.valneza.unity.sdk.model.data.firebase.ReporterConfig
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unity.sdk.model.data.firebase.SectionConfig
import ch.valneza.unity.sdk.model.data.firebase.VideoConfig
import ch.valneza.unitysdk.config.UnityApiType
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.model.AppRatingOptions

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import java.util.LinkedHashMap

/**
 * The class is open, and so are rootURlsString, apiEndpointsString and webSiteUrl, the raw strings
 * the derived getters read. Overriding one of them changes every URL built from it.
 */
open class UnityFBConfigValuesProvider(
    private val objectToStringConverter: ObjectToStringConverter,
    private val remoteConfig: FirebaseRemoteConfig,
    private val dataConfig: UnityDataConfig,
    private val preferenceUtils: UnityPreferenceUtils
) {
    /**
     * Get boolean value from Firebase Remote Config.
     * @param key The key of remote config param that holds the value. Cannot be null.
     * @return boolean Default is false
     */
    fun getBoolean(key : String) : Boolean {
        return remoteConfig.getBoolean(key)
    }

    /**
     * Get string value from Firebase Remote Config.
     * @param key The key of remote config param that holds the value. Cannot be null.
     * @return string Default is empty string
     */
    fun getString(key : String) : String {
        return remoteConfig.getString(key)
    }
    /**
     * The demo flag is checked before the staging flag, so demo wins when both are set. The enum
     * constant's name (demo, staging, prod) is the key used to look up the per-type JSON maps
     * below.
     */
    val apiType: UnityApiType
        get() = when {
            preferenceUtils.isUseDemoApi -> UnityApiType.demo
            preferenceUtils.isUseStagingApi -> UnityApiType.staging
            else -> UnityApiType.prod
        }

    /**
     * The default from dataConfig is used when there is no model for the current API type or its
     * menu field is null. Example: a template of /feeds/{tenantID}/menu with tenant 42 gives
     * /feeds/42/menu. The result is null only when both sources are null.
     */
    fun getMenuFeedUrl(tenantId: String): String? {
        return (rootURLsModel?.menu
            ?: dataConfig.defaultRootURLs.menu)?.replace("{tenantID}", tenantId)

    }

    fun getNewestFeedUrl(tenantId: String): String? {
        return (rootURLsModel?.newestFeed
            ?: dataConfig.defaultRootURLs.newestFeed)?.replace("{tenantID}", tenantId)

    }

    /**
     * This falls back to storyActivityDefaultEndpoint, not to a field of defaultApiEndpoints as
     * the other endpoint getters do.
     */
    val baseUrl: String
        get() = apiEndpointsModel?.default
            ?: dataConfig.storyActivityDefaultEndpoint

    val analyticsPersistUrl: String?
        get() = apiEndpointsModel?.persistAnalytics
            ?: dataConfig.defaultApiEndpoints.persistAnalytics

    /**
     * The default key lets this be called without an argument for the shared, language-independent
     * config.
     */
    private fun getCockpitConfigFrom(keyName: String = "cockpit_config"): CockpitConfig? {
        val configJson = remoteConfig.getString(keyName)
        return objectToStringConverter.fromString(configJson, CockpitConfig::class.java)
    }

    /**
     * Returns cockpit config for a language code.
     * If langId is null or empty, or there is no config for it, it returns the default cockpit config.
     */
    fun getCockpitConfig(langId: String? = null): CockpitConfig? = when (langId.isNullOrEmpty()) {
        // A null or empty langId yields null here, and the elvis after the when then reads plain
        // cockpit_config. The same fallback happens when the language key converts to null.
        // Example: "fr" tries cockpit_config_fr first.
        true -> null
        else -> getCockpitConfigFrom("cockpit_config_$langId")
    } ?: getCockpitConfigFrom("cockpit_config")

    /**
     * Unlike getCockpitConfig, there is no fallback to a shared key: a null or empty langId, or a
     * key that converts to null, returns null.
     */
    fun getMultiLanguageConfig(langId: String? = null): MultiLanguageConfig? = when (langId.isNullOrEmpty()) {
        true -> null
        else -> objectToStringConverter.fromString(
            remoteConfig.getString("multilanguage_options_$langId"),
            MultiLanguageConfig::class.java
        )
    }


    /**
     * This is the same as reading adConfig; the explicit function keeps the getAdConfig name.
     */
    fun getAdConfig(): AdConfig? = adConfig

    @get:JvmName("adConfigValue")
    val adConfig: AdConfig?
        get() {
            val configJson = remoteConfig.getString("ad_config")
            return objectToStringConverter.fromString(configJson, AdConfig::class.java)

        }

    /**
     * This holds the raw JSON map of RootURLs keyed by API type name, which rootURLsModel parses.
     */
    open val rootURlsString: String
        get() = remoteConfig.getString("rootUrl")

    /**
     * The value is returned as raw text with no parsing; per the getString doc, it is empty rather
     * than null when unset.
     */
    val upgradeDialogConfig: String?
        get() = remoteConfig.getString("showAlertConfig_UpdateApp")

    val locationPermissionConfig: LocationPermissionConfig?
        get() = objectToStringConverter.fromString(
            remoteConfig.getString("location_permission"),
            LocationPermissionConfig::class.java
        )

    /**
     * This holds the raw JSON map of ApiEndpoints keyed by API type name, which apiEndpointsModel
     * parses.
     */
    open val apiEndpointsString: String
        get() = remoteConfig.getString("apiEndpoints")

    /**
     * This is a raw version string; comparison against the running app version is left to callers.
     */
    val minValidAppVersion: String?
        get() = remoteConfig.getString("minValidAppVersionAndroid")

    fun getUnityHiddenSettingsPin(): String? = unityHiddenSettingsPin

    @get:JvmName("unityHiddenSettingsPinValue")
    val unityHiddenSettingsPin: String?
        get() = remoteConfig.getString("hiddenSettingsPin")

    val deeplinkWhitelist: DeeplinkWhitelist?
        get() = objectToStringConverter.fromString(
            remoteConfig.getString("deeplink_whitelist"),
            DeeplinkWhitelist::class.java
        )

    val embedLinkSettings: EmbedLinkSettings?
        get() = objectToStringConverter.fromString(
            remoteConfig.getString("embedLinkSettings"),
            EmbedLinkSettings::class.java
        )

    val appRationOptions: AppRatingOptions?
        get() = objectToStringConverter.fromString(
            remoteConfig.getString("appRatingOptions"),
            AppRatingOptions::class.java
        )

    // Root URLs are stored per API type (prod, staging, demo)
    fun getRootURLsModel(): RootURLs? = rootURLsModel

    /**
     * The whole map is parsed on each access, and only the entry for the current apiType is kept.
     * Example: with the staging flag on, the "staging" entry is returned. A missing entry gives
     * null, which sends the URL getters to their dataConfig defaults where they have one.
     */
    @get:JvmName("rootURLsModelValue")
    val rootURLsModel: RootURLs?
        get() {
            val map: LinkedHashMap<String, RootURLs>? = objectToStringConverter.fromString(
                rootURlsString, object : TypeToken<LinkedHashMap<String, RootURLs>>() {}.type
            )
            // The JSON keys must match the enum names exactly, since the lookup uses apiType.name
            // as is.
            return map?.get(apiType.name)
        }

    // API endpoints are stored per API type (prod, staging, demo)
    fun getApiEndpointsModel(): ApiEndpoints? = apiEndpointsModel

    @get:JvmName("apiEndpointsModelValue")
    val apiEndpointsModel: ApiEndpoints?
        get() {
            // This is parsed the same way as rootURLsModel, but from apiEndpointsString.
            val map: LinkedHashMap<String, ApiEndpoints>? = objectToStringConverter.fromString(
                apiEndpointsString, object : TypeToken<LinkedHashMap<String, ApiEndpoints>>() {}.type
            )
            return map?.get(apiType.name)
        }

    val reporterConfig: ReporterConfig?
        get() {
            // Reporter settings are also keyed per API type, so each environment can set them
            // separately.
            val map: LinkedHashMap<String, ReporterConfig>? = objectToStringConverter.fromString(
                remoteConfig.getString("leserreporter_button"),
                object : TypeToken<LinkedHashMap<String, ReporterConfig>>() {}.type
            )
            return map?.get(apiType.name)
        }


    val videoConfig: VideoConfig?
        get() {
            val configJson = remoteConfig.getString("video")
            return objectToStringConverter.fromString(configJson, VideoConfig::class.java)
        }

    val adUnitConfig: String?
        get() = remoteConfig.getString("AdUnitConfig")

    fun getPreviewCategoryUrl(tenantId: String): String? {
        return (rootURLsModel?.previewCategory
            ?: dataConfig.defaultRootURLs.previewCategory)?.replace("{tenantID}", tenantId)

    }
    /**
     * There is no dataConfig fallback; this is null when the current API type has no endpoints
     * entry.
     */
    val validateCommentConfig: CommentValidateConfig?
        get() = apiEndpointsModel?.commentValidate

    /**
     * Both the list and its elements are nullable, so callers must handle null entries.
     */
    val crassAdUnitConfig: List<CrassAdsUnit?>?
        get() = objectToStringConverter.listFromString(
            remoteConfig.getString("CategoriesAdUnitsConfig"),
            CrassAdsUnit::class.java
        )
    open val webSiteUrl: String?
        get() = remoteConfig.getString("websiteURL")

    /**
     * Takes the story sub path (e.g. /section/some-title-SP-123) and prepends the share root URL.
     * Returns an empty string for a null or blank sub path.
     */
    fun getShareUrl(subPathUrl: String?): String? {
        // A blank path returns "" here, whereas getStoryUrl returns null for an empty path.
        // Whitespace-only paths are filtered only at this level.
        if (subPathUrl.isNullOrBlank()) return ""

        return getStoryUrl(subPathUrl) { rootURLsModel ->
            rootURLsModel?.share
        }
    }

    /**
     * Takes the story sub path (e.g. /section/some-title-SP-123) and prepends the web view teaser root URL.
     * Returns an empty string for a null or blank sub path.
     */
    fun getStoryUrlForWebView(subPathUrl: String?): String? {
        // The same guard as getShareUrl applies, but the prefix comes from the webviewTeaser root.
        if (subPathUrl.isNullOrBlank()) return ""
        return getStoryUrl(subPathUrl) { rootURLsModel ->
            rootURLsModel?.webviewTeaser
        }
    }

    /**
     * Returns the sub path unchanged if it is already an absolute URL (starts with http),
     * otherwise prefixes it with the root URL chosen by rootUrlCallback.
     */
    fun getStoryUrl(subPath: String?, rootUrlCallback: (RootURLs?) -> String?): String? {
        // The check on "http" also matches https paths, which are returned untouched.
        if (subPath.isNullOrEmpty()) return null
        else if (subPath.startsWith("http")) return subPath

        // Plain concatenation adds no separator, so the root and the sub path must supply the
        // slash. Example: /web + /section/a-SP-1 gives /web/section/a-SP-1. A null root gives
        // null.
        return rootUrlCallback(rootURLsModel)?.let { it + subPath }
    }

    fun getStoryURLById(articleId : String): String? {
        // There is no dataConfig fallback here. The tenant comes from preferences rather than a
        // parameter, and a null tenantId becomes the text "null" through toString.
        return rootURLsModel?.story?.replace("{tenantID}", preferenceUtils.tenantId.toString())
            ?.replace("{storyID}", articleId)
    }

    /***
     * The URL for site categories.
     */
    fun getArticlesCategoriesUrl(tenantId: String): String? {
        // As with the other feed URLs, the default siteCategory is used only when the remote value
        // is absent.
        return (rootURLsModel?.siteCategory
            ?: dataConfig.defaultRootURLs.siteCategory)?.replace("{tenantID}", tenantId)

    }
    /**Returns list to append CID to the url */
    val cidAppendList: JsonArray?
        get() = objectToStringConverter.fromString(
            remoteConfig.getString("cid_append_whitelist"),
            JsonArray::class.java
        )

    /**Returns list to store CID in cookies */
    val cidCookieList: JsonArray?
        get() = objectToStringConverter.fromString(
            remoteConfig.getString("cid_cookie_whitelist"),
            JsonArray::class.java
        )

    /***
     * The URL for backstage articles.
     */
    val backstageUrl: String?
        get() = apiEndpointsModel?.articlesBackstage
            ?.replace("{websiteURL}", webSiteUrl ?: "")

    /**
     * The URL for media upload.
     */
    val mediaUploadUrl: String?
        get() = apiEndpointsModel?.mediaUpload

    /***
     * The URL for articles search
     */
    val articlesSearchUrl: String?
        get() = apiEndpointsModel?.search

    /***
     * The URL for polls.
     */
    val pollsUrl: String?
        get() = apiEndpointsModel?.poll

    /***
     * The URL for most popular articles.
     */
     val mostPopular : String?
    get() = apiEndpointsModel?.mostPopularUpload

    /**
     * The URL for albums of reader reporter.
     */
    val leserreporterAlbumsUrl: String?
        get() = apiEndpointsModel?.albumThemes

    /**
     * This reads the shared cockpit config, since no language code is passed.
     */
    val leserreporterPolicyUrl: String?
        get() = getCockpitConfig()?.readerReporter?.policyUrl

    /**
     * Comment rules come from the shared cockpit config's comments section, not from the API
     * endpoints.
     */
    val commentingRules: String?
        get() = getCockpitConfig()?.comments?.policyUrl
    fun getContentRatingUrl(): String = contentRatingUrl

    /**
     * This goes from the remote value to the dataConfig default to "", so the result is never
     * null.
     */
    @get:JvmName("contentRatingUrlValue")
    val contentRatingUrl: String
        get() = apiEndpointsModel?.rating
            ?: dataConfig.defaultApiEndpoints.rating ?: ""

    /**
     * This returns the same value as the oEmbeedObject property, parsed from the oEmbed key.
     */
    fun getOEmbeedObject(): JsonObject? = oEmbeedObject

    @get:JvmName("oEmbeedObjectValue")
    val oEmbeedObject : JsonObject?
    get() = objectToStringConverter.fromString(
        remoteConfig.getString("oEmbed"),
        JsonObject::class.java
    )

    /**
     * This works like getMenuFeedUrl but reads the menus field instead of menu.
     */
    fun getMenusFeedUrl(tenantId: String): String? {
        return (rootURLsModel?.menus
            ?: dataConfig.defaultRootURLs.menus)?.replace("{tenantID}", tenantId)
    }

    /**
     * Returns the requested image sizes.
     */
    val unityImageSizes: UnityImageSizes?
        get() = objectToStringConverter.fromString(
            remoteConfig.getString("unity_image_sizes"),
            UnityImageSizes::class.java
        )

    /***
     * The URL for news upload.
     */
    val newsUploadUrl: String?
        get() = apiEndpointsModel?.newsUpload

    /**
     * Only an explicit false disables the reporter; a missing config or a null enabled value
     * counts as enabled.
     */
    val isLeserreporterEnabled: Boolean
        get() = reporterConfig?.enabled != false

    /**
     * The value is parsed from defaultHosts on each read, with no per-API-type map.
     */
    val defaultHosts: DefaultHosts?
        get() = objectToStringConverter.fromString(
            remoteConfig.getString("defaultHosts"),
            DefaultHosts::class.java
        )


    /**
     * This follows the same remote, then default, then "" chain as contentRatingUrl.
     */
    val commentHistoryUrl: String
        get() = apiEndpointsModel?.commentHistory
            ?: dataConfig.defaultApiEndpoints.commentHistory ?: ""

    /**
     * There is no fallback; this is null when the current endpoints entry lacks the Android Teads
     * field.
     */
    val teadsConfigUrl: String?
        get() = apiEndpointsModel?.teadsConfigAndroid

    /**
     * The section settings are read as one object, not keyed by API type.
     */
    val sectionConfig: SectionConfig?
        get() = objectToStringConverter.fromString(
            remoteConfig.getString("section_config"),
            SectionConfig::class.java
        )

    /**
     * A null webSiteUrl puts an empty string in place of {websiteURL}, leaving the rest of the
     * template as is.
     */
    val bookmarks: String?
        get() = apiEndpointsModel?.bookmarks
            ?.replace("{websiteURL}", webSiteUrl ?: "")

    /**
     * The {websiteURL} placeholder is filled the same way as in bookmarks and backstageUrl.
     */
    val embedUrl: String?
        get() = apiEndpointsModel?.embed
            ?.replace("{websiteURL}", webSiteUrl ?: "")
}
