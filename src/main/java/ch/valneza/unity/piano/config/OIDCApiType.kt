/*
 * Selects the OIDC login block: staging picks the staging config, prod picks prod.
 */
package ch.valneza.unity.piano.config

enum class OIDCApiType {
    staging, prod
}
