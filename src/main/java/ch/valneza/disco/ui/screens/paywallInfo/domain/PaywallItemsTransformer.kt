/*
 * Produces the paywall info rows in a fixed order, based on the user the paywall manager holds at
 * call time. It keeps no state, so each call returns a fresh list.
 */
package ch.valneza.disco.ui.screens.paywallInfo.domain

import ch.valneza.disco.R
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoButtonItem
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoEmptySpaceItem
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoHeaderItem
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoItem
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoLinkItem
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoLinkType
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallUserInfoItem
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.paywall.config.UserProfileTargetConfig
import ch.valneza.unity.paywall.domain.PaywallManager
import javax.inject.Inject

/**
 * Builds the rows of the paywall info screen from the current paywall user: who is logged in,
 * the account, subscription and customer card links, and logout. Without a user only the header
 * and the account links show.
 */
class PaywallItemsTransformer @Inject constructor(
    private val stringProvider: StringProvider,
    private val paywallManager: PaywallManager,
    private val userProfileTargetConfig: UserProfileTargetConfig
) {

    fun getItems(): List<PaywallInfoItem> = mutableListOf<PaywallInfoItem>().apply {
        // Read once, so the user row and the logout rows are decided from the same user.
        val user = paywallManager.currentPaywallUser
        add(PaywallInfoHeaderItem(stringProvider.getString(R.string.PaywallInfoTitle)))
        user?.let { add(PaywallUserInfoItem(it.firstName, it.lastName, it.email)) }
        add(PaywallInfoEmptySpaceItem(SPACE_DP))
        add(PaywallInfoLinkItem(
            String.format(stringProvider.getString(R.string.Zum_Konto), stringProvider.getString(R.string.app_name)),
            PaywallInfoLinkType.MY_ACCOUNT
        ))
        add(PaywallInfoLinkItem(stringProvider.getString(R.string.ManageSubscriptions), PaywallInfoLinkType.SUBSCRIPTION))
        // The two customer card link texts come from the target config rather than from string
        // resources.
        add(PaywallInfoLinkItem(userProfileTargetConfig.bonusProgramName, PaywallInfoLinkType.CUSTOMER_CARD))
        add(PaywallInfoLinkItem(userProfileTargetConfig.linkBonusName, PaywallInfoLinkType.CUSTOMER_CARD_OFFERS))
        // With a user, the list has 9 rows: header, user, space, four links, space and logout.
        // Without a user it has 6, because the user row, the final space and logout are left out.
        if (user != null) {
            add(PaywallInfoEmptySpaceItem(SPACE_DP))
            add(PaywallInfoButtonItem(stringProvider.getString(R.string.Logout)))
        }
    }

    companion object {
        private const val SPACE_DP = 24
    }
}
