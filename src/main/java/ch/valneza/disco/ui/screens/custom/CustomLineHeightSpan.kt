package ch.valneza.disco.ui.screens.custom

import android.graphics.Paint
import android.text.style.LineHeightSpan
import kotlin.math.roundToInt

/** Gives the lines it covers the given height in pixels, the extra space going above the text. */
class CustomLineHeightSpan(private val height: Float) : LineHeightSpan {
    override fun chooseHeight(text: CharSequence, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt) {
        val extra = height.roundToInt() - (fm.descent - fm.ascent)
        if (extra <= 0) return
        fm.ascent -= extra
        fm.top = minOf(fm.top, fm.ascent)
    }
}
