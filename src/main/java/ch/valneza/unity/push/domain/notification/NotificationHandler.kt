/*
 * Shows a notification for an incoming push message and then starts that message's tracking calls.
 * processMessage validates the raw message, maps it to a NotificationVo and validates the result
 * again before anything is shown. showNotification creates the channel, the tap intent and the
 * notification. track then sends the HTTP requests that TrackingPreferenceUtils lists for the
 * message on the io dispatcher. Tracking is requested only once showNotification has returned, and
 * the launch does not block the caller.
 */
package ch.valneza.unity.push.domain.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import ch.valneza.push.MswRemoteMessage
import ch.valneza.unity.push.UnityPushConfig
import ch.valneza.unity.push.data.dispatcher.PushDispatchers
import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.data.local.TrackingPreferenceUtils
import ch.valneza.unity.push.data.utils.AppInfoHelper
import ch.valneza.unity.push.domain.mapper.PushMessageMapper
import ch.valneza.unity.push.domain.utils.PushMessageValidator
import ch.valneza.unity.push.model.NotificationVo
import ch.valneza.unity.push.model.TrackRequest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

/**
 * Turns a push message into a notification that opens the app's start intent with the push
 * extras (story id, push id, alert, resource type), and makes the configured tracking calls.
 */
class NotificationHandler @Inject constructor(
    private val context: Context,
    private val validator: PushMessageValidator,
    private val mapper: PushMessageMapper,
    private val channelBuilder: ChannelBuilder,
    private val config: PushPreferenceUtils,
    private val trackingPrefs: TrackingPreferenceUtils,
    private val appInfo: AppInfoHelper,
    private val client: OkHttpClient,
    private val dispatchers: PushDispatchers
) {
    fun processMessage(remoteMessage: MswRemoteMessage?) {
        // The raw message is checked first so the mapper never sees a message the validator
        // rejects. The mapped vo is checked again by the NotificationVo overload, and a rejection
        // there is logged.
        if (!validator.validateMessage(remoteMessage)) return
        val vo = mapper.mapTo(remoteMessage)
        if (!validator.validateMessage(vo)) {
            Timber.d("push message dropped: no content or too old")
            return
        }
        showNotification(vo)
        track(trackingPrefs.getRequestList(vo))
    }

    private fun startIntent(vo: NotificationVo): Intent {
        // The configured start intent URI is parsed with the configured flags. A parse failure
        // falls back, like a missing URI, to the package's launch intent, and then to an empty
        // Intent if the package has none.
        val intent = config.startIntent?.let {
            try {
                Intent.parseUri(it, config.startIntentFlags)
            } catch (e: Exception) {
                null
            }
        } ?: context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        // The story id extra is left out when it is empty, while the other extras are always put,
        // even when empty. The alert extra falls back to the body, the same as the notification
        // text.
        if (vo.storyId.isNotEmpty()) intent.putExtra(UnityPushConfig.PARAM_STORY_ID, vo.storyId)
        intent.putExtra(UnityPushConfig.PARAM_PUSH_ID, vo.pushId)
            .putExtra(UnityPushConfig.PARAM_PUSH_ALERT, vo.alert.ifEmpty { vo.body })
            .putExtra(UnityPushConfig.PARAM_PUSH_RESOURCE_TYPE, vo.resourceType)
            .putExtra(UnityPushConfig.PARAM_PUSH_BADGE, vo.badge)
            .putExtra(UnityPushConfig.PARAM_PUSH_COLLAPSE_KEY, vo.collapseKey)
        return intent
    }

    private fun showNotification(vo: NotificationVo) {
        channelBuilder.createNotificationChannel()
        // One notification per push: a push with the same collapse key (or id) replaces it.
        val id = (vo.collapseKey ?: vo.pushId.ifEmpty { vo.storyId + vo.alert + vo.body }).hashCode()
        val text = vo.alert.ifEmpty { vo.body }
        val pendingIntent = PendingIntent.getActivity(
            context, id, startIntent(vo),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // A configured icon of 0 counts as unset, and then the app's own icon is used.
        val icon = config.smallIcon21Up.takeIf { it != 0 } ?: context.applicationInfo.icon
        val builder = NotificationCompat.Builder(context, channelBuilder.getChannelId())
            .setSmallIcon(icon)
            .setContentTitle(vo.title.ifEmpty { appInfo.getApplicationName() })
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
        // -1 counts as no color set. Badge values of zero or less are not shown.
        if (config.notificationIconColor != -1) builder.setColor(config.notificationIconColor)
        if (vo.badge > 0) builder.setNumber(vo.badge)
        NotificationManagerCompat.from(context).notify(id, builder.build())
    }

    private fun track(requests: List<TrackRequest>) {
        if (requests.isEmpty()) return
        // Each message gets a new scope on the io dispatcher that is tied to no lifecycle, so the
        // calls continue after processMessage returns. Requests run one after another, and a
        // failing one is logged without stopping the rest.
        CoroutineScope(dispatchers.io).launch {
            requests.forEach { request ->
                try {
                    val builder = Request.Builder()
                    request.headers.forEach { (name, value) -> builder.addHeader(name, value) }
                    // Any type other than POST, ignoring case, is sent as GET with the params as
                    // query parameters. A POST sends the params as a form body to the URL as
                    // given.
                    if (request.requestType.equals("POST", ignoreCase = true)) {
                        val body = FormBody.Builder()
                        request.params.forEach { (name, value) -> body.add(name, value) }
                        builder.url(request.url).post(body.build())
                    } else {
                        // A URL that OkHttp cannot parse skips only this request: return@forEach
                        // moves on to the next one.
                        val url = request.url.toHttpUrlOrNull()?.newBuilder() ?: return@forEach
                        request.params.forEach { (name, value) -> url.addQueryParameter(name, value) }
                        builder.url(url.build())
                    }
                    // The response is closed unread; only making the call matters here.
                    client.newCall(builder.build()).execute().close()
                } catch (e: Exception) {
                    Timber.d(e, "push tracking call failed")
                }
            }
        }
    }
}
