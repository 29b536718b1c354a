package ch.valneza.unity.push.model

/** A push message as the library reads it (see PushMessageMapper). */
class NotificationVo {
    var collapseKey: String? = null
    var dataNotification: Boolean = false
    var title: String = ""
    var body: String = ""
    var alert: String = ""
    var track: Int = 0
    var rich: Int = 0
    var badge: Int = 0
    var storyId: String = ""
    var pushId: String = ""
    var resourceType: String = ""
    var imageUrl: String? = null
    /** Seconds since the epoch. */
    var timestamp: Long? = null
    val dynamicValues: HashMap<String, String> = HashMap()
}
