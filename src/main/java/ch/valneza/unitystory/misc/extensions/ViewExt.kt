package ch.valneza.unitystory.misc.extensions

import android.content.res.ColorStateList
import android.view.View
import android.webkit.WebView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

/** Drops the view's background (a button then shows its icon alone). */
fun View.removeBackgroundDrawable() {
    background = null
}

/** Tints the view's background with [color]. */
fun View.setCompatBackgroundTintWithColor(@ColorInt color: Int) =
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))

fun View.setCompatBackgroundTintWithColorRes(@ColorRes colorRes: Int) =
    setCompatBackgroundTintWithColor(ContextCompat.getColor(context, colorRes))

/** Frees a web view whose screen goes away: stops loading, drops its page and history, destroys it. */
fun WebView.destroyData() {
    stopLoading()
    loadUrl("about:blank")
    clearHistory()
    removeAllViews()
    destroy()
}
