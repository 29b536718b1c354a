/*
 * Cycles a highlight through a row of views: every animTime ms one view gets the active background
 * and the rest get the inactive one, and each step is scheduled on a Handler bound to the creating
 * thread's looper.
 */
package ch.valneza.disco.misc.ui.anim

import android.os.Handler
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import java.lang.ref.WeakReference

class LiveUpdateAnimator {

    companion object {
        private const val ANIMATION_TIME = 1000L
    }

    private var activeResource = -1
    private var inactiveResource = -1
    /**
     * Held weakly so the loop does not keep detached views alive; once the first view is cleared,
     * the loop stops.
     */
    private lateinit var views: List<WeakReference<View>>
    private var selectedPosition: Int = 0
    private val handler = Handler()

    fun init(@ColorRes @DrawableRes activeResource: Int, @ColorRes @DrawableRes inactiveResource: Int, views: List<View>, animTime:Long = ANIMATION_TIME, isSupportFullNonActiveState:Boolean = false) {
        cancelAnimation()
        this.activeResource = activeResource
        this.inactiveResource = inactiveResource
        this.views = views.map { WeakReference(it) }
        animateStep(animTime, isSupportFullNonActiveState)
    }

    private fun animateStep(animTime:Long, isSupportFullNonActiveState:Boolean) {

        if (selectedPosition != -1) {
            views[selectedPosition].get()?.setBackgroundResource(activeResource)
        }
        views.forEachIndexed { index, view ->
            if (index != selectedPosition) {
                view.get()?.setBackgroundResource(inactiveResource)
            }
        }
        // With isSupportFullNonActiveState, three views cycle through positions 0, 1, 2, -1, where
        // -1 marks a step with every view inactive; otherwise they cycle through 0, 1, 2.
        selectedPosition++
        if (selectedPosition >= views.size) {
            selectedPosition = if(isSupportFullNonActiveState) -1 else 0
        }
        if (views.isNotEmpty()) {
            if (views[0].get() == null) {
                cancelAnimation()
                return
            }
        }
        handler.postDelayed({
            animateStep(animTime,isSupportFullNonActiveState)
        }, animTime)
    }


    /**
     * Also resets the position, so the next init starts at the first view.
     */
    fun cancelAnimation() {
        handler.removeCallbacksAndMessages(null)
        selectedPosition = 0
    }
}
