/*
 * Extension functions for Android views that switch visibility, move focus and show or hide the
 * soft keyboard, trigger haptic feedback and control a CoordinatorLayout hide-on-scroll behaviour.
 * The conditional visibility helpers call beVisible, beGone and beInvisible. The keyboard helpers
 * get the InputMethodManager from the view's context. The scroll helpers do nothing unless the
 * view's layoutParams are CoordinatorLayout.LayoutParams.
 */
package ch.valneza.unity.ui.base.misc.extensions

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior

fun View.beGone() {
    visibility = View.GONE
}

/**
 * True gives GONE and false gives VISIBLE; this helper never sets INVISIBLE.
 */
fun View.beGoneIf(beGone: Boolean) = beVisibleIf(!beGone)

fun View.beInvisible() {
    visibility = View.INVISIBLE
}

fun View.beInvisibleIf(beInvisible: Boolean) {
    if (beInvisible) beInvisible() else beVisible()
}

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beVisibleIf(beVisible: Boolean) {
    if (beVisible) beVisible() else beGone()
}

fun View.disableOnScrollBehaviour(resetTranslationY: Boolean = true) {
    (layoutParams as? CoordinatorLayout.LayoutParams)?.let {
        // The reset returns a view that the behaviour slid away to its place before the behaviour
        // is removed; otherwise it stays offset.
        if (resetTranslationY) {
            translationY = 0f
        }
        it.behavior = null
    }
}

fun View.focusAndShowKeyboard() {
    fun showTheKeyboardNow(view: View) {
        // The keyboard is only requested if the view still holds focus, and post runs the request
        // later on the view's UI thread.
        if (view.isFocused) {
            view.post {
                val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    requestFocus()
    // If the window has no focus yet, the request waits for the first time the window gains focus.
    if (hasWindowFocus()) {
        showTheKeyboardNow(this)
    } else {
        viewTreeObserver.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
            override fun onWindowFocusChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    showTheKeyboardNow(this@focusAndShowKeyboard)
                    // The listener removes itself after the first focus gain, so the keyboard is
                    // shown once; focus-loss events leave it registered.
                    viewTreeObserver.removeOnWindowFocusChangeListener(this)
                }
            }
        })
    }
}

/**
 * Requests focus and shows the keyboard after a short delay, as some views need time before they can take focus
 */
fun View.showSoftInput() {
    try {
        // The request runs 100 ms later, and errors inside it are swallowed without logging.
        postDelayed({
            try {
                requestFocus()
                val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(this, 0)
            } catch (t: Throwable) {
            }
        }, 100)
    } catch (t: Throwable) {
        t.printStackTrace()
    }
}

fun View.hideSoftInput() {
    try {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Returns early when the input method is not active for this context.
        if (!inputMethodManager.isActive) return
        inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun View.isGone(): Boolean {
    return visibility == View.GONE
}

fun View.isInvisible(): Boolean {
    return visibility == View.INVISIBLE
}

fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

fun View.performHapticFeedback(ignoreSystemSettings: Boolean = false) {
    // The default of false respects the user's haptic setting; true adds
    // FLAG_IGNORE_GLOBAL_SETTING.
    if (ignoreSystemSettings) {
        performHapticFeedback(
            HapticFeedbackConstants.VIRTUAL_KEY,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )
    } else {
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }
}

fun View.setHideOnScrollBehaviour() {
    (layoutParams as? CoordinatorLayout.LayoutParams)?.let {
        it.behavior = HideBottomViewOnScrollBehavior<View>()
    }
}

fun View.setStickyBehaviour(hideOnScroll: Boolean) {
    // False removes the behaviour and resets translationY; true installs a new
    // HideBottomViewOnScrollBehavior, which replaces any existing one.
    if (!hideOnScroll) {
        disableOnScrollBehaviour()
    } else {
        setHideOnScrollBehaviour()
    }
}

fun View.slideDownScrollBehaviour() {
    // Does nothing unless the attached behaviour is a HideBottomViewOnScrollBehavior.
    val layoutParams = layoutParams as? CoordinatorLayout.LayoutParams
    (layoutParams?.behavior as? HideBottomViewOnScrollBehavior<View>)?.slideDown(this)
}

fun View.slideUpScrollBahaviour() {
    val layoutParams = layoutParams as? CoordinatorLayout.LayoutParams
    (layoutParams?.behavior as? HideBottomViewOnScrollBehavior<View>)?.slideUp(this)
}
