package com.valneZa.epaper.config.targets.values

import com.quarator.config.targets.values.TargetHardcodedValues

/**
 * Fixed values for the BZ target. This target's paywall key and secret are not part of the
 * sources, so both are empty.
 */
class BZTargetValues : TargetHardcodedValues {
    override val campaignId: String
        get() = "BZ"

    override fun getPaywallKey(isIGR: Boolean): String = ""

    override fun getPaywallSecret(isIGR: Boolean): String = ""

    override val servicesId: String
        get() = "bz"
}
