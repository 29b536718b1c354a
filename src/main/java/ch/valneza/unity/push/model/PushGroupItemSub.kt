package ch.valneza.unity.push.model

/** A push group together with whether the current token is subscribed to it. */
class PushGroupItemSub : PushGroupItem() {
    var isSubscribed: Boolean = false
}
