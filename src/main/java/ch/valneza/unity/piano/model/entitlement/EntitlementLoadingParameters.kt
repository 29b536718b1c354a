package ch.valneza.unity.piano.model.entitlement

/** What the app knows of the user and the last purchase when it asks for an entitlement. */
data class EntitlementLoadingParameters(
    val deviceID: String? = null,
    val hasSubscription: String = "no",
    val adFree: String = "no",
    val epaper: String = "no",
    val receipt: String? = null,
    val packageName: String? = null,
    val productId: String? = null,
    val isSubscription: Boolean? = null,
    val isPurchaseSynchronized: Boolean? = null,
    val isAnonymousEntitlement: Boolean? = null,
    val c1: String? = null,
)
