/*
 * Per-target constants: service and campaign identifiers, paywall key and secret chosen by the
 * isIGR flag, and overridable defaults for locale, website URL and short name.
 */
package com.quarator.config.targets.values

import java.util.Locale

interface TargetHardcodedValues {


    val servicesId: String
    val campaignId: String

    fun getPaywallKey(isIGR: Boolean): String
    fun getPaywallSecret(isIGR: Boolean): String

    fun getLocale(): Locale = Locale.FRENCH

    fun getWebSiteURL(): String = ""

    fun getShortAppName(): String = ""

    companion object {
        val FRENCH = Locale("fr", "CH")
    }

}
