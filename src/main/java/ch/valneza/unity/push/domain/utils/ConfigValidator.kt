/*
 * Checks that a push config JSON string is non-empty and that it both names the required keys and
 * converts into a RemoteConfig with the needed Android URLs and push groups. Checks a tracking
 * config only for being non-empty and convertible. Each failure logs through Timber and returns
 * false.
 */
package ch.valneza.unity.push.domain.utils

import ch.valneza.unity.push.data.utils.ObjectConverter
import ch.valneza.unity.push.model.RemoteConfig
import ch.valneza.unity.push.model.TrackingConfig
import timber.log.Timber
import javax.inject.Inject

class ConfigValidator @Inject constructor(private val objectConverter: ObjectConverter) {
    fun isConfigValid(jsonConfig: String): Boolean {
        if (jsonConfig.isEmpty()) {
            Timber.d("Empty Push config")
            return false
        }
        // The conversion may return null, which the check below handles with config?.
        val config = objectConverter.fromString(jsonConfig, RemoteConfig::class.java)
        // The substring tests match a key name anywhere in the text, even inside a value. The
        // field checks on the converted object are what ensure the entries are actually filled.
        if (!jsonConfig.contains("send_token")
            || !jsonConfig.contains("urls_android")
            || !jsonConfig.contains("apns_receivermanager_url")
            || !jsonConfig.contains("push_getlist_url")
            || !jsonConfig.contains("push_subscription_url")
            || !jsonConfig.contains("public_push_groups")
            || config?.getUrlsAndroid() == null
            || config.pushGroups.isNullOrEmpty()
            || config.getUrlsAndroid().groupList.isNullOrEmpty()
            || config.getUrlsAndroid().receiveManager.isNullOrEmpty()
            || config.getUrlsAndroid().subscribeTo.isNullOrEmpty()
        ) {
            Timber.d("Wrong Push configuration")
            return false
        }
        return true
    }

    fun isTrackingValid(jsonTracking: String): Boolean {
        if (jsonTracking.isEmpty()) {
            Timber.d("Empty Tracking config")
            return false
        }

        val config = objectConverter.fromString(jsonTracking, TrackingConfig::class.java)
        // Any non-null conversion is accepted; its fields are not checked.
        if (config == null)
            return false
        return true
    }
}
