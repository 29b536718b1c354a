/*
 * Holds the prompt rows, the push groups and the current step of the push prompt.
 */
package ch.valneza.disco.ui.screens.push.model

data class PushItemModel(
    var promptItems: List<PushPromptItem>,
    var pushGroups: List<PushItem>? = null,
    var currentStep: PushPromptStep,
) {
    /**
     * Joins labels of enabled groups with commas, e.g. enabled A and C with disabled B give "A,C";
     * null or empty groups, or none enabled, give an empty string.
     */
    val selectedGroups: String get() {
        if (pushGroups.isNullOrEmpty()) return ""
        val builder = StringBuilder()
        pushGroups?.forEach {
            if (it.isEnabled) {
                if (builder.isNotEmpty())
                    builder.append(',')
                builder.append(it.label)
            }
        }
        return builder.toString()
    }
}
