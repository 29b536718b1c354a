/*
 * Scrolls a ticker-style TextView sideways in an endless linear loop. init fills the view with
 * repeated indicator text and posts startRunnable. That runnable runs after layout, when the
 * widths are known, and builds and starts the TranslateAnimation. The attach listener cancels the
 * animation on detach and rebuilds it on reattach while it is started. cancel clears the started
 * flag, the listener and any pending start.
 */
package ch.valneza.disco.misc.ui.anim

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView
import ch.valneza.disco.R
import ch.valneza.disco.misc.extensions.density
import ch.valneza.disco.model.UIArticleTeaserModel
import timber.log.Timber

class AnimationAutoTextScroller(
    val scrollingTextView: TextView,
    val feedItem: UIArticleTeaserModel) {

    /**
     * Controls how many indicator copies are added: init loops over 0..count inclusive, so 35
     * gives 36 copies.
     */
    private val count = 35
    private var isStarted = false
    private var animator: TranslateAnimation? = null
    private var feedName: String? = ""
    private val startRunnable = Runnable {
        createNewAnimator(count, scrollingTextView)
        start(feedItem.title)
    }

    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(v: View) {
            animator?.cancel()
        }

        override fun onViewAttachedToWindow(v: View) {
            if (isStarted) {
                createNewAnimator(count, scrollingTextView)
                start("ANIMATION resume $feedName")
            }
        }
    }

    companion object {
        const val DP_PER_SECOND = 55
    }

    private fun createNewAnimator(count: Int, tv: TextView) {
        val widthTV = tv.width
        val parent = tv.parent as View
        // Duration in ms so that the text moves at DP_PER_SECOND
        val delta = (widthTV.toFloat() - (parent.width * 1.0f)) / tv.context.density / DP_PER_SECOND * 1000

        // The view slides left by exactly the part of the text that is wider than its parent, so
        // the end of the text meets the parent's right edge; for example, text 1100 px, parent 500
        // px and density 2 give a 600 px shift and a duration of 600 / 2 / 55 * 1000, about 5454
        // ms.
        val delta2 = -tv.width.toFloat() + parent.width * 1.0f
        animator = TranslateAnimation(
            Animation.ABSOLUTE,
            0f,
            Animation.ABSOLUTE,
            delta2,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f)
        animator?.interpolator = LinearInterpolator()
        animator?.duration = delta.toLong()
        animator?.fillAfter = true
        animator?.repeatMode = Animation.RESTART
        animator?.repeatCount = Animation.INFINITE
        // Removing first keeps repeated rebuilds from registering the listener more than once.
        tv.removeOnAttachStateChangeListener(attachListener)
        tv.addOnAttachStateChangeListener(attachListener)
    }

    fun cancel() {
        isStarted = false
        animator?.cancel()
        scrollingTextView.removeOnAttachStateChangeListener(attachListener)
        scrollingTextView.removeCallbacks(startRunnable)
    }

    fun init() {
        var text = ""
        for (i in 0..count) {
            text += scrollingTextView.context?.getString(R.string.BreakingNewsIndicator)
        }

        scrollingTextView.animation?.cancel()
        scrollingTextView.clearAnimation()
        scrollingTextView.text = text

        // Wait for layout so that the view widths are known
        scrollingTextView.post(startRunnable)
    }

    fun setAnimationListener() {
        animator?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    fun setScrollingText(text: String?) {
        scrollingTextView.text = text
    }

    /**
     * Plays the animator built by the most recent createNewAnimator; the argument is only stored
     * and logged.
     */
    fun start(feedName: String?) {
        Timber.d("ANIMATION ${scrollingTextView.width} text $feedName")
        this.feedName = feedName
        isStarted = true
        scrollingTextView.isSelected = true
        scrollingTextView.startAnimation(animator)
    }

}
