package ch.valneza.disco.ui.screens.story

import android.view.View

internal class WrapViewReference(
    val fragment: StoryDetailsFragment
) : (View?) -> View? {
    /**
     * A null element gives null; any other goes to wrapView.
     */
    override fun invoke(element: View?): View? = element?.let(fragment::wrapView)

}
