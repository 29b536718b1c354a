/*
 * Extension helpers for views: horizontal scroll progress of a list, left- or right-handed
 * anchoring of a button, showing and hiding the soft keyboard, one-shot layout callbacks and
 * tinting an image from a color resource.
 */
package ch.valneza.disco.misc.extensions

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ch.valneza.disco.R

import unnamed.setTintColor

fun RecyclerView.getScrollDepth(): Float {
    val offset = computeHorizontalScrollOffset()
    val extent = computeHorizontalScrollExtent()
    // Gives the fraction of scrollable width already passed. For example, offset 150, extent 300
    // and range 600 give 150/300 = 0.5. When range equals extent, the float division yields NaN or
    // infinity.
    return offset.toFloat() / (computeHorizontalScrollRange() - extent)
}

fun View.handleButtonGravity(isLeftHandedEnabled: Boolean) {
    // Requires the view's direct parent to be a CoordinatorLayout, since the cast throws
    // otherwise.
    val params = layoutParams as CoordinatorLayout.LayoutParams
    params.anchorGravity = if (isLeftHandedEnabled) {
        Gravity.START or Gravity.BOTTOM
    } else {
        Gravity.END or Gravity.BOTTOM
    }
    // Assigning layoutParams again makes the view request a new layout, so the changed gravity is
    // applied.
    layoutParams = params
}

fun View.hideSoftInput() {
    try {
        val inputM = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputM.isActive) {
            inputM.hideSoftInputFromWindow(windowToken, 0)
        } else {
            return
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun View.setOnGlobalLayoutCallback(callback: () -> Unit, removeAfterComplete: Boolean = true) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            callback()
            // With the default, the listener removes itself after its first call, so the callback
            // runs only once.
            if (removeAfterComplete) viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

fun ImageView.setTintColorCompat(@ColorRes colorRes: Int = R.color.greyd4) {
    setTintColor(ContextCompat.getColor(context, colorRes))
}

fun View.showSoftInput() {
    try {
        postDelayed({
            runShowSoftInput(this)
        }, 100L)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

private fun runShowSoftInput(view: View) {
    view.requestFocus()
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, 0)
}
