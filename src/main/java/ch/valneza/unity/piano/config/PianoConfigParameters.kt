package ch.valneza.unity.piano.config

/** The app's choice of Piano, OIDC and entitlement environments and of its Piano target. */
data class PianoConfigParameters(
    val pianoApiType: PianoApiType,
    val oidcApiType: OIDCApiType,
    val pianoTarget: PianoTarget,
    val pianoEntitlementEnv: PianoEntitlementEnv,
)
