/*
 * Spins an ImageView one counterclockwise turn around its centre, then runs a second rotation
 * after a three-second offset, and that rotation repeats once. The first animation's end listener
 * starts the second only while isStarted is true. isStarted has three states: null until the first
 * post from init, true while running and false after cancel, so init never restarts a cancelled
 * animator. The attach listener stops both animations on detach and rebuilds them on reattach
 * while started.
 */
package ch.valneza.disco.misc.ui.anim

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView

class UpdatedAtIconAnimator(val imageView: ImageView) {

    companion object {
        private const val ANIMATION_DURATION = 1000L
        private const val ANIMATION_ITERATION_TIMEOUT = 3000L
    }

    private var animator: RotateAnimation? = null
    private var animatorSecond: RotateAnimation? = null
    private var isStarted: Boolean? = null


    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(v: View) {
            animator?.cancel()
            animatorSecond?.cancel()
        }

        override fun onViewAttachedToWindow(v: View) {
            if (isStarted == true) {
                createNewAnimator(imageView)
                start()
            }
        }
    }


    private fun createNewAnimator(imageView: ImageView) {
        animator = createRotateAnimation()
        animator?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // Checked when the first turn ends, so a cancel during that turn keeps the second
                // rotation from starting.
                if(isStarted == true)
                    imageView.startAnimation(animatorSecond)
            }

            override fun onAnimationRepeat(animation: Animation?) {}

        })


        animatorSecond = createRotateAnimation()
        animatorSecond?.startOffset = ANIMATION_ITERATION_TIMEOUT
        animatorSecond?.repeatCount = 1

        // Removing before adding keeps a single registration across rebuilds.
        imageView.removeOnAttachStateChangeListener(attachListener)
        imageView.addOnAttachStateChangeListener(attachListener)
    }

    private fun createRotateAnimation(): RotateAnimation {
        // Rotating from 360 to 0 degrees turns counterclockwise, a pivot of 0.5 of the view's own
        // size is its centre, and fillAfter keeps the final angle.
        return RotateAnimation(360f, 0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = ANIMATION_DURATION
            interpolator = LinearInterpolator()
            fillAfter = true
            animatorSecond?.repeatMode = Animation.RESTART
        }
    }


    fun cancel() {
        isStarted = false
        animator?.cancel()
        animatorSecond?.cancel()
        imageView.clearAnimation()
        imageView.removeOnAttachStateChangeListener(attachListener)
    }

    fun init() {
        imageView.animation?.cancel()
        imageView.clearAnimation()
        // Start only once, on the first init
        imageView.post {
            if (isStarted == null) {
                createNewAnimator(imageView)
                start()
            }
        }
    }

    fun start() {
        isStarted = true
        imageView.startAnimation(animator)
    }

}
