/*
 * Holds a purchasable item's identifier, price text and currency code.
 */
package ch.valneza.inapp.model

data class MswProductInfo(
    val sku: String,
    val price: String,
    val priceCurrencyCode: String
)
