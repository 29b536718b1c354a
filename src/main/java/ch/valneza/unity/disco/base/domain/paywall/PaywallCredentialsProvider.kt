/*
 * Supplies the paywall campaign and service IDs.
 */
package ch.valneza.unity.disco.base.domain.paywall

import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider

import com.quarator.config.targets.values.TargetHardcodedValues

import javax.inject.Inject

class PaywallCredentialsProvider @Inject constructor(
    private val firebaseConfigManager: FirebaseConfigValuesProvider,
    private val targetsHardcodedValues: TargetHardcodedValues,
) {
    /**
     * Each getter hands getParameterOrValue a config key together with the matching
     * TargetHardcodedValues field; which of the two comes back is decided there, and the result
     * may be null. Keep the two keys exactly as written, including their different capitalisation.
     */
    fun getCampaignId(): String? =
        firebaseConfigManager.getParameterOrValue("PaywallCampaignID", targetsHardcodedValues.campaignId)

    fun getServicesId(): String? =
        firebaseConfigManager.getParameterOrValue("paywallServiceID", targetsHardcodedValues.servicesId)
}
