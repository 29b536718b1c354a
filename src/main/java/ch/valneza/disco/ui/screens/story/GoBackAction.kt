/*
 * A no-argument callback that asks its StoryDetailsFragment to go back.
 */
package ch.valneza.disco.ui.screens.story

internal class GoBackAction(val fragment: StoryDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.goBack()
    }
}
