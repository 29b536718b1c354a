package ch.valneza.unity.paywall.config

import ch.valneza.unity.disco.base.config.targets.TargetConfig
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.paywall.domain.PaywallSystemManager
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unitysdk.config.EndpointConfigUtils
import javax.inject.Inject

/**
 * The target's bonus programme (customer card) names that the account screens put into their
 * texts, from the user-account remote config of the current login system; "" when none is set.
 */
class UserProfileTargetConfig @Inject constructor(
    private val firebaseValuesProvider: FirebaseConfigValuesProvider,
    private val targetConfig: TargetConfig,
    private val oidcLoginController: OIDCLoginController,
    private val paywallSystemManager: PaywallSystemManager,
    private val userAccountConfigProvider: UserAccountConfigProvider,
    private val endPointConfig: EndpointConfigUtils,
) {
    val bonusProgramName: String
        get() = userAccountConfigProvider.getUserAccountConfig()?.customerCardName.orEmpty()

    val linkBonusName: String
        get() = bonusProgramName

    val bonusProgramTitle: String
        get() = bonusProgramName

    val myBonusProgramLink: String?
        get() = userAccountConfigProvider.getUserAccountConfig()?.bonusProgramLink

    val bonusOffersLink: String?
        get() = userAccountConfigProvider.getUserAccountConfig()?.customCardLink
}
