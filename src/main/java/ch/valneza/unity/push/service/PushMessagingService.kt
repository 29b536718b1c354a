/*
 * Connects a push library listener to the app's notification and token handling. onCreate must run
 * before messages or tokens arrive, because it injects the lateinit handlers. Each message passes
 * through the interceptor before it can reach the notification handler.
 */
package ch.valneza.unity.push.service

import android.content.Context

import ch.valneza.push.MswPushService
import ch.valneza.push.MswPushServiceListener
import ch.valneza.push.MswRemoteMessage
import ch.valneza.unity.push.RemoteMessageInterceptorProvider
import ch.valneza.unity.push.RemoteMessagesInterceptor
import ch.valneza.unity.push.data.remote.web.token.TokenProvider
import ch.valneza.unity.push.di.components.local.DaggerPushComponents
import ch.valneza.unity.push.di.modules.local.MainModule
import ch.valneza.unity.push.domain.PushTokenHandler
import ch.valneza.unity.push.domain.notification.NotificationHandler

import javax.inject.Inject

import timber.log.Timber

class PushMessagingService : MswPushServiceListener {

	@Inject
	lateinit var notificationHandler: NotificationHandler
	@Inject
	lateinit var tokenHandler: PushTokenHandler
	@Inject
	lateinit var tokenProvider: TokenProvider
	var remoteMessagesInterceptor: RemoteMessagesInterceptor

	init {
		MswPushService.addListener(this)
		// Default interceptor: lets every message through to the notification handler
		remoteMessagesInterceptor = object : RemoteMessagesInterceptor {
			override fun handleMessage(remoteMessage: MswRemoteMessage?): Boolean = false
		}
	}

	override fun onCreate(context: Context) {
		DaggerPushComponents.builder().apply {
			// The application supplies the interceptor only if it implements the provider
			// interface; otherwise the pass-through default from init stays.
			if (context.applicationContext is RemoteMessageInterceptorProvider) {
				remoteMessagesInterceptor = (context.applicationContext as RemoteMessageInterceptorProvider)
						.provideRemoteMessagesInterceptor()
			}
			mainModule(MainModule(context.applicationContext))
			build()
				.injectTo(this@PushMessagingService)
		}
	}

	override fun onMessageReceived(remoteMessage: MswRemoteMessage?) {
		Timber.d("PushMessagingService.onMessageReceived")
		// A true result means the interceptor consumed the message, so the notification handler
		// never sees it.
		if (remoteMessagesInterceptor.handleMessage(remoteMessage)) {
			return
		}
		notificationHandler.processMessage(remoteMessage)
	}

	override fun onNewToken(token: String?, isHms: Boolean) {
		// HMS tokens are used directly and skipped when null. Otherwise the given token is
		// ignored, and the token provider's callback supplies the one forwarded to the handler.
		if (isHms) {
			token?.let { tokenHandler.processNewToken(it) }
		} else {
			tokenProvider.getToken {
				tokenHandler.processNewToken(it)
			}
		}
	}
}
