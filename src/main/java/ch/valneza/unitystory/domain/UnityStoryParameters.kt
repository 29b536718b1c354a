/*
 * Holds the inputs for loading one story, including optional element types to exclude and fetch
 * flags.
 */
package ch.valneza.unitystory.domain

data class UnityStoryParameters(
        val storyId: String,
        val storyUrl: String?,
        val categoryId: String?,
        val notValidTypes: List<String>? = null,
        val shouldFetch: Boolean,
        val isContentRefresh: Boolean
)
