/*
 * Defines string key constants. Each one is a compile-time constant inlined where it is used, so a
 * changed value takes effect only after the calling code is recompiled. Internal keys are visible
 * only inside the module, and the rest are public.
 */
package ch.valneza.unitysdk.data.remote.firebase

object UnityFBConfigParameters {

    internal const val COCKPIT_CONFIG = "cockpit_config"
    internal const val AD_CONFIG = "ad_config"
    internal const val SECTION_CONFIG = "section_config"
    internal const val PUSH_NOTIFICATIONS_KEY = "push_notifications"
    internal const val AD_UNIT_CONFIG = "AdUnitConfig"
    internal const val CATEGORIES_AD_UNITS_CONFIG = "CategoriesAdUnitsConfig"
    internal const val API_ENDPOINTS = "apiEndpoints"
    internal const val DEFAULT_HOSTS = "defaultHosts"
    internal const val MULTI_LANGUAGE_OPTIONS = "multilanguage_options"
    internal const val CID_COOKIE_LIST = "cid_cookie_whitelist"
    internal const val CID_APPEND_LIST = "cid_append_whitelist"
    internal const val UPGRADE_ALERT_CONFIG = "showAlertConfig_UpdateApp"
    internal const val VIDEO_CONFIG = "video"
    internal const val ROOT_URL = "rootUrl"
    internal const val DEEPLINK_WHITELIST = "deeplink_whitelist"
    internal const val COMMENTING_RESTRICTION_OVERLAY = "commenting_restriction"
    internal const val APP_RATING_OPTIONS = "appRatingOptions"
    internal const val OEMBED_REMOTE_CONFIG_KEY = "oEmbed"

    /**
     * From here on the keys are public, except UNITY_IMAGE_SIZES, which stays internal.
     */
    const val WEBSITE_URL = "websiteURL"
    const val MIN_VALID_APP_VERSION = "minValidAppVersionAndroid"

    const val HIDDEN_SETTINGS_PIN = "hiddenSettingsPin"

    const val EMBEDED_LINKS = "embedLinkSettings"

    internal const val UNITY_IMAGE_SIZES = "unity_image_sizes"

    const val REPORTER_CONFIG = "leserreporter_button"

    const val LOCATION_PERMISSION_CONFIG = "location_permission"
}
