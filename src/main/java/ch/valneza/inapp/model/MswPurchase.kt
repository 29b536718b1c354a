package ch.valneza.inapp.model

/**
 * A store purchase; originalModel is the billing library's own purchase object.
 */
class MswPurchase(
    val skus: List<String>,
    val purchaseToken: String,
    val purchaseTime: Long,
    val isAcknowledged: Boolean,
    val originalModel: Any?
)
