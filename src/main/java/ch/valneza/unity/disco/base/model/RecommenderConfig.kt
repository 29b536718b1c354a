/*
 * Carries a recommender on/off flag, defaulting to off, and an optional URL.
 */
package ch.valneza.unity.disco.base.model

class RecommenderConfig(
    val enabled: Boolean = false,
    val url: String?
)
