package ch.valneza.unity.sdk.model.domain.tda

/**
 * A content rating vote: the rated story (its meta data id), the vote, the question and the page.
 */
class TDAStoryVoteModel(
    metaId: String?,
    val vote: String?,
    feedbackTestedTitle: String?,
    val questionId: String?,
    ratingType: String?,
    positionStory: String?,
) {
    val storyId: String? = metaId
    val question: String? = feedbackTestedTitle
    val ratingId: String? = ratingType
    val positionPage: String? = positionStory
}
