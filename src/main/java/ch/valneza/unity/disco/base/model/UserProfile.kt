package ch.valneza.unity.disco.base.model

/**
 * The signed-in user as the paywall reports it at login.
 */
data class UserProfile(val userId: String? = null)
