package ch.valneza.unity.settings.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.widget.TextView
import androidx.annotation.ColorInt

import ch.valneza.unity.settings.R

interface TextLineDecoration {

    fun provideContext(): Context

    /**
     * Fragments headline bold line width
     */
    private val drawLineWidth: Int
        get() = provideContext().resources.getDimensionPixelSize(
            R.dimen.settings_fragment_underline_width
        )

    /**
     * Draws a short bold line under the header label
     * @param canvas the canvas
     */
    fun TextView.drawShortLine(
        canvas: Canvas?
    ) {
        // Nothing is drawn when there is no canvas or the line is turned off.
        if (canvas != null && isLineEnabled) {

            // A single line with a left compound drawable puts the underline four line-heights
            // down; every other case uses two.
            val totalLines = if (compoundPaddingLeft > 0) {
                if (lineCount == 1) 4 else 2
            } else 2

            // Example: paddingTop 8, lineHeight 20, drawLineHeight 2, totalLines 2 gives a
            // baseline at 8 + 20 + 4 = 32 px.
            val baseLine = paddingTop + lineHeight + (drawLineHeight * totalLines)
            // Starts where the text starts, after the padding and any left drawable, and runs
            // drawLineWidth pixels.
            canvas.drawLine(
                compoundPaddingLeft.toFloat(),
                baseLine.toFloat(),
                (compoundPaddingLeft + drawLineWidth).toFloat(),
                baseLine.toFloat(),
                paintData
            )
        }
    }

    /**
     * Fragments headline bold line height
     */
    private val drawLineHeight: Int
        get() = provideContext().resources.getDimensionPixelSize(R.dimen.settings_fragment_underline_height)

    /**
     * Header bold line paint
     */
    private val paintData: Paint
        get() = Paint().apply {
            // A new Paint is built on each read, so a changed lineColor shows on the next draw.
            style = Paint.Style.STROKE
            color = lineColor
            strokeWidth = drawLineHeight.toFloat()
        }

    /**
     * Defines the enabling/disabling the creation of decorator
     */
    var isLineEnabled: Boolean

    /**
     * Line color
     */
    @get:ColorInt
    @setparam:ColorInt
    var lineColor: Int
}
