/*
 * Measures and lays out the view exactly to the bounds whenever they change, so draw only paints.
 * Drawing is translated to the bounds' top-left corner.
 */
package ch.brivetro.digital.cmpsdk.internal.ui.misc

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

/**
 * Draws a view (laid out to the drawable's bounds), so a layout can sit inside text as a span.
 */
class ViewDrawable(private val view: View) : Drawable() {

    override fun onBoundsChange(bounds: Rect) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(bounds.width(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(bounds.height(), View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, bounds.width(), bounds.height())
    }

    override fun draw(canvas: Canvas) {
        canvas.save()
        // layout places the view at 0,0, so the canvas is moved to the bounds' corner before
        // drawing. It is restored afterwards, leaving the caller's canvas state unchanged.
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        view.draw(canvas)
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        // Drawable alpha runs from 0 to 255 and view alpha from 0 to 1, so 128 gives about 0.5.
        view.alpha = alpha / 255f
    }

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
