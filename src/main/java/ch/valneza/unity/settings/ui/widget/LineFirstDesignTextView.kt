/*
 * Draws the text as usual and then calls drawShortLine from TextLineDecoration on the same canvas.
 * It supplies that interface's enable flag (on by default), its colour (black by default) and the
 * view's own context.
 */
package ch.valneza.unity.settings.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A settings headline with a short bold line under its text (see TextLineDecoration). */
class LineFirstDesignTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs), TextLineDecoration {

    override var isLineEnabled: Boolean = true
    override var lineColor: Int = Color.BLACK

    override fun provideContext(): Context = context

    override fun onDraw(canvas: Canvas) {
        // The text is drawn first, so the decoration is painted on top of it.
        super.onDraw(canvas)
        drawShortLine(canvas)
    }
}
