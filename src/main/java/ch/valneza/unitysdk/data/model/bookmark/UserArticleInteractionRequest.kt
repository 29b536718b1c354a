package ch.valneza.unitysdk.data.model.bookmark

/**
 * One action ("bookmark", "delete-bookmark", "read") on articles, sent to the backstage API.
 */
data class UserArticleInteractionRequest(
    val action: String,
    val entityIds: List<Long>
)
