/*
 * Describes the row of apply and cancel buttons in the push prompt list, compared field by field
 * so a list diff can tell whether the row must be redrawn.
 */
package ch.valneza.disco.ui.screens.push.model

data class ActionButtonsItem(
    val applyButtonTextRes: Int,
    val cancelButtonTextRes: Int,
    var isProgressVisible: Boolean = false,
    val cancelButtonVisible: Boolean = true,
    var isEnabled: Boolean = true,
    val enableTopMargin: Boolean = false
) : PushPromptItem() {
    /**
     * Any other PushPromptItem subtype counts as different; otherwise all six fields must match,
     * including the mutable progress and enabled flags.
     */
    override fun areContentTheSame(oldItem: PushPromptItem): Boolean {
        return if (oldItem !is ActionButtonsItem) {
            false
        } else {
            oldItem.applyButtonTextRes == this.applyButtonTextRes &&
                    oldItem.cancelButtonTextRes == this.cancelButtonTextRes &&
                    oldItem.isProgressVisible == this.isProgressVisible &&
                    oldItem.cancelButtonVisible == this.cancelButtonVisible &&
                    oldItem.isEnabled == this.isEnabled &&
                    oldItem.enableTopMargin == this.enableTopMargin
        }
    }
}
