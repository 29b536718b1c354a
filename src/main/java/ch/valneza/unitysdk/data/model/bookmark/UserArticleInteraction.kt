package ch.valneza.unitysdk.data.model.bookmark

/**
 * An article the backstage API holds for the user under an action, with the time (epoch millis)
 * the action was taken.
 */
data class UserArticleInteraction(
    val entityId: Long,
    val createdAt: Long? = null
)
