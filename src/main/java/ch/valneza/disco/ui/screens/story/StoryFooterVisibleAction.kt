/*
 * A no-argument callback that tells the suggested-articles tracking helper the story footer became
 * visible.
 */
package ch.valneza.disco.ui.screens.story

import ch.valneza.disco.ui.screens.story.misc.SuggestedArticlesTrackingHelper

internal class StoryFooterVisibleAction(
    val helper: SuggestedArticlesTrackingHelper
) : () -> Unit{
    override fun invoke() {
        helper.onStoryFooterBecomeVisible()
    }

}
