package com.valneZa.epaper.config.targets.values

import com.quarator.config.targets.values.TargetHardcodedValues

/**
 * Fixed values for the BZTT target. This target's paywall key and secret are not part of the
 * sources, so both are empty.
 */
class BZTTTargetValues : TargetHardcodedValues {
    override val campaignId: String
        get() = "BZTT"

    override fun getPaywallKey(isIGR: Boolean): String = ""

    override fun getPaywallSecret(isIGR: Boolean): String = ""

    override val servicesId: String
        get() = "bztt"
}
