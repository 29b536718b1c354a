/*
 * Decides when a push token must be registered with the backend, and keeps the stored token,
 * registration status and app version in preferences in step with that. The token entry points all
 * go through tokenUseCase. On an IO coroutine, it requires stored config and a non-empty token,
 * runs the entry point's own rule, records the token, then moves subscriptions off any old token.
 * registerToken is the shared sink: it may send APNs settings, registers the token, and on success
 * records it and advances the stored old version. Subscription changes first register the stored
 * token if it differs from the last registered one.
 */
package ch.valneza.unity.push.domain

import ch.valneza.unity.push.data.dispatcher.PushDispatchers
import ch.valneza.unity.push.data.local.PushGroupPreferenceUtils
import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.data.remote.web.token.TokenProvider
import ch.valneza.unity.push.data.repository.ApnsSettingsRepository
import ch.valneza.unity.push.data.repository.TokenSender
import ch.valneza.unity.push.model.PushGroupItemSub
import ch.valneza.unity.push.model.RemoteConfig
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class PushTokenHandler
@Inject
constructor(
    internal val appPreferences: PushPreferenceUtils,
    private val tokenSender: TokenSender,
    private val subscriptionHandler: SubscriptionHandler,
    private val pushGroupPreferences: PushGroupPreferenceUtils,
    private val tokenProvider: TokenProvider,
    private val apnsSettings: ApnsSettingsRepository,
    pushDispatchers: PushDispatchers
) {
    // Every tokenUseCase launch runs here, on the IO dispatcher from PushDispatchers.
    private val coroutineScope = CoroutineScope(pushDispatchers.io)

    // Conditions are checked in order and the first match wins, so a failed previous update forces
    // a send even when every sendToken flag is off.
    private fun isShouldSend(token: String, remoteConfig: RemoteConfig): Boolean {
        if (token.isEmpty()) {
            Timber.d("Empty token")
            return false
        }

        return when {
            !appPreferences.isLastUpdateSuccess -> {
                Timber.d("Failed to update last time")
                true
            }
            // appOldVersion only catches up with appVersion after a successful registration, so a
            // version change keeps triggering until one succeeds.
            remoteConfig.sendToken?.eachAppUpdate == true &&
                appPreferences.appOldVersion != appPreferences.appVersion -> {
                Timber.d("Version changed")
                true
            }
            remoteConfig.sendToken?.eachChange == true && token != appPreferences.pushToken -> {
                Timber.d("Each change")
                true
            }
            else -> {
                Timber.d("No conditions to update token")
                false
            }
        }
    }

    // APNs settings are attempted before registration and are not undone if registration fails. A
    // failure sets isLastUpdateSuccess to false, which makes isShouldSend return true and stops
    // processTokenOnLaunch from skipping next time.
    internal suspend fun registerToken(token: String) {
        sendApnsIfRequired(token)
        val result = tokenSender.registerToken(token)
        if (result) {
            Timber.d("Token registered: $token")
            appPreferences.isLastUpdateSuccess = true
            appPreferences.registeredToken = token
            updateVersion()
        } else {
            Timber.d("Failed to register token: $token")
            appPreferences.isLastUpdateSuccess = false
        }
    }

    // registeredToken is written only on success, so a stored token that never registered is
    // retried here.
    private suspend fun registerTokenIfRequired() {
        if (appPreferences.registeredToken != appPreferences.pushToken) {
            registerToken(appPreferences.pushToken)
        }
    }

    private suspend fun sendApnsIfRequired(token: String) {
        val config = appPreferences.config ?: return

        // The version comparison still sees a change here because updateVersion runs only after
        // registration succeeds.
        if (token.isNotEmpty() &&
            config.sendApnsSettings == true &&
            !config.urlsAndroid?.apnsSettingsUrl.isNullOrEmpty() &&
            (appPreferences.apnsRegisteredToken != token ||
                appPreferences.appOldVersion != appPreferences.appVersion)
        ) {
            sendApnsSettings(token)
        }
    }

    // The rule runs before updateToken, so isShouldSend's eachChange check compares against the
    // previous pushToken. Missing config or an empty token ends the launch without any change to
    // preferences.
    private fun tokenUseCase(token: String, useCaseCallback: UseCaseCallbackAlias) {
        coroutineScope.launch {
            val config = appPreferences.config ?: return@launch

            if (token.isEmpty()) return@launch

            useCaseCallback.invoke(config)

            updateToken(token)

            unsubscribeOldToken()
        }
    }

    // The old token's subscriptions are passed to subscribeTo before the old token is
    // unsubscribed.
    private suspend fun unsubscribeOldToken() {
        val token = appPreferences.pushOldToken
        if (token.isEmpty()) return

        val subscriptions = subscriptionHandler.getSubscriptionsRaw(token)

        if (subscriptionHandler.subscribeTo(subscriptions)) {
            if (subscriptionHandler.unsubscribe(token)) {
                Timber.d("Unregistered token: $token")
            } else {
                Timber.d("Failed to unregister token: $token")
            }
            // Cleared even if unsubscribe failed. If subscribeTo fails, pushOldToken is kept and
            // the move is retried on the next tokenUseCase run.
            appPreferences.pushOldToken = ""
        } else {
            Timber.d("Failed to subscribe token: $token")
        }
    }

    // With A stored, B moves A to pushOldToken and stores B. Passing B again changes nothing, so
    // the old token is not lost.
    private fun updateToken(token: String) {
        if (token != appPreferences.pushToken) {
            appPreferences.pushOldToken = appPreferences.pushToken
            appPreferences.pushToken = token
        }
    }

    private fun updateVersion() {
        if (appPreferences.appOldVersion != appPreferences.appVersion) {
            appPreferences.appOldVersion = appPreferences.appVersion
        }
    }

    fun forceTokenSend(token: String) {
        tokenUseCase(token, object : UseCaseCallbackAlias {
            override suspend fun invoke(remoteConfig: RemoteConfig) {
                if (remoteConfig.sendToken?.allowManual == true) {
                    registerToken(token)
                } else {
                    Timber.d("sendToken.allowManual is false")
                }
            }
        })
    }

    fun getPushGroupsList(): List<String> = pushGroupPreferences.pushGroups ?: emptyList()

    // Registers the stored token unconditionally before fetching, even if it is already
    // registered.
    suspend fun getSubscriptions(): List<PushGroupItemSub> {
        registerToken(appPreferences.pushToken)

        return subscriptionHandler.getSubscriptions()
    }

    fun processNewToken(token: String) {
        tokenUseCase(token, object : UseCaseCallbackAlias {
            override suspend fun invoke(remoteConfig: RemoteConfig) {
                if (isShouldSend(token, remoteConfig)) {
                    registerToken(token)
                }
            }
        })
    }

    // callbackCompleted is not invoked when tokenUseCase returns early for missing config or an
    // empty token.
    fun processTokenOnLaunch(token: String, callbackCompleted: (() -> Unit)? = null) {
        tokenUseCase(token, object : UseCaseCallbackAlias {
            override suspend fun invoke(remoteConfig: RemoteConfig) {
                // A send is skipped only when this is not the first request, the last update
                // succeeded, and neither the eachAppLaunch nor the eachAppUpdate condition
                // applies.
                if (!appPreferences.isFirstTokenUpdateRequest && appPreferences.isLastUpdateSuccess) {
                    val sendEachAppLaunch = remoteConfig.sendToken?.eachAppLaunch == true
                    val sendEachAppUpdate =
                        (
                            remoteConfig.sendToken?.eachAppUpdate == true &&
                                appPreferences.appOldVersion != appPreferences.appVersion
                            )

                    if (!sendEachAppLaunch && !sendEachAppUpdate) {
                        callbackCompleted?.invoke()
                        return
                    }
                }

                registerToken(token)
                callbackCompleted?.invoke()
            }
        })
    }

    // The token comes from the provider's callback, and it is registered without any config flag
    // check.
    fun registerCurrentToken() {
        tokenProvider.getToken { token ->
            tokenUseCase(token, object : UseCaseCallbackAlias {
                override suspend fun invoke(remoteConfig: RemoteConfig) {
                    registerToken(token)
                }
            })
        }
    }

    // apnsRegisteredToken is stored only on success, so sendApnsIfRequired retries a failed token.
    suspend fun sendApnsSettings(token: String): Boolean {
        val result = apnsSettings.sentToken(token)
        if (result) {
            appPreferences.apnsRegisteredToken = token
        }
        return result
    }

    suspend fun setSubscriptions(subscriptions: List<String>): Boolean {
        registerTokenIfRequired()
        return subscriptionHandler.subscribeTo(subscriptions)
    }

    suspend fun subscribeSingle(subscription: String): Boolean {
        registerTokenIfRequired()
        return subscriptionHandler.subscribeSingleTo(subscription)
    }

    suspend fun switchLanguage(): Boolean = subscriptionHandler.switchLanguage()

    suspend fun unsubscribeSingle(subscription: String): Boolean {
        registerTokenIfRequired()
        return subscriptionHandler.unsubscribeSingleTo(subscription)
    }

    fun updateTokenIfRequired(token: String?) {
        if (token == null) return
        // Captured before updateToken overwrites pushToken, because the later comparison needs the
        // old value. The updateToken call inside tokenUseCase then sees no change.
        val previousToken = appPreferences.pushToken
        updateToken(token)
        tokenUseCase(token, object : UseCaseCallbackAlias {
            override suspend fun invoke(remoteConfig: RemoteConfig) {
                if (appPreferences.isFirstTokenUpdateRequest) {
                    Timber.d("Each change")
                    registerToken(token)
                    return
                }

                if (remoteConfig.sendToken?.eachChange != true) return

                if (token == previousToken) return

                Timber.d("Each change")
                registerToken(token)
            }
        })
    }

    // Carries each entry point's send rule into tokenUseCase, which calls it with the stored
    // config.
    interface UseCaseCallbackAlias {
        suspend operator fun invoke(remoteConfig: RemoteConfig)
    }
}
