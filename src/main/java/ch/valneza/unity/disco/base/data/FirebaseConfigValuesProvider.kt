/*
 * Reads app settings from Firebase Remote Config and, for a few values, falls back to the defaults
 * XML bundled with the app. Most properties read their Remote Config key again on every access, so
 * they always show the latest values the SDK has activated. Some values are handled before they
 * are returned: JSON values are parsed into model objects through the shared converter, and the
 * newsletter URLs have their websiteURL placeholder filled in. The root URLs, API endpoints,
 * website URL and push-library values use the bundled XML when the remote value is empty.
 */
package ch.valneza.unity.disco.base.data

import android.content.Context
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.disco.base.R
import ch.valneza.unity.disco.base.misc.helpers.Strings
import ch.valneza.unity.disco.base.model.FirebaseMostPopularConfig
import ch.valneza.unity.disco.base.model.LayoutMappingModel
import ch.valneza.unity.disco.base.model.ReLoginCampaign
import ch.valneza.unity.disco.base.model.RecommenderConfig
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import timber.log.Timber

/**
 * Extends the SDK's config provider, which supplies apiEndpointsModel, rootURLsModel and apiType.
 * The overrides below only add a fallback to the bundled defaults XML.
 */
@AppScope
class FirebaseConfigValuesProvider @Inject constructor(
    private val context: Context,
    private val objectToStringConverter: ObjectToStringConverter,
    private val remoteConfig: FirebaseRemoteConfig,
    private val dataConfig: UnityDataConfig,
    private val preferenceUtils: UnityPreferenceUtils
) : UnityFBConfigValuesProvider(
    objectToStringConverter = objectToStringConverter,
    remoteConfig = remoteConfig,
    dataConfig = dataConfig,
    preferenceUtils = preferenceUtils
) {
    /**
     * Exact Remote Config parameter names. If one is renamed without the matching remote key, its
     * getter silently gets an empty or default result.
     */
    companion object {
        const val RECOMMENDER_CONFIG = "recommender_config"
        const val PIANO_OVERLAY_CSS = "PianoOverlayCss"
        const val USER_ACCOUNT_CONFIG = "UserAccountConfig"
        const val PUSH_NOTIFICATIONS_LIBRARY_KEY = "push_library"
        const val PAYWALL_REMOVE_EMPTY_OVERLAY = "paywall_remove_empty_overlay"
        const val CONTACT_PAGE = "contactPage"
        const val FAQPage = "FAQPage"
        const val MOST_POPULAR = "MostPopular"
        const val SEND_BOUTIQUE_PURCHASE_INFO = "SendBoutiquePurchaseInfo"
        const val BAZ_OIDC_CONFIG = "oidc_config"
        const val PrivacyAndTermsURL = "PrivacyAndTermsURL"
        const val DYNAMIC_SECTION_PRELOADRANGE = "DynamicSectionPreloadRange"
        const val TOKEN_ALWAYS_REFRESH = "TokenAlwaysRefresh"
        const val KEY_RE_LOGIN_CAMPAIGN = "Relogin_Campaign"
        const val MAPPING_LAYOUT = "MappingLayout"
        const val UNITY_COMMENTS_URL = "UnityCommentsUrl"
        const val FeedURLOverride = "feedURLOverride"
        const val PAYWALL_SERVICE_ID = "paywallServiceID"
        const val PIANO_FB_CONFIG = "Piano"
        const val READER_FEEDBACK = "ReaderFeedback"
        const val IFRAME_TEASER_MARGIN = "iFrameTeaserMargin"
        const val PIANO_TERM_ID_TO_PRODUCT_ID_MAP = "PianoTermIdToProductIdMap"
    }

    /**
     * Parses the bundled defaults resource again on every call. A key that is not in the XML gives
     * an empty string rather than null.
     */
    private fun getStringFromXMLMap(key: String): String {
        val defaultsFromXml =
            DefaultsXmlParser.getDefaultsFromXml(context, R.xml.remote_config_defaults)
        Timber.d("TTT get value from the default map ${defaultsFromXml[key]}")
        return defaultsFromXml[key] ?: ""
    }

    val mostPopularUrl: String?
        get() {
           // apiEndpointsModel comes from the base class. When it or its mostPopular entry is
           // null, a fixed endpoint is used.
           return apiEndpointsModel?.mostPopular ?: "https://astronomixus.prod.tda.link/v1/recommender"
        }

    /**
     * When the base value is empty, the rootUrl entry from the bundled defaults is used.
     */
    override val rootURlsString: String
        get() = with(super.rootURlsString) {
            this.ifEmpty {
                return@ifEmpty getStringFromXMLMap("rootUrl")
            }
        }
    override val apiEndpointsString: String
        get() =  with(super.apiEndpointsString) {
        this.ifEmpty {
            return@ifEmpty getStringFromXMLMap("apiEndpoints")
        }
    }
    /**
     * Both null and empty values fall back to the websiteURL default. A remote value such as "W"
     * is returned unchanged.
     */
    override val webSiteUrl: String?
        get()= with(super.webSiteUrl) {
            this.run {
                if (isNullOrEmpty()) {
                    return@with getStringFromXMLMap("websiteURL")
                } else {
                    return@with this
                }
            }
        }

    fun getNewsLetterUrl(): String? = newsLetterUrl

    /**
     * This renames the property getter on the JVM so it does not clash with getNewsLetterUrl()
     * declared above. The same pattern is used for contactPageURL, privacyAndTermsURL,
     * unityCommentsUrl and pushLibraryConfig.
     */
    @get:JvmName("newsLetterUrlValue")
    val newsLetterUrl: String?
        get() {
            // The placeholder is replaced with the current website URL. For example,
            // "{websiteURL}/nl" with website "W" becomes "W/nl". A null website URL removes the
            // placeholder.
            return apiEndpointsModel?.newsletter?.url?.replace("{websiteURL}", webSiteUrl ?: "")
        }

    val newsLetterImageUrl: String?
        get() {
            return apiEndpointsModel?.newsletter?.images?.replace("{websiteURL}", webSiteUrl ?: "")
        }

    val newsLetterSubscriptionUrl: String?
        get() {
            return apiEndpointsModel?.newsletter?.subscription?.replace(
                "{websiteURL}",
                webSiteUrl ?: ""
            )
        }

    fun getTag(tenantId: String): String? {
        // A tag from the remote root URLs takes priority over the SDK default. For tenant "t1",
        // "x-{tenantID}" becomes "x-t1". The result is null only if both sources are null.
        val tag = rootURLsModel?.tag ?: dataConfig.defaultRootURLs.tag
        return tag?.replace("{tenantID}", tenantId)
    }

    fun getContactPageURL(): String? = contactPageURL

    @get:JvmName("contactPageURLValue")
    val contactPageURL: String?
        get() {
            return remoteConfig.getString(CONTACT_PAGE)
        }

    val fAQPageURL: String?
        get() {
            return remoteConfig.getString(FAQPage)
        }

    val sendBoutiquePurchaseInfo: String
        get() {
            return remoteConfig.getString(SEND_BOUTIQUE_PURCHASE_INFO)
        }

    val oIDCConfig: String
        get() {
            return remoteConfig.getString(BAZ_OIDC_CONFIG)
        }

    fun getPrivacyAndTermsURL(): String? = privacyAndTermsURL

    @get:JvmName("privacyAndTermsURLValue")
    val privacyAndTermsURL: String?
        get() {
            return remoteConfig.getString(PrivacyAndTermsURL)
        }

    /**
     * The Remote Config long is cut down with toInt. A value outside the Int range wraps around
     * instead of being clamped.
     */
    val dynamicSectionPreloadRange: Int
        get() = remoteConfig.getLong(DYNAMIC_SECTION_PRELOADRANGE).toInt()

    val tokenAlwaysRefresh: String
        get() = remoteConfig.getString(TOKEN_ALWAYS_REFRESH)

    /**
     * The JSON is parsed again on each read, so callers that need a stable value should keep the
     * returned object.
     */
    val reLoginCampaign: ReLoginCampaign?
        get() = objectToStringConverter.fromString(
            value = remoteConfig.getString(KEY_RE_LOGIN_CAMPAIGN),
            classOfT = ReLoginCampaign::class.java
        )

    val layoutMapping: LayoutMappingModel?
        get() = objectToStringConverter.fromString(
            value = remoteConfig.getString(MAPPING_LAYOUT),
            classOfT = LayoutMappingModel::class.java
        )

    fun getUnityCommentsUrl(): String = unityCommentsUrl

    @get:JvmName("unityCommentsUrlValue")
    val unityCommentsUrl: String
        get() = remoteConfig.getString(UNITY_COMMENTS_URL)

    val feedURLOverride: String
        get() = remoteConfig.getString(FeedURLOverride)

    val recommenderConfigString: String
        get() = remoteConfig.getString(RECOMMENDER_CONFIG)

    fun getPushLibraryConfig(): String = pushLibraryConfig

    @get:JvmName("pushLibraryConfigValue")
    val pushLibraryConfig: String
        get() {
            // An empty remote value falls back to the push_library entry in the bundled defaults.
            return remoteConfig.getString(PUSH_NOTIFICATIONS_LIBRARY_KEY).ifEmpty {
                getStringFromXMLMap(PUSH_NOTIFICATIONS_LIBRARY_KEY)
            }
        }

    val mostPopularConfig: FirebaseMostPopularConfig?
        get() {
            return objectToStringConverter.fromString(
                value = remoteConfig.getString(MOST_POPULAR),
                classOfT = FirebaseMostPopularConfig::class.java
            )
        }

    /**
     * This uses the prefix-based lookup below, so it returns an empty string when no key with this
     * prefix exists.
     */
    val paywallRemoveEmptyOverlay: String?
        get() = getParameterByKey(PAYWALL_REMOVE_EMPTY_OVERLAY)

    val userAccountConfigString: String
        get() = remoteConfig.getString(USER_ACCOUNT_CONFIG)
    /**
     * Returns true when any key starts with this prefix, not only when the exact key exists.
     */
    fun hasPianoOverlayCss(): Boolean {
        val array = remoteConfig.getKeysByPrefix(PIANO_OVERLAY_CSS)
        return !array.isEmpty()
    }

    /**
     * Existence is checked by prefix, but the value is read by the exact key. For example, if only
     * "MostPopularV2" exists, getParameterByKey("MostPopular") passes the check and still reads
     * "MostPopular". When no key matches, an empty string is returned instead of null.
     */
    fun getParameterByKey(key: String): String? {
        val arrayKeys = remoteConfig.getKeysByPrefix(key)
        return if (!arrayKeys.isEmpty()) {
            remoteConfig.getString(key)
        }else{
            ""
        }
    }
    /**
     * Uses defaultValue whenever the prefix lookup gives something Strings.isNotEmpty rejects,
     * such as the empty string returned for an unknown key.
     */
    fun getParameterOrValue(key: String, defaultValue: String?): String? {
        val parameters = getParameterByKey(key)
        return if (Strings.isNotEmpty(parameters)) parameters else defaultValue
    }
    /** PAYWALL */
    val paywallServiceId: String
        get() = remoteConfig.getString(PAYWALL_SERVICE_ID)

    val pianoConfig: String
        get() = remoteConfig.getString(PIANO_FB_CONFIG)

    val pianoOverlayCss: String
        get() = remoteConfig.getString(PIANO_OVERLAY_CSS)

    /**
     * The JSON is an object keyed by API type name, and the entry for apiType.name is picked. For
     * example, {"A":c1,"B":c2} with name "B" gives c2, and a missing name gives null.
     */
    val recommenderConfig: RecommenderConfig?
        get() = (objectToStringConverter.fromString(
            recommenderConfigString,
            object : TypeToken<LinkedHashMap<String, RecommenderConfig>>() {}.type
        ) as LinkedHashMap<String, RecommenderConfig>?)?.get(apiType.name)

    val iFrameTeaserMargin: String?
        get() = remoteConfig.getString(IFRAME_TEASER_MARGIN)

    val pianoTermIdMap: String
        get() = remoteConfig.getString(PIANO_TERM_ID_TO_PRODUCT_ID_MAP)

}
