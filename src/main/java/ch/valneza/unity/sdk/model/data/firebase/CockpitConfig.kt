package ch.valneza.unity.sdk.model.data.firebase

/**
 * Texts and links the editorial cockpit sets per language (policy pages).
 */
data class CockpitConfig(
    val readerReporter: PolicyConfig? = null,
    val comments: PolicyConfig? = null,
) {
    data class PolicyConfig(val policyUrl: String? = null)
}
