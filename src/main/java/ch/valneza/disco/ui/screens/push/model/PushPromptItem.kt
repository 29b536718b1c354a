/*
 * Prompt list entries compare by content, and identity checks default to that same comparison.
 */
package ch.valneza.disco.ui.screens.push.model

sealed class PushPromptItem {

    abstract fun areContentTheSame(oldItem: PushPromptItem): Boolean

    open fun areItemsTheSame(oldItem: PushPromptItem): Boolean {
        return areContentTheSame(oldItem)
    }
}
