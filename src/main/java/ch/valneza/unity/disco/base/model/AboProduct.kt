package ch.valneza.unity.disco.base.model

/**
 * One in-app product as remote config lists it: store id, title, the app's internal id, its duration type
 * ("d" day pass, "m" month) and whether it is hidden; price and currency come from the store.
 */
data class AboProduct(
    val id: String = "",
    val title: String? = null,
    val internalId: String? = null,
    val durationType: String? = null,
    val hidden: Boolean = false,
    var price: String? = null,
    var priceCurrencyCode: String? = null
)
