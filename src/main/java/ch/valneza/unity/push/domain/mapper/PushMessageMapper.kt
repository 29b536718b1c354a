/*
 * Turns an incoming remote message into a NotificationVo. Messages without a data map take title
 * and body from the notification part only. Messages with data read known keys with fallbacks,
 * then flatten every data entry into dotted string keys in dynamicValues.
 */
package ch.valneza.unity.push.domain.mapper

import ch.valneza.push.MswRemoteMessage
import ch.valneza.unity.push.model.NotificationVo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class PushMessageMapper @Inject constructor(private var gson: Gson) {
    // Flattens nested values into dotted keys, e.g. "outer.inner"
    private fun mapDynamicParams(map: Map<String, Any>, suffix: String = ""): Map<String, String> {
        // Each value is tried as a JSON object and recursed into with its key as prefix. A value
        // that is not an object makes fromJson throw, so it is stored as a plain string; e.g.
        // {"outer":{"inner":1}} gives "outer.inner" = "1.0", since Gson reads the number as a
        // Double.
        val result = HashMap<String, String>()
        val type = object : TypeToken<Map<String, Any>>() {}.type
        for ((key, value) in map) {
            try {
                val s = if (value is Map<*, *>) gson.toJson(value) else value.toString()
                val map: Map<String, Any> = gson.fromJson(s, type)
                result.putAll(mapDynamicParams(map, "$suffix$key."))
            } catch (e: Exception) {
                result[suffix + key] = value.toString()
            }
        }
        return result
    }

    fun mapTo(remoteMessage: MswRemoteMessage?): NotificationVo {
        val vo = NotificationVo()
        val map = remoteMessage?.data
        vo.collapseKey = remoteMessage?.notification?.collapseKey
        // A null or empty data map marks this as a plain notification and skips every data key
        // below.
        if (map == null || map.isEmpty()) {
            vo.dataNotification = false
            if (remoteMessage != null) {
                val notification = remoteMessage.notification
                if (notification != null) {
                    vo.title = notification.title ?: ""
                    vo.body = notification.body ?: ""
                }
            }
            return vo
        }
        vo.dataNotification = true
        try {
            // A missing or non-numeric value falls back to 0, the same as for rich and badge.
            vo.track = map["t"]?.toInt() ?: 0
        } catch (e: NumberFormatException) {
            vo.track = 0
        }
        try {
            vo.rich = map["rich"]?.toInt() ?: 0
        } catch (e: NumberFormatException) {
            vo.rich = 0
        }
        try {
            vo.badge = map["badge"]?.toInt() ?: 0
        } catch (e: NumberFormatException) {
            vo.badge = 0
        }
        vo.storyId = map["story_id"] ?: ""
        vo.pushId = map["pushID"] ?: ""
        vo.resourceType = map["resourceType"] ?: ""

        // Only keys that are present overwrite the defaults in the NotificationVo.
        if (map.containsKey("alert"))
            vo.alert = map["alert"] ?: ""
        if (map.containsKey("title"))
            vo.title = map["title"] ?: ""
        // When both keys are present, "img" wins over "image_url".
        if (map.containsKey("img"))
            vo.imageUrl = map["img"]
        else if (map.containsKey("image_url"))
            vo.imageUrl = map["image_url"]
        // Without an alert, the notification's title and body replace any title from the data.
        if (vo.alert.isEmpty() && remoteMessage?.notification != null) {
            vo.title = remoteMessage.notification!!.title ?: ""
            vo.body = remoteMessage.notification!!.body ?: ""
        }
        // A non-numeric timestamp becomes null, which PushMessageValidator treats as never
        // expired.
        vo.timestamp = map["timestamp"]?.toLongOrNull()
        // Every data entry is copied, including keys already mapped above.
        vo.dynamicValues.putAll(mapDynamicParams(map))
        return vo
    }
}
