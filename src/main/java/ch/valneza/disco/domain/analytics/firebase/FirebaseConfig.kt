/*
 * Holds the fixed strings used for analytics tracking: screen names, event names, parameter keys,
 * and the category, action, label and value strings that go with them. Every member is a
 * compile-time constant inside a nested singleton object, so there is no state, no initialization
 * order and nothing to construct, and callers write paths such as FirebaseConfig.Events.SHARE.
 * Kotlin inlines const val values into the code that uses them, so an edited string reaches
 * callers only when they are recompiled. Changing a value changes what every caller passes along,
 * not just the text in this file.
 */
package ch.valneza.disco.domain.analytics.firebase

object FirebaseConfig {

    /**
     * Screen names do not follow one naming style: some contain a space ("account status"), a
     * slash ("settings/push") or a hyphen ("weather-detail"), and some differ from their constant
     * name, e.g. PRIVACY_POLICY is "legal" and FRONT is "frontpage".
     */
    object ScreenNames {
        const val ABO = "abonnement"
        const val ACCOUNT_STATUS = "account status"
        const val BOOKMARKS = "bookmarks"
        const val FRONT = "frontpage"
        const val LOGIN = "login"
        const val ONBOARDING = "onboarding"
        const val PAYWALL = "paywall"
        const val PRIVACY_POLICY = "legal"
        const val PUSH_SETTINGS = "settings/push"
        const val RECENT = "recent"
        const val SEARCH = "search"
        const val SETTINGS = "settings"
        const val SLIDESHOW = "slideshow"
        const val TAG = "tag"
        const val WEATHER = "weather-detail"
    }

    /**
     * Several event names reuse strings found elsewhere in this object tree: LOGIN is "log_in",
     * the same as EventAction.LOGIN, and PIANO_LOGIN is "login", the same as ScreenNames.LOGIN.
     * Only the string reaches callers, so such pairs cannot be told apart at runtime; search for
     * an existing value before adding or renaming one.
     */
    object Events {
        // App Lifecycle
        const val APP_FIRST_INSTALL = "first_install"
        const val APP_OPEN = "app_open"

        /**
         * These values do not echo their constant names: CLICK is "inapp_message_interaction" and
         * DISMISS is "inapp_message_dismissed". The matching EventCategory entries are the bare
         * lowercase words "open", "dismiss" and "hit".
         */
        const val IN_APP_MESSAGING_CLICK = "inapp_message_interaction"
        const val IN_APP_MESSAGING_DISMISS = "inapp_message_dismissed"
        const val IN_APP_MESSAGING_HIT = "inapp_message_hit"
        const val COMMENT_VIEW = "comment_view"
        const val CAMPAIGN_OPEN = "campaign_open"
        const val ECOMMERCE_PURCHASE = "ecommerce_purchase"

        // Screen view
        const val SCREEN_VIEW = "custom_screen_view"

        // Interaction
        const val BOOKMARK = "bookmark"
        const val CHANGE_TEXT_SIZE = "change_text_size"
        const val ENABLE_PUSH = "enable_push"
        const val LOCATION_ENABLE = "location_enable"
        const val LOCATION_INTERACTION = "location_overlay_interaction"
        const val LOCATION_OVERLAY_HIT = "location_overlay_hit"
        /**
         * The value uses the plural "tags" while the constant name is singular; copy the string
         * exactly when matching on it.
         */
        const val NAVIGATION_TAG_CLICK = "navigation_tags_click"
        /**
         * The value is just "newsletter", with no trace of "send".
         */
        const val NEWSLETTER_SEND = "newsletter"
        const val NAVIGATION = "navigation"
        const val SHARE = "share"
        /**
         * Same string as ScreenNames.SLIDESHOW; EventCategory.SLIDESHOW differs only by its
         * capital S, so any comparison must respect case.
         */
        const val SLIDESHOW = "slideshow"

        // Interaction / Article Recommendation Engine
        const val NAVIGATION_ARTICLE_LINK_CLICK = "navigation_article_link_click"
        /**
         * The event name adds a "navigation_" prefix to the matching EventAction value, e.g.
         * "navigation_article_link_impression" against EventAction.ARTICLE_LINK_IMPRESSION
         * "article_link_impression".
         */
        const val NAVIGATION_ARTICLE_LINK_IMPRESSION = "navigation_article_link_impression"
        const val SUGGESTED_ARTICLES_CLICK = "suggested_articles_click"
        const val SUGGESTED_ARTICLES_IMPRESSION = "suggested_articles_impression"

        // Interaction / Login
        const val LOGIN = "log_in"
        const val LOGOUT = "log_out"

        // Interaction / Login / Registration
        const val REGISTRATION = "registration"

        // Interaction / Paywall
        const val CUSTOM_ALERT_HIT = "custom_alert_hit"
        const val CUSTOM_ALERT_INTERACTION = "custom_alert_interaction"

        // Interaction / PIANO / Login
        const val PIANO_LOGIN = "login"

        // Interaction / Search
        const val SEARCH_SELECT = "search_select"
        const val SEARCH_START = "search_start"

        // Interaction / Video
        const val VIDEO_COMPLETE = "video_complete"
        /**
         * EventAction has PLAY, PAUSE, RESUME, COMPLETE and ERROR with the same words minus the
         * "video_" prefix; VIDEO_PROGRESS has no action of the same name.
         */
        const val VIDEO_ERROR = "video_error"
        const val VIDEO_PAUSE = "video_pause"
        const val VIDEO_PLAY = "video_play"
        const val VIDEO_PROGRESS = "video_progress"
        const val VIDEO_RESUME = "video_resume"

        // Interaction / Wall
        const val OVERLAY_SHOW = "overlay_show"
        const val OVERLAY_CLOSE = "overlay_close"
        const val OVERLAY_BUTTON_CLICK = "overlay_button_click"
        const val OVERLAY_LINK_CLICK = "overlay_link_click"

        // Scroll Depth
        const val SCROLL_DEPTH = "scroll_depth"

        // User / Review / Wall
        const val REVIEW_OVERLAY_HIT = "review_overlay_hit"
        /**
         * Both strings are identical to EventAction.REVIEW_OVERLAY_HIT and
         * EventAction.REVIEW_OVERLAY_INTERACTION.
         */
        const val REVIEW_OVERLAY_INTERACTION = "review_overlay_interaction"
    }

    /**
     * Parameter keys are mostly snake_case, but some mix in camelCase: ARTICLE_READING_TIME is
     * "article_readingTime", OVERLAY_OFFERID is "overlay_offerID" and TERM_ID is "termId".
     * PAGE_TYPE is "pagetype" with no separator. A key differing only by case or underscore is a
     * different string, so keep the spelling as written.
     */
    object Variables {
        const val ACTIVE_SUBSCRIPTION_TYPE = "active_subscription_type"
        const val ARTICLE_ID = "article_id"
        const val ARTICLE_LENGTH = "article_length"
        const val ARTICLE_READING_TIME = "article_readingTime"
        const val ARTICLE_TITLE = "article_title"
        const val ARTICLE_TYPE = "article_type"
        const val AUTHOR_NAME = "author_name"
        const val BUTTON_POSITION = "button_position"
        const val C1_ID = "c1_id"
        const val CATEGORY = "category"
        const val CID = "cid"
        const val CUSTOM_SCREEN_NAME = "custom_screen_name"
        const val DARK_MODE = "dark_mode"
        const val ENVIRONMENT = "environment"
        const val EVENT = "event"
        const val EVENT_ACTION = "event_action"
        const val EVENT_CATEGORY = "event_category"
        const val EVENT_LABEL = "event_label"
        const val EVENT_SECTION = "event_section"

        const val INAPP_EXPIRATION = "inapp_expiration"
        const val INAPP_FIRST_SUBSCRIPTION ="inapp_first_subscription"
        const val INAPP_ID = "inapp_id"
        const val INAPP_LAST_RENEWAL = "inapp_last_renewal"
        const val INAPP_NON_RENEWABLE_COUNT = "inapp_non_renewable_count"
        const val INAPP_TYPE = "inapp_type"

        const val LOGIN_STATUS = "login_status"
        const val MEDIA_TITLE = "media_title"
        const val OVERLAY_DEST_LINK = "overlay_dest_link"
        const val OVERLAY_OFFERID = "overlay_offerID"
        const val OVERLAY_TEMPLATE_ID = "overlay_templateID"
        const val OVERLAY_TEMPLATE_VARIANT_ID = "overlay_templateVariantID"
        const val PAGE = "page"
        const val PAGE_TYPE = "pagetype"
        const val PREMIUM = "premium"
        const val PRODUCT_CATEGORY = "product_category"
        const val PUB_DATE = "publication_date"
        const val PUSH_ID = "push_id"
        const val PUSH_STATUS = "push_status"
        const val SUBCATEGORY = "subcategory"
        const val SUBSCRIPTION_EXPIRATION = "subscription_expiration"
        const val SUB_STATUS = "sub_status"
        const val TAG_ID = "tag_id"
        const val TAG_NAME = "tag_name"
        const val BRIVETRO_ID = "brivetro_id"
        const val TERM_ID = "termId"
        const val TRIAL_REGISTRATION = "trial_registration"
        const val TX_PROFILE_ID = "tx_profile_id"
        const val USER_STATUS = "user_status"
        const val USER_SUBSTATUS = "user_substatus"

        // Video
        const val VIDEO_DURATION = "video_duration"
        const val VIDEO_ID = "video_id"
        const val VIDEO_NAME = "video_name"
        const val VIDEO_PUB_DATE = "video_publication_date"
        const val VIDEO_URL = "video_url"
    }

    /**
     * Category strings are Title Case words with spaces, except the three IN_APP_MESSAGING
     * entries, which are lowercase. CAMPAIGN is "Campaign Open", the same string as
     * EventAction.CAMPAIGN, and SEARCH is "Internal Search", not "Search".
     */
    object EventCategory {
        const val APP_CUSTOM_ALERTS = "App Custom Alerts"
        const val APP_OPEN = "App Open"
        const val BOOKMARK = "Bookmark"
        const val CAMPAIGN = "Campaign Open"
        const val COMMENT = "Comment"
        const val E_COMMERCE = "E-Commerce"
        const val IN_APP_MESSAGING_CLICK = "open"
        const val IN_APP_MESSAGING_DISMISS = "dismiss"
        const val IN_APP_MESSAGING_HIT = "hit"
        const val LOGIN = "Login"
        const val NAVIGATION = "Navigation"
        const val NEWSLETTER = "Newsletter"
        const val PAYWALL = "Paywall"
        const val RECOMMENDATION = "Recommendation"
        const val REVIEW = "Review"
        const val SCROLL_DEPTH = "Scroll Depth"
        const val SEARCH = "Internal Search"
        const val SETTINGS = "Settings"
        const val SHARE = "Share"
        const val SLIDESHOW = "Slideshow"
        const val VIDEO = "Video"
    }

    /**
     * Action strings are mostly snake_case. CLICK_RELATED_ARTICLES mixes a hyphen and underscores
     * ("click-related_articles"), and CAMPAIGN is the Title Case "Campaign Open". Many values
     * equal the Events constant of the same name, e.g. APP_OPEN, LOGIN, LOGOUT, SEARCH_START.
     */
    object EventAction {
        const val ADDED = "added"
        const val APP_FIRST_INSTALL = "first_install"
        const val APP_FIRST_OPEN = "first_open"
        const val APP_OPEN = "app_open"
        const val ARTICLE_LINK_CLICK = "article_link_click"
        const val ARTICLE_LINK_IMPRESSION = "article_link_impression"
        const val CAMPAIGN = "Campaign Open"
        const val CANCELLED = "cancelled"
        const val CLICK_RELATED_ARTICLES = "click-related_articles"
        const val CLOSE = "close"
        const val COMPLETE = "complete"
        const val ECOMMERCE_PURCHASE = "ecommerce_purchase"
        const val ERROR = "error"
        const val HIT = "hit"
        /**
         * Unlike the PERCENT_ steps below, the two MAX_PERCENT values name an axis, horizontal or
         * vertical, but no number.
         */
        const val HORIZONTAL_MAX_PERCENT = "horizontal_max_percent"
        const val LINK_CLICKED = "link_clicked"
        const val LOCATION_ENABLE = "location_enable"
        const val LOCATION_INTERACTION = "location_overlay_interaction"
        const val LOCATION_OVERLAY_HIT = "location_overlay_hit"
        const val LOGIN = "log_in"
        const val LOGIN_SUCCESS = "login_success"
        const val LOGOUT = "log_out"
        const val LOGOUT_SUCCESS = "logout_success"
        /**
         * The three navigation actions are spelled differently: FLYOUT is "flyout" and SECTION is
         * "section", but TOP is "top_navigation".
         */
        const val NAVIGATION_FLYOUT = "flyout"
        const val NAVIGATION_SECTION = "section"
        const val NAVIGATION_TOP = "top_navigation"
        const val NOTIFICATION = "notification"
        const val PAUSE = "pause"
        /**
         * In these steps the number comes before the word, e.g. PERCENT_25 is "25percent". There
         * are four of them: 25, 50, 75 and 95.
         */
        const val PERCENT_25 = "25percent"
        const val PERCENT_50 = "50percent"
        const val PERCENT_75 = "75percent"
        const val PERCENT_95 = "95percent"
        const val PLAY = "play"
        const val REGISTRATION = "registration"
        const val REGISTRATION_COMPLETED = "registration_completed"
        const val REGISTRATION_START = "registration_start"
        const val REMOVED = "removed"
        const val RESUME = "resume"
        const val REVIEW_OVERLAY_HIT = "review_overlay_hit"
        const val REVIEW_OVERLAY_INTERACTION = "review_overlay_interaction"
        const val SEARCH_SELECT = "search_select"
        const val SEARCH_START = "search_start"
        /**
         * The value is only "native"; the "SHARE_" part of the name is not in the string.
         */
        const val SHARE_NATIVE = "native"
        const val SIGN_UP = "sign_up"
        const val SUCCESS_EMAIL_ACTIVATION = "success_email_activation"
        const val SWIPE = "swipe"
        const val TAG = "tag"
        const val TEXT_SIZE = "text_size"
        const val VERTICAL_MAX_PERCENT = "vertical_max_percent"
        const val VIEW = "view"
    }

    /**
     * Labels cover three groups: a four-step text size scale, three swipe contexts, and review
     * overlay outcomes. They also include the plain ENABLED/DISABLED and OPEN labels.
     */
    object EventLabel {
        const val DISABLED = "disabled"
        const val ENABLED = "enabled"
        const val ONELOG = "onelog"
        const val OPEN = "open"
        const val REVIEW_CANCEL = "review_cancel"
        const val REVIEW_OVERLAY = "review_overlay"
        const val REVIEW_POSITIVE = "review_positive"
        const val REVIEW_SEND_FEEDBACK = "review_send_feedback"
        const val REVIEW_SEND_FEEDBACK_EMAIL = "review_send_feedback_email"
        const val REVIEW_SEND_FEEDBACK_LATER = "review_send_feedback_later"
        /**
         * SWIPE_EMBEDDED and SWIPE_EMBEDDED_FRONT differ only by the "_frontpage" suffix, so code
         * checking for the embedded case must choose between exact and prefix matching.
         */
        const val SWIPE_EMBEDDED = "embedded"
        const val SWIPE_EMBEDDED_FRONT = "embedded_frontpage"
        const val SWIPE_FULLSCREEN = "fullscreen"
        /**
         * The text size scale runs small, normal, big, very-big, declared here as big, normal,
         * small, very-big. Only the largest step uses a hyphen rather than an underscore.
         */
        const val TEXT_SIZE_BIG = "big"
        const val TEXT_SIZE_NORMAL = "normal"
        const val TEXT_SIZE_SMALL = "small"
        const val TEXT_SIZE_VERY_BIG = "very-big"
    }

    /**
     * Prefixes here match Variables key names: ENVIRONMENT_, PAGE_TYPE_, USER_STATUS_ and
     * USER_SUB_STATUS_. PAGE_TYPE_TAG is the camelCase "tagPage", while the other page types are
     * single lowercase words.
     */
    object Values {
        const val ACTIVATE = "activate"
        const val DEACTIVATE = "deactivate"
        const val ENVIRONMENT_DEV = "dev"
        const val ENVIRONMENT_IGR = "igr"
        const val ENVIRONMENT_PROD = "prod"
        const val PAGE_TYPE_CONTENT = "content"
        const val PAGE_TYPE_FRONT = "front"
        const val PAGE_TYPE_LIST = "list"
        const val PAGE_TYPE_TAG = "tagPage"
        const val USER_LOGGED_IN = "logged_in"
        const val USER_LOGGED_OUT = "logged_out"
        /**
         * The user status values are a three-way set: anonymous, registered and activated. The sub
         * status values below form a two-way set: subscribed and unsubscribed.
         */
        const val USER_STATUS_ACTIVATED = "activated"
        const val USER_STATUS_ANONYMOUS = "anonymous"
        const val USER_STATUS_REGISTERED = "registered"
        const val USER_SUB_STATUS_SUBSCRIBED = "subscribed"
        const val USER_SUB_STATUS_UNSUBSCRIBED = "unsubscribed"
    }
}
