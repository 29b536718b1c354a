/*
 * Two optional preload ranges, one general and one for stories, null when unset.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class HybridAdConfig(
    val preloadRange: Int? = null,
    val storyPreloadRange: Int? = null,
)
