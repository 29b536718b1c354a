/*
 * Decides whether a cached entitlement or OIDC token should be reloaded. It compares the token's
 * expiry, given in seconds, with PianoDateUtils.currentTrueTime, and checks how long ago the last
 * load happened. Both public checks return false when the token or its expiry is null, and both
 * then apply the same private rule.
 */
package ch.valneza.unity.piano.domain.entitlement

import ch.valneza.unity.piano.misc.PianoLogger
import ch.valneza.unity.piano.model.entitlement.Entitlement
import ch.valneza.unity.piano.model.oidc.OIDCUserData

import java.util.concurrent.TimeUnit

internal object PianoTokenUtils {
    private const val ABOUT_TO_EXPIRE_TIME_IN_MIN = 2L
    private const val ENTITLEMENT_UPDATE_TIME_IN_MIN = 10L

    fun isEntitlementTokenExpired(
        entitlement: Entitlement?,
        lastEntitlementLoadingTime: Long
    ): Boolean {
        val tokenExpireTime = entitlement?.expTimeLong ?: return false

        return isTokenExpired(lastEntitlementLoadingTime, tokenExpireTime)
    }

    fun isOIDCTokenExpired(
        oidcUserData: OIDCUserData?,
        lastEntitlementLoadingTime: Long
    ): Boolean {
        val tokenExpireTime = oidcUserData?.exp ?: return false

        return isTokenExpired(lastEntitlementLoadingTime, tokenExpireTime)
    }

    private fun isTokenExpired(
        lastEntitlementLoadingTime: Long,
        tokenExpireTime: Long
    ): Boolean {
        // Expiry is in seconds, so it is scaled to milliseconds first. For example, exp 1,000 s
        // against a true time of 999,000 ms leaves 1,000 ms.
        val timeToExpire = tokenExpireTime * 1000 - PianoDateUtils.currentTrueTime

        PianoLogger.d("Token Time in minutes from last loading ${timeInMinutesFromLastEntitlementLoading(lastEntitlementLoadingTime)} " +
                "timeToExpire $timeToExpire")

        // A load time of zero means nothing was ever loaded, so a reload is forced whatever the
        // expiry.
        return if (lastEntitlementLoadingTime == 0L) {
            true
        } else {
            // Both conditions must hold: under 2 minutes left and more than 10 whole minutes since
            // the last load. For example, 1 minute left but loaded 5 minutes ago gives false. The
            // load age uses the device clock, not the true time.
            timeToExpire < TimeUnit.MINUTES.toMillis(ABOUT_TO_EXPIRE_TIME_IN_MIN)
                    && timeInMinutesFromLastEntitlementLoading(lastEntitlementLoadingTime) > ENTITLEMENT_UPDATE_TIME_IN_MIN
        }
    }

    private fun timeInMinutesFromLastEntitlementLoading(lastEntitlementLoadingTime: Long) =
        TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - lastEntitlementLoadingTime)
}
