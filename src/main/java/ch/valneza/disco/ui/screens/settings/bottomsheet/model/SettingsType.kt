/*
 * Lists the kinds of settings rows; SettingsItem and SettingsInfoWithButtonItem each carry one.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.model

enum class SettingsType {
    BOOKMARKS,
    SETTINGS,
    CONTACTS,
    LOGIN,
    PUSH,
    FONT_SIZE,
    OPEN_ABO,
    HIDDEN_SETTINGS,
    ABO_DETAILS,
    LOGOUT,
    SUBSCRIPTION_INFO,
    NEWSLETTER,
    CUSTOMER_CARD
}
