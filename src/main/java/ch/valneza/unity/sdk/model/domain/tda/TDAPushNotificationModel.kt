package ch.valneza.unity.sdk.model.domain.tda

/**
 * A push the reader opened, and whether it started or resumed the app.
 */
class TDAPushNotificationModel(
    val pushId: Int?,
    articleId: String?,
    val text: String?,
    userPushAction: UserPushAction,
    val resourceType: String?,
) {
    val storyId: String? = articleId
    val userAction: UserPushAction = userPushAction
    var collapseKey: String? = null
    var sound: Int? = null
    var badge: Int? = null
}
