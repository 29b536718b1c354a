package ch.valneza.unity.firebase.events.config

/**
 * The names a remote-config predicate may use; each is bound to its current value before the
 * predicate is evaluated (see LocalAppEventsUtils.getParameterForEvent).
 */
object LocalAppEvents {
    val events = listOf(
        "app_open",
        "app_open_after_update",
        "install_date",
        "lastOpen_date",
        "date",
        "count_app_opened_last_week",
        "count_app_opened_last_month",
        "app_version_code",
        "login",
        "push_subscribed",
        "push_status",
        "last_push_settings_update",
        "location_permission_level",
        "testerOnly",
        "user_force_logout",
        "inapp_non_renewable_count",
        "inapp_id",
        "inapp_type",
        "inapp_expiration",
        "inapp_first_subscription",
        "inapp_last_renewal",
        "count_article_read",
        "count_shares",
        "count_abopage",
        "count_aboPlus_hits",
    )
}
