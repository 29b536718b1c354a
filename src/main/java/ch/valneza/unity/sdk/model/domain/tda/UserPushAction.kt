package ch.valneza.unity.sdk.model.domain.tda

/**
 * How a push brought the reader into the app, with the name the tracking sends.
 */
enum class UserPushAction(val title: String) {
    APP_START_PUSH("app_start_push"),
    APP_RESUME_PUSH("app_resume_push")
}
