package ch.valneza.disco.ui.screens.story

import android.view.View

internal class WrapViewReference(
    val fragment: StoryDetailsFragment
) : (View?) -> View? {
    /**
     * A null element goes to wrapView unchanged, and the result may be null.
     */
    override fun invoke(element: View?): View? = fragment.wrapView(element)

}
