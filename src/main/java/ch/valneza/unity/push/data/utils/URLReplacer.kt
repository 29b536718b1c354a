package ch.valneza.unity.push.data.utils

import android.content.Context
import android.os.Build

import ch.valneza.unity.push.data.local.PushPreferenceUtils

import java.util.HashMap
import java.util.NoSuchElementException
import java.util.TreeMap

import javax.inject.Inject

/**
 * Class responsible for updating given Story url with apropriate parameters -
 * language, app version, device version and udid
 */
class URLReplacer @Inject constructor(
    private val context: Context, private val config: PushPreferenceUtils,
    private val appInfo: AppInfoHelper
) {

    /**
     * Strips at most one leading "<" and one trailing ">", each on its own, so "<a" gives "a" and
     * "a>" gives "a".
     */
    private fun removeLeads(url: String) = url.removePrefix("<").removeSuffix(">")

    /**
     * TreeMap keeps keys sorted, so placeholders are replaced in alphabetical key order.
     * withDefault makes getValue return "" for an unknown key instead of throwing.
     */
    private fun replaceConfig(): Map<String, String> = TreeMap<String, String>().withDefault { "" }.apply {
        //      {string} ((app_deviceToken)) Device token / UDID
        put("app_deviceToken", config.pushToken)
        //      {string} ((app_osPushEnabled)) "yes" for “"Push notifications enabled” in app settings, “no” for denied
        put("app_osPushEnabled", if (config.pushEnabled) "yes" else "no")
        //      {string} ((app_version)) Version of the app that client has on the phone
        put("app_version", config.appVersionName)
        //      {string} ((app_osVersion)) Mobile OS (iOS, Android) — iOS 10
        put("app_osVersion", Build.VERSION.RELEASE)
        //      {string} ((app_deviceModel)) Device model, e.g., iPhone 7 or "Samsung Galaxy S8"
        put("app_deviceModel", Build.MODEL)
        //      {string} ((app_bundleId)) The package id like "ch.newclient.mobile"
        put("app_bundleId", context.packageName)
        //      {string} ((app_udid)) Long string that identifies device
        put("app_udid", config.appUDID ?: config.pushToken)
        //      {string} ((app_language)) Language that client chooses
        put("app_language", config.appLanguage)
        // {string} ((app_name)) Application name
        put("app_name", appInfo.getApplicationName())
        // {string} ((device_os)) Device OS
        put("device_os", if (config.hmsSenderId.isNullOrEmpty()) "android" else "hms")
    }


    /**
     * Formats url to the format required by Story Creator
     * <p>Example: "google.com" -> "https://google.com" or "<https://google.com>" ->
     * "https://google.com"</p>
     */
    fun formatUrl(url: String): String {
        return removeLeads(url).let {
            if (!it.startsWith("http")) "https://$it" else it
        }
    }

    /**
     * Replaces all string parameters in the url with actual values
     * @see app_deviceToken
     * @see app_osPushEnabled
     * @see app_version
     * @see app_osVersion
     * @see app_deviceModel
     * @see app_bundleId
     * @see app_udid
     * @see app_language
     */
    fun replaceUrlPlaceholders(url: String, token: String): String {
        var result = formatUrl(url)

        // Each key becomes a "((key))" placeholder. Example: "((app_version))" becomes the app
        // version name.
        replaceConfig().forEach {
            val key = "((${it.key}))"
            // The device token comes from the token argument, not the stored push token.
            result = result.replace(key, if (it.key == "app_deviceToken") token else it.value)
        }

        return result
    }

    /**
     * Unlike story URLs, this is not passed through formatUrl.
     */
    fun replaceGroupUrl(url: String, group: String) = url.replace("((group_name))", group)

    /**
     * replaceConfig carries a "" default, so with it every unknown name maps to "" without an
     * exception.
     */
    fun replaceInMap(map: Map<String, String>) = replaceInDynamicMap(map, replaceConfig())

    /**
     * Keys are kept, and each value is read as a parameter name to look up in params. Example:
     * {"uid" to "app_udid"} becomes {"uid" to the device UDID}.
     */
    fun replaceInDynamicMap(
        map: Map<String, String>,
        params: Map<String, String>
    ): Map<String, String> {
       val result = HashMap<String, String>()
       map.forEach {
           try {
               // getValue throws for a missing name unless params has a default; the catch then
               // stores "".
               result[it.key] = params.getValue(it.value)
           } catch (e: NoSuchElementException){
               //Some values are not found on the device and we are running the risk of crashing
               result[it.key] = ""
           }
       }
       return result
    }

    fun replaceStoryUrl(url: String?, storyId: String?): String? {
        // A null or empty URL or story id gives null. A URL without "((metadataId))" comes back
        // unchanged.
        if (url.isNullOrEmpty()
            || storyId.isNullOrEmpty()
        ) {
            return null
        }
        val newUrl = url.replace("((metadataId))", storyId)

        return newUrl
    }

}
