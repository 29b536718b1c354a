/*
 * Rewrites every URLSpan in a TextView's current text as a UrlClickableSpan plus a
 * CustomUnderlineSpan over the same range, then sets the view's highlight color. The caption entry
 * point takes its color from the text and uses the default stroke. The other entry point uses the
 * constructor values. It must run after the text is assigned, since it reads and replaces
 * textView.text.
 */
package ch.valneza.unitystory.ui.slideshow

import android.text.SpannableString
import android.text.style.URLSpan
import android.widget.TextView

class UnityLinkSpanTextStyle(
    private val lineStroke: Float?,
    private val highlightColor: Int
) {
    fun setSlideshowCaptionStyle(textView: TextView) =
        setStyle(
            textView = textView,
            highlightColor = textView.currentTextColor,
            lineStroke = DEFAULT_STROKE
        )

    /**
     * A null lineStroke falls back to DEFAULT_STROKE in the shared method.
     */
    fun setStyle(textView: TextView) {
        setStyle(
            textView = textView,
            highlightColor = highlightColor,
            lineStroke = lineStroke
        )
    }

    private fun setStyle(
        textView: TextView,
        highlightColor: Int,
        lineStroke: Float?
    ) {
        // Copies the text into a mutable spannable so its spans can be swapped.
        val spannable = SpannableString(textView.text)
        val urlSpans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        urlSpans.forEach { urlSpan ->
            val spanStart = spannable.getSpanStart(urlSpan)
            val spanEnd = spannable.getSpanEnd(urlSpan)
            // Removing the original span leaves only the replacement spans on this range.
            spannable.removeSpan(urlSpan)
            spannable.setSpan(
                UrlClickableSpan(
                    urlSpan.url,
                    textView.paint,
                    textView.context
                ),
                spanStart,
                spanEnd,
                0
            )
            spannable.setSpan(
                CustomUnderlineSpan(
                    lineStroke ?: DEFAULT_STROKE,
                    highlightColor,
                    spanStart,
                    spanEnd
                ),
                spanStart,
                spanEnd,
                0
            )
        }
        // Reassigns the text, because the spannable is a copy and changes to it do not reach the
        // view otherwise.
        textView.text = spannable
        textView.highlightColor = highlightColor
    }

    companion object {
        private const val DEFAULT_STROKE = 2.0F
    }
}
