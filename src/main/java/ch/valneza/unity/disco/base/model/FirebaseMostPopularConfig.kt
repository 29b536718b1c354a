package ch.valneza.unity.disco.base.model

/**
 * Remote-config "MostPopular": which most-popular lists (read, commented, shared) are shown.
 */
data class FirebaseMostPopularConfig(
    val isMostReadEnabled: Boolean = false,
    val isMostCommentedEnabled: Boolean = false,
    val isMostSharedEnabled: Boolean = false
)
