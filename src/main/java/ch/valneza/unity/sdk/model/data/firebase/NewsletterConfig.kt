/*
 * Holds three strings (url, subscription and images), each with a non-nullable type.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class NewsletterConfig(val url: String, val subscription: String, val images: String)
