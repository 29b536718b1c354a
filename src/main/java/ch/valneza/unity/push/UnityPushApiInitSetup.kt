/*
 * Initialises the push API from settings supplied by the host. Stored tracking, header and style
 * state is cleared first, then icons, the start intent and app settings are written to
 * appPreferences. The JSON config is saved only if valid, and the callback learns the outcome on a
 * coroutine in the given dispatcher. The token update and tracking settings follow.
 */
package ch.valneza.unity.push

import android.content.Intent
import ch.valneza.unity.push.domain.PushTokenHandler
import ch.valneza.unity.push.domain.SendTokenHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun UnityPushApi.initSetup(
    token: (() -> String)?,
    icon16Up: Int,
    icon21Up: Int,
    startIntent: Intent?,
    uriFlags: Int,
    hmsSenderId: String,
    firebaseAppInstanceNameForPushes: String,
    startActivityName: String,
    appUDID: String,
    isStaging: Boolean,
    language: String?,
    notificationIconColor: Int,
    notificationIconColorDark: Int,
    jsonConfig: () -> String,
    dispatcher: CoroutineDispatcher,
    trackingSettings: (() -> String)?,
    callback: ((Boolean) -> Unit)?,
) {
    // The token supplier is read before any stored state is reset; the result is null when no
    // supplier is given.
    val deviceToken = token?.invoke()
    trackingPrefs.clearTrackingParam()
    trackingPrefs.clearHeaderParam()
    clearStyleSettings()
    setNotificationSmallIcons(icon16Up, icon21Up)
    // The intent is stored as a URI string built with uriFlags, which are also kept on their own;
    // a null intent stores null.
    appPreferences.startIntent = startIntent?.toUri(uriFlags)
    appPreferences.hmsSenderId = hmsSenderId
    appPreferences.firebaseAppInstanceNameForPushes = firebaseAppInstanceNameForPushes
    appPreferences.startIntentFlags = uriFlags
    appPreferences.startActivityName = startActivityName
    appPreferences.pushEnabled = true
    appPreferences.appUDID = appUDID
    appPreferences.staging = isStaging
    // A null language keeps the value stored before.
    language?.let { appPreferences.appLanguage = it }
    // -1 (no colour) leaves the light icon colour unchanged, while the dark colour is always
    // set.
    if (notificationIconColor != -1)
        setNotificationIconColor(notificationIconColor)
    setNotificationIconColorDark(notificationIconColorDark)
    initLifeCycleOwner()
    val response = jsonConfig.invoke()
    setDefaultPushGroupSubscriptionStatus()
    if (configValidator.isConfigValid(response)) {
        // The first token send happens only after a valid config is saved.
        appPreferences.saveConfig(response)
        (tokenHandler.get() as SendTokenHandler).sendFirstTime()
        // The callback runs on its own coroutine, so it may fire after this function returns.
        CoroutineScope(dispatcher).launch {
            callback?.invoke(true)
        }
    } else {
        CoroutineScope(dispatcher).launch {
            callback?.invoke(false)
        }
    }
    (pushHandler.get() as PushTokenHandler).updateTokenIfRequired(deviceToken)
    // Skipped when no tracking supplier is given.
    trackingSettings?.let {
        trackingPrefs.save(it.invoke())
    }
}
