/*
 * Holds compile-time string keys for push notification parameters and Boolean defaults for
 * notification sound and vibration. They sit in a companion object, so callers read them without
 * an instance.
 */
package ch.valneza.unity.push

/**
 * Only the companion carries members, so instances hold nothing.
 */
class UnityPushConfig {
    companion object {
        //param name constants
        const val PARAM_PUSH_ALERT = "push_alert"
        const val PARAM_PUSH_BADGE = "push_badge"
        const val PARAM_PUSH_SOUND = "push_sound"
        const val PARAM_PUSH_RESOURCE_TYPE = "push_resource_type"
        const val PARAM_PUSH_ID = "push_id"
        const val PARAM_STORY_ID = "push_notification_content"
        const val PARAM_STORY_URL = "push_notification_content_url"
        const val PARAM_PUSH_COLLAPSE_KEY = "push_collapse_key"
        //push behaviour defaults
        const val NOTIFICATION_SOUND_DEFAULT_ON = true
        const val NOTIFICATION_VIBRATION_DEFAULT_ON = true

    }
}
