package ch.valneza.unity.piano.model.composer

/** A store purchase as it is reported to Piano. */
data class PianoPurchaseTrackingModel(
    val productId: String,
    val purchaseToken: String?,
    val autoRenewing: Boolean,
    val packageName: String?,
    val orderId: String?,
    val signature: String?,
    val isDayPass: Boolean,
)
