package ch.valneza.unity.push

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.provider.Settings
import ch.valneza.unity.push.data.dispatcher.PushDispatchers
import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.data.local.TrackingPreferenceUtils
import ch.valneza.unity.push.di.components.local.DaggerPushComponents
import ch.valneza.unity.push.di.modules.local.MainModule
import ch.valneza.unity.push.domain.PushTokenHandler
import ch.valneza.unity.push.domain.SendTokenHandler
import ch.valneza.unity.push.domain.utils.ConfigValidator
import ch.valneza.unity.push.domain.validator.CheckNotification
import ch.valneza.unity.push.model.PushGroupItemSub
import ch.valneza.unity.push.service.PushLiveCycleHandler
import ch.valneza.unity.push.service.PushMessagingService
import ch.valneza.unity.push.ui.dialog.IntentHelper
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The push library's entry point for the app: setup with the push config, the token's
 * registration with the push API, and the push group subscriptions.
 */
class UnityPushApi(context: Context) {

    @Inject
    lateinit var appPreferences: PushPreferenceUtils
    @Inject
    lateinit var pushHandler: Lazy<PushTokenHandler>
    @Inject
    lateinit var configValidator: ConfigValidator
    @Inject
    lateinit var playServicesCheck: Lazy<CheckNotification>
    @Inject
    lateinit var dialogHelper: Lazy<IntentHelper>
    @Inject
    lateinit var trackingPrefs: TrackingPreferenceUtils
    @Inject
    lateinit var lifecycleHandler: Lazy<PushLiveCycleHandler>
    @Inject
    lateinit var pushDispatchers: PushDispatchers
    @Inject
    lateinit var tokenHandler: Lazy<SendTokenHandler>

    private val appContext: Context = context.applicationContext

    init {
        DaggerPushComponents.builder().mainModule(MainModule(appContext)).build().injectTo(this)
        // Registers with MswPushService, which the app's messaging service feeds.
        PushMessagingService()
    }

    /**
     * Sets the library up: notification icons, the intent a notification opens, and the config;
     * a valid config triggers the first token registration.
     */
    @SuppressLint("HardwareIds")
    fun init(
        config: () -> String,
        launcherIcon: Int,
        pushIcon: Int,
        getRegistrationId: (() -> String?)?,
        notificationMessageIntent: Intent?,
        logTag: String,
        callback: ((Boolean) -> Unit)? = null
    ) {
        Timber.tag(logTag).d("UnityPushApi.init")
        val udid = Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        CoroutineScope(pushDispatchers.io).launch {
            val legacyToken = getRegistrationId?.invoke()
            initSetup(
                token = legacyToken?.let { { it } },
                icon16Up = launcherIcon,
                icon21Up = pushIcon,
                startIntent = notificationMessageIntent,
                uriFlags = Intent.URI_INTENT_SCHEME,
                hmsSenderId = "",
                firebaseAppInstanceNameForPushes = "",
                startActivityName = notificationMessageIntent?.component?.className ?: "",
                appUDID = udid,
                isStaging = false,
                language = null,
                notificationIconColor = -1,
                notificationIconColorDark = -1,
                jsonConfig = config,
                dispatcher = pushDispatchers.main,
                trackingSettings = null,
                callback = callback
            )
        }
    }

    /** Stores the config if it is valid. */
    fun saveConfig(json: String) {
        if (configValidator.isConfigValid(json)) appPreferences.saveConfig(json)
    }

    fun updateConfiguration(jsonConfig: () -> String) {
        CoroutineScope(pushDispatchers.io).launch { saveConfiguration(this@UnityPushApi, jsonConfig) }
    }

    /** A changed language is sent to the push API with the subscriptions once a token exists. */
    fun updateLanguage(language: String) {
        CoroutineScope(pushDispatchers.io).launch {
            if (appPreferences.appLanguage == language) return@launch
            appPreferences.appLanguage = language
            if (appPreferences.initialized) pushHandler.get().switchLanguage()
        }
    }

    fun areNotificationsEnabled(): Boolean = playServicesCheck.get().areNotificationsEnabled()

    fun provideSettingsIntent(): Intent = dialogHelper.get().provideSettingsIntent()

    /** The groups the token is subscribed to, as the push API last confirmed them. */
    val subscribedPushGroupsList: List<String>
        get() = pushHandler.get().getPushGroupsList()

    /** All push groups of the config with their subscription state, as one group list. */
    fun requestAllSubscriptionsGroups(callback: (List<List<PushGroupItemSub>>) -> Unit) {
        CoroutineScope(pushDispatchers.io).launch {
            val subscriptions = pushHandler.get().getSubscriptions()
            withContext(pushDispatchers.main) {
                if (subscriptions.isEmpty()) deliverEmptySubscriptionsGroups(callback)
                else deliverSubscriptionsGroups(callback, listOf(subscriptions))
            }
        }
    }

    /** Replaces the token's subscriptions with the given groups. */
    fun setSubscriptions(subscriptions: List<String>, callback: ((Boolean) -> Unit)? = null) {
        CoroutineScope(pushDispatchers.io).launch {
            val result = pushHandler.get().setSubscriptions(subscriptions)
            withContext(pushDispatchers.main) {
                if (callback != null) reportResult(callback, result)
            }
        }
    }

    internal fun clearStyleSettings() = appPreferences.clearStyleSettings()

    internal fun setNotificationSmallIcons(icon16Up: Int, icon21Up: Int) =
        appPreferences.setSmallIcons(icon16Up, icon21Up)

    internal fun setNotificationIconColor(color: Int) {
        appPreferences.notificationIconColor = color
    }

    internal fun setNotificationIconColorDark(color: Int) {
        appPreferences.notificationIconColorDark = color
    }

    /** ProcessLifecycleOwner takes observers on the main thread only. */
    internal suspend fun initLifeCycleOwner() = withContext(pushDispatchers.main) {
        addLifecycleObserver(lifecycleHandler.get())
    }

    /** Before the first answer of the push API, the token counts as subscribed to no group. */
    internal fun setDefaultPushGroupSubscriptionStatus() {
        if (pushHandler.get().getPushGroupsList().isEmpty()) Timber.d("no push group subscriptions yet")
    }
}
