/*
 * The TextView helpers set a text colour from a colour resource and build a styled "Abo" badge
 * followed by a keyword. The badge and keyword are appended as separate spans through
 * SimpleSpanBuilder, then assigned as the view's text.
 */
package ch.valneza.disco.misc.extensions

import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import ch.valneza.disco.R
import ch.valneza.disco.ui.screens.custom.AboPlusSpan
import ch.valneza.disco.ui.screens.custom.CustomLineHeightSpan
import ch.valneza.disco.ui.screens.custom.SimpleSpanBuilder

fun TextView.setTextColorCompat(@ColorRes colorRes: Int) =
    this.setTextColor(ContextCompat.getColor(context, colorRes))

/**
 * The pixel defaults come from sp. With a scaledDensity of 2, the margins are 10 px and the line
 * height is 48 px.
 */
fun TextView.setSpanForAboPlusText(
    keyword: String?,
    @ColorRes aboTextColor: Int = R.color.white,
    @ColorRes textColor: Int,
    @ColorRes aboColor: Int = R.color.base_color,
    topBottomMargins: Float = context.convertSpToPixels(5),
    defaultLineHeight: Float = context.convertSpToPixels(24)
) {
    val spannableBuilder = SimpleSpanBuilder()
    // Two spaces on each side of the Abo label pad the text inside the AboPlusSpan badge.
    val aboStr =
        StringBuilder("  ").append(context.getString(R.string.Abo)).append("  ").toString()

    // The badge text gets both the AboPlusSpan and a CustomLineHeightSpan, so the badge and the
    // line height are set together.
    spannableBuilder.append(
        aboStr,
        AboPlusSpan(
            ContextCompat.getColor(context!!, aboColor),
            ContextCompat.getColor(context!!, aboTextColor),
            context.resources.getDimensionPixelSize(R.dimen.abo_text_size).toFloat(),
            topBottomMargins
        ), CustomLineHeightSpan(defaultLineHeight)
    )

    // The leading space separates the keyword from the badge. A null keyword leaves only that
    // space, coloured with textColor.
    val keywordStr = " ".plus(keyword ?: "")
    spannableBuilder.append(
        keywordStr, ForegroundColorSpan(ContextCompat.getColor(context!!, textColor))
    )

    text = spannableBuilder.build()
}
