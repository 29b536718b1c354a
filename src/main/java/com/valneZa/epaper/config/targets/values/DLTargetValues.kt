package com.valneZa.epaper.config.targets.values

import com.quarator.config.targets.values.TargetHardcodedValues

/**
 * Fixed values for the DL target. This target's paywall key and secret are not part of the
 * sources, so both are empty.
 */
class DLTargetValues : TargetHardcodedValues {
    override val campaignId: String
        get() = "DL"

    override fun getPaywallKey(isIGR: Boolean): String = ""

    override fun getPaywallSecret(isIGR: Boolean): String = ""

    override val servicesId: String
        get() = "dl"
}
