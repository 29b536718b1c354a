/*
 * Each field has a default, so an object built without a key gets false or null for it.
 */
package ch.valneza.unity.piano.model.config

/** The Piano remote-config JSON: one settings block per entitlement environment. */
data class PianoFBConfig(
    val prod: PianoFBConfigInfo? = null,
    val staging: PianoFBConfigInfo? = null,
    val referrer: String? = null,
)

/**
 * The settings of one environment; the nullable flags can be left unset, which is a third state
 * besides true and false.
 */
data class PianoFBConfigInfo(
    val enabled: Boolean = false,
    val aid: String? = null,
    val entitlementC1Url: String? = null,
    val entitlementGhostUrl: String? = null,
    val flushCacheUrl: String? = null,
    val skipReceiptSending: Boolean? = null,
    val hybrisToAnonymous: Boolean? = null,
    val disableOverlays: Boolean? = null,
)
