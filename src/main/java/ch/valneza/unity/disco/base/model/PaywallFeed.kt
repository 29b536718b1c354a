package ch.valneza.unity.disco.base.model

/**
 * The story a paywall overlay was shown for.
 */
data class PaywallFeed(val articleId: String? = null)
