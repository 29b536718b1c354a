/*
 * Forwards slide-show requests to a settable listener and reports whether one handled them.
 */
package ch.valneza.unitystory.navigation

import javax.inject.Inject
import timber.log.Timber

class StorySlideNavigator @Inject constructor(
) : StoryNavigator {

    private var openSlideShowListener: OpenSlideShowListener? = null

    fun setOpenSlideShowListener(listener: OpenSlideShowListener?) {
        openSlideShowListener = listener
    }

    override fun openSlideShow(): Boolean {
        // The Elvis branch runs when the call yields null, as it does with no listener, and then
        // logs and returns false.
        openSlideShowListener?.openSlideShow() ?: run {
            Timber.d("openSlideShowListener is null")
            return false
        }
        return true
    }
}
