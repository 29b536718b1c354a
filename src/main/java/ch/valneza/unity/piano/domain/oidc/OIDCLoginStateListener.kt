/*
 * Callback pair for OIDC sign-in and sign-out; neither callback receives arguments.
 */
package ch.valneza.unity.piano.domain.oidc

interface OIDCLoginStateListener {
    fun onOIDCLogin()

    fun onOIDCLogout()
}
