/*
 * Holds one push group row, with title, label and optional texts, plus a content check that
 * decides whether the row changed.
 */
package ch.valneza.disco.ui.screens.push.model

data class PushItem(
    val title: String,
    val label: String,
    val info: String? = null,
    val description: String? = null,
    val isEnabled: Boolean = true
) : PushPromptItem() {
    /**
     * Nulls compare equal to nulls, so two rows that both lack info or description still match.
     */
    override fun areContentTheSame(oldItem: PushPromptItem): Boolean {
        return if (oldItem !is PushItem) {
            false
        } else {
            oldItem.title == this.title &&
                    oldItem.label == this.label &&
                    oldItem.info == this.info &&
                    oldItem.description == this.description &&
                    oldItem.isEnabled == this.isEnabled
        }
    }
}
