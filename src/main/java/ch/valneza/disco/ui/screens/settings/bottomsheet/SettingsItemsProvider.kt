/*
 * Builds the ordered rows for the account settings sheet and for the general settings screen as
 * RefinedSettings lists, with titles taken from the activity's string resources. The logged-in and
 * logged-out builders each add their own leading rows and then share a common tail from
 * addDefaultListItems. The logged-in list also opens with a name header built from OIDC user data
 * and closes with a logout row. Rows are chosen from UserStatusProvider flags read at call time,
 * so each call returns a new list reflecting the state at that moment.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet

import androidx.fragment.app.FragmentActivity
import ch.valneza.disco.R
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.RefinedSettings
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.SettingsType
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.settings.misc.utils.UnitySettingsPreferenceUtils
import javax.inject.Inject

class SettingsItemsProvider
@Inject
constructor(
    val activity: FragmentActivity,
    val userStatusProvider: UserStatusProvider,
    val oidcLoginController: OIDCLoginController,
    val pianoEntitlementController: PianoEntitlementController,
    val preferenceUtils: UnitySettingsPreferenceUtils,
) {


    // Appends the rows shared by both account lists in a fixed order: subscription management if
    // it applies, then newsletter, customer card if it applies, bookmarks, settings and contacts.
    private fun addDefaultListItems(list: MutableList<RefinedSettings>) {
        // Only an in-app subscriber who is not logged in, according to UserStatusProvider, gets
        // the subscription management row.
        if (userStatusProvider.isInAppSubscription && !userStatusProvider.isUserLoggedIn) {
            list.add(RefinedSettings.SettingsItem(
                    title = activity.getString(R.string.ManageSubscriptions),
                    icon = R.drawable.ic_subscription_settings,
                    type = SettingsType.SUBSCRIPTION_INFO,
                    rightIcon = R.drawable.ic_arrow_refer
            ))
        }
        list.add(RefinedSettings.SettingsItem(
                title = activity.getString(R.string.Newsletter),
                icon = R.drawable.ic_newsletter,
                type = SettingsType.NEWSLETTER,
                rightIcon = R.drawable.ic_arrow_refer
        ))
        // The customer card needs a login plus either an in-app or a web subscription; a logged-in
        // user with neither gets no card.
        if ((userStatusProvider.isUserLoggedIn && (userStatusProvider.isInAppSubscription || userStatusProvider.isUserWebSubscriber))) {
            list.add(RefinedSettings.SettingsItem(
                    title = activity.getString(R.string.UserCard),
                    icon = R.drawable.ic_customer_card,
                    type = SettingsType.CUSTOMER_CARD,
                    rightIcon = R.drawable.ic_arrow_refer
            ))
        }
        list.add(RefinedSettings.SettingsItem(
                title = activity.getString(R.string.UserBookmarks),
                icon = R.drawable.ic_bookmark,
                type = SettingsType.BOOKMARKS
        ))
        list.add(RefinedSettings.SettingsItem(
                title = activity.getString(R.string.Settings),
                icon = R.drawable.ic_settings,
                type = SettingsType.SETTINGS
        ))
        list.add(RefinedSettings.SettingsItem(
                title = activity.getString(R.string.ContactScreenTitle),
                icon = R.drawable.ic_contact,
                type = SettingsType.CONTACTS))
    }


    // Picks the header text in this order: first plus last name, then last name alone, then first
    // name alone, then email, then an empty string. It also returns empty when there is no OIDC
    // data at all.
    private fun getDisplayedName(): String {
        val oidcData = oidcLoginController.oidcUserData ?: return ""
        var userEntitlement = ""
        val firstName = oidcData.firstName?.trim()
        val lastName = oidcData.lastName?.trim()
        // Email is trimmed but not checked for blank, so a whitespace-only email trims to an empty
        // string and that is returned.
        val email = oidcData.email?.trim()
        when {
            // Names are trimmed before the blank checks, so whitespace-only counts as missing; for
            // example first "A" with last " B " gives "A B", and first "A" with last "  " gives
            // "A".
            firstName.isNullOrBlank().not() && lastName.isNullOrBlank().not() -> {
                userEntitlement = "$firstName $lastName"
            }
            lastName.isNullOrBlank().not() -> {
                userEntitlement = "$lastName"
            }
            firstName.isNullOrBlank().not() -> {
                userEntitlement = firstName.toString()
            }
            else -> {
                userEntitlement = email ?: ""
            }
        }

        return userEntitlement
    }

    // Row order is header, optional purchase promotion, detailed item, the shared rows, and logout
    // last.
    fun getLoggedInUserStatus(): List<RefinedSettings> = mutableListOf<RefinedSettings>().apply {
        val displayedName = getDisplayedName()
        add(RefinedSettings.SettingsHeaderItem(title = displayedName))
        // The purchase promotion appears only when the user has neither in-app access nor a web
        // subscription.
        if (userStatusProvider.isHaveInAppAccess.not() && userStatusProvider.isUserWebSubscriber.not()) {
            add(
                RefinedSettings.SettingsInfoWithButtonItem(
                    title = activity.getString(R.string.AuthAboPromotionBoxTitle),
                    description = activity.getString(R.string.AuthAboPromotionBoxDescription),
                    actionTitle = activity.getString(R.string.AuthAboPromotionBoxButton),
                    type = SettingsType.OPEN_ABO
                )
            )
        }
        add(RefinedSettings.SettingsDetailedItem)
        addDefaultListItems(this)
        add(RefinedSettings.SettingsLogoutItem)
    }

    fun getNotLoggedInAccountStatus(): List<RefinedSettings> = mutableListOf<RefinedSettings>().apply {
        // Without in-app access, the list starts with a main login row followed by a purchase
        // promotion. With access there is no login row; instead a promotion box offers login, its
        // button carrying type LOGIN.
        if (userStatusProvider.isHaveInAppAccess.not()) {
            add(RefinedSettings.SettingsItem(
                    title = activity.getString(R.string.Login),
                    icon = R.drawable.ic_login,
                    type = SettingsType.LOGIN,
                    isMain = true
            ))
        }
        if (userStatusProvider.isHaveInAppAccess.not()) {
            add(
                RefinedSettings.SettingsInfoWithButtonItem(
                    title = activity.getString(R.string.AboPromotionBoxTitle),
                    description = activity.getString(R.string.AboPromotionBoxDescription),
                    actionTitle = activity.getString(R.string.AboPromotionBoxButton),
                    type = SettingsType.OPEN_ABO
                )
            )
        } else {
            // Within the access case, an in-app subscription gets one description and any other
            // access gets the Daypass description string.
            val description=if (userStatusProvider.isInAppSubscription)
                activity.getString(R.string.AuthPromotionBoxDescription) else activity.getString(R.string.AuthPromotionDaypassBoxDescription)
            add(
                RefinedSettings.SettingsInfoWithButtonItem(
                    title = activity.getString(R.string.AuthPromotionBoxTitle),
                    description = description,
                    actionTitle = activity.getString(R.string.AuthPromotionBoxButton),
                    type = SettingsType.LOGIN
                )
            )
        }
        addDefaultListItems(this)
    }

    // Builds the general settings screen: a big header, a hidden settings row only when the stored
    // preference flag is set, then push groups and font size.
    fun getSettingScreenInfo(): List<RefinedSettings> = mutableListOf<RefinedSettings>().apply {
        add(RefinedSettings.SettingsBigHeaderItem(title = activity.getString(R.string.Settings)))
        // This row is gated on a stored preference rather than on any user status flag.
        if (preferenceUtils.isHiddenSettingsShown) {
            add(
                RefinedSettings.SettingsItem(
                    title = activity.getString(R.string.HiddenSettings),
                    type = SettingsType.HIDDEN_SETTINGS,
                    icon = R.drawable.ic_home
                )
            )
        }
        add(
            RefinedSettings.SettingsItem(
                title = activity.getString(R.string.PushGroups),
                type = SettingsType.PUSH,
                icon = R.drawable.ic_pushnotifications
            )
        )
        add(
            RefinedSettings.SettingsItem(
                title = activity.getString(R.string.FontSize),
                type = SettingsType.FONT_SIZE,
                icon = R.drawable.ic_font_size
            )
        )

    }

}
