package ch.valneza.unitystory.misc.extensions

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat

/** Drops the view's background (a button then shows its icon alone). */
fun View.removeBackgroundDrawable() {
    background = null
}

/** Tints the view's background with [color]. */
fun View.setCompatBackgroundTintWithColor(@ColorInt color: Int) =
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))

fun View.setCompatBackgroundTintWithColorRes(@ColorRes colorRes: Int) =
    setCompatBackgroundTintWithColor(ContextCompat.getColor(context, colorRes))

/** Tints the image of the view with [color]. */
fun ImageView.setTintColor(@ColorInt color: Int) =
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))

fun ImageView.setTintColorRes(@ColorRes colorRes: Int) = setTintColor(ContextCompat.getColor(context, colorRes))
