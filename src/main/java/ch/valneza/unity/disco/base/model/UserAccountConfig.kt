/*
 * Groups optional account-related links and names; each may be null, so callers must check before
 * use.
 */
package ch.valneza.unity.disco.base.model

class UserAccountConfig(
    val webAboShop: String?,
    val accountLink: String?,
    val bonusProgramLink: String?,
    val customCardLink: String?,
    val customerCardName: String?,
    val newsletter: String?
)
