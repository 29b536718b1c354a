package ch.valneza.unity.paywall.model

/** A paywall decision that PaywallManager's tracking flows emit for a story or a category. */
abstract class PaywallModel
