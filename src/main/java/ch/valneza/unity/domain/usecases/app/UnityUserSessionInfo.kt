/*
 * Read-only view of the user session; the last three members default to null or false, so
 * implementers may omit them.
 */
package ch.valneza.unity.domain.usecases.app

interface UnityUserSessionInfo {
    val isLoggedIn: Boolean
    val nickname: String?
    fun getAppTokenFor(url: String?): String?
    val appToken: String?
    val preferredLanguage: Pair<String, String>?
    val paywallSessionId: String? get() = null
    val isUserHaveSubscription: Boolean get() = false
    val sessionInfo: String? get() = null
}
