package ch.valneza.unity.disco.base.domain.app.privacy

/**
 * The address of the app's privacy policy, or null when there is none.
 */
interface AppPrivacyPolicyUrlProvider {
    fun getPrivacyPolicyUrl(): String?
}
