/*
 * Holds rating prompt settings as strings, with the display texts alongside them.
 */
package ch.valneza.unitysdk.data.model

data class AppRatingOptions(
    val abLabel: String?,
    val daysPeriod: String?,
    val runCount: String?,
    val sharesCount: String?,
    val upVoteCount: String?,
    val strings: AppRatingUIData?,
) {

    /**
     * Only an integer above -1 enables the prompt: "0" does, while "-1", "abc" and an empty string
     * do not.
     */
    val isEnabled: Boolean
        get() = !daysPeriod.isNullOrEmpty() && (daysPeriod.toIntOrNull() ?: DISABLED) > DISABLED

    companion object {
        private const val DISABLED = -1
    }
}
