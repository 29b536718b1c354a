/*
 * Extension functions that tint an ImageView's image in a single colour, given as a colour int or
 * a colour resource.
 */
package unnamed

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

/**
 * Tints the image in one colour.
 */
fun ImageView.setTintColor(color: Int) {
    // A ColorStateList built from one colour gives the same tint in every view state.
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
}

fun ImageView.setTintColorRes(@ColorRes colorRes: Int) = setTintColor(ContextCompat.getColor(context, colorRes))
