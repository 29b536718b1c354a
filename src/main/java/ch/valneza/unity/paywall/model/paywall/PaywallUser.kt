package ch.valneza.unity.paywall.model.paywall

/** The signed-in paywall user: session id, user id and e-mail. */
data class PaywallUser(
    val sessionId: String,
    val userId: String,
    val email: String?,
)
