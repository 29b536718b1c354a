package ch.valneza.disco.ui.screens.custom

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

/**
 * The subscription label in front of a premium keyword: its text in textColor and textSize on a
 * rounded backgroundColor box, inset by topBottomMargins above and below the line.
 */
class AboPlusSpan(
    private val backgroundColor: Int,
    private val textColor: Int,
    private val textSize: Float,
    private val topBottomMargins: Float
) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        labelPaint(paint).measureText(text, start, end).roundToInt()

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val label = labelPaint(paint)
        val width = label.measureText(text, start, end)
        val box = RectF(x, top + topBottomMargins, x + width, bottom - topBottomMargins)
        val background = Paint(paint).apply { color = backgroundColor; style = Paint.Style.FILL }
        canvas.drawRoundRect(box, box.height() / 4, box.height() / 4, background)
        label.color = textColor
        val baseline = box.centerY() - (label.descent() + label.ascent()) / 2
        canvas.drawText(text ?: return, start, end, x, baseline, label)
    }

    private fun labelPaint(paint: Paint) = Paint(paint).also { it.textSize = textSize }
}
