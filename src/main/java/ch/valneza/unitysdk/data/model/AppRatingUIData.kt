/*
 * Carries the nullable texts for the rating prompt's header and its rate, email and cancel
 * buttons.
 */
package ch.valneza.unitysdk.data.model

data class AppRatingUIData(
    val headerText: String?,
    val rateButton: String?,
    val emailButton: String?,
    val cancelButton: String?,
)
