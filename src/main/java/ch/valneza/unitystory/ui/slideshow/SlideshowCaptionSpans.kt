package ch.valneza.unitystory.ui.slideshow

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.LineBackgroundSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import ch.valneza.unity.sdk.model.data.Image
import kotlin.math.max
import kotlin.math.min

/** A caption link: opens [url] in the browser; the underline comes from [CustomUnderlineSpan]. */
class UrlClickableSpan(private val url: String, private val paint: TextPaint, private val context: Context) : ClickableSpan() {

    override fun onClick(widget: View) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = paint.color
        ds.isUnderlineText = false
    }
}

/** Underlines the text from [spanStart] to [spanEnd] with a line of [lineStroke] pixels in [color]. */
class CustomUnderlineSpan(
    private val lineStroke: Float,
    private val color: Int,
    private val spanStart: Int,
    private val spanEnd: Int,
) : LineBackgroundSpan {

    override fun drawBackground(
        canvas: Canvas, paint: Paint, left: Int, right: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, lineNumber: Int,
    ) {
        val from = max(start, spanStart)
        val to = min(end, spanEnd)
        if (from >= to) return
        val x0 = left + paint.measureText(text, start, from)
        val x1 = x0 + paint.measureText(text, from, to)
        val y = baseline + lineStroke * 2
        val oldColor = paint.color
        val oldStroke = paint.strokeWidth
        paint.color = color
        paint.strokeWidth = lineStroke
        canvas.drawLine(x0, y, x1, y, paint)
        paint.color = oldColor
        paint.strokeWidth = oldStroke
    }
}

/** 12App captions: the caption title of the slide in bold. */
class CaptionCustomFontsSpanTextStyle {

    fun setStyle(textView: TextView, slide: Image?) {
        val title = slide?.captionTitle?.takeIf { it.isNotEmpty() } ?: return
        val text = SpannableString(textView.text)
        val start = text.indexOf(title)
        if (start < 0) return
        text.setSpan(StyleSpan(Typeface.BOLD), start, start + title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = text
    }
}

/**
 * The slide's caption as HTML: the caption title in bold, the caption and, when [defaultCredit],
 * the credit in [defaultTextColor]. Null when the slide has none of them.
 */
fun Image.htmlDescription(defaultTextColor: String, defaultCredit: Boolean): String? {
    val parts = listOfNotNull(
        captionTitle?.takeIf { it.isNotEmpty() }?.let { "<b>$it</b>" },
        caption?.captionText?.takeIf { it.isNotEmpty() },
        credit?.takeIf { defaultCredit && it.isNotEmpty() }?.let { "<font color=\"$defaultTextColor\">$it</font>" },
    )
    return if (parts.isEmpty()) null else parts.joinToString(" ")
}
