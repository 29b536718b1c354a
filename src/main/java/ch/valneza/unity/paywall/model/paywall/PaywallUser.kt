package ch.valneza.unity.paywall.model.paywall

/** The signed-in paywall user: session id, user id, e-mail and names. */
data class PaywallUser(
    val sessionId: String,
    val userId: String,
    val email: String?,
    val firstName: String? = null,
    val lastName: String? = null,
)
