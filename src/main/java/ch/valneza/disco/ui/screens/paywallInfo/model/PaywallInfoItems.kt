package ch.valneza.disco.ui.screens.paywallInfo.model

/** A row of the paywall info (account) screen; PaywallInfoAdapter picks the holder by subclass. */
sealed class PaywallInfoItem

/** The logged-in user: the name when known, else the e-mail. */
data class PaywallUserInfoItem(val firstName: String?, val lastName: String?, val email: String?) : PaywallInfoItem()

data class PaywallInfoHeaderItem(val text: String?) : PaywallInfoItem()

data class PaywallInfoEmptySpaceItem(val heightInDp: Int) : PaywallInfoItem()

/** A row that opens a page of the account, the subscription or the customer card. */
data class PaywallInfoLinkItem(val text: String?, val type: PaywallInfoLinkType) : PaywallInfoItem()

/** The logout button. */
data class PaywallInfoButtonItem(val text: String?) : PaywallInfoItem()

enum class PaywallInfoLinkType { MY_ACCOUNT, SUBSCRIPTION, CUSTOMER_CARD, CUSTOMER_CARD_OFFERS }
