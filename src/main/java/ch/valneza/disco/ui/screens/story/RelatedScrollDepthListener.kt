/*
 * A callback that keeps the fragment's deepest related-list scroll depth and reports the first and
 * last visible positions to the tracking helper.
 */
package ch.valneza.disco.ui.screens.story

internal class RelatedScrollDepthListener(
    private val fragment: StoryDetailsFragment
) : (Float, Int, Int) -> Unit {
    override fun invoke(depth: Float, firstVisible: Int, lastVisible: Int) {
        // Only a deeper value replaces the stored one, so 0.4 followed by 0.3 keeps 0.4.
        if (depth > fragment.maxScrollDepth) {
            fragment.maxScrollDepth = depth.toFloat()
        }
        fragment.suggestedArticlesTrackingHelper.relatedContentListScrollChanged(
            firstVisible,
            lastVisible
        )
    }
}
