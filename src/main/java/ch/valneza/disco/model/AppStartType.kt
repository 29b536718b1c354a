package ch.valneza.disco.model

/**
 * How the app was opened; the title is the app_open event label. A push start carries its payload.
 */
enum class AppStartType(val title: String) {
    APP_START("app_start"),
    APP_START_PUSH("app_start_push"),
    APP_RESUME_PUSH("app_resume_push"),
    APP_START_CUSTOM_URL("app_start_custom_url"),
    APP_RESUME_CUSTOM_URL("app_resume_custom_url"),
    APP_RESUME_BACKGROUND("app_resume_background");

    var pushPayload: PushPayload? = null
}
