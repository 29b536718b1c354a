package ch.valneza.unity.appreview.model

/** The review prompt's pages: the question, the store review, the e-mail feedback. */
enum class AppReviewState {
    ASK_FOR_REVIEW,
    APP_STORE_REVIEW,
    EMAIL_REVIEW,
}
