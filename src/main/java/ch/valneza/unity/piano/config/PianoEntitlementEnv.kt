/*
 * Entitlement environment, staging or prod, carried in PianoConfigParameters.
 */
package ch.valneza.unity.piano.config

enum class PianoEntitlementEnv {
    staging, prod
}
