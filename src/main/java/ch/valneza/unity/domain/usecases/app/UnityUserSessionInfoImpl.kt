/*
 * Always reports a logged-out user: isLoggedIn is false, names, tokens and language are null, and
 * the other members use the interface defaults.
 */
package ch.valneza.unity.domain.usecases.app

class UnityUserSessionInfoImpl : UnityUserSessionInfo {
    override val isLoggedIn: Boolean
        get() = false

    override val nickname: String?
        get() = null

    override fun getAppTokenFor(url: String?): String? = null

    override val appToken: String?
        get() = null

    override val preferredLanguage: Pair<String, String>?
        get() = null
}
