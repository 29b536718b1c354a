/*
 * Highlights the first case-insensitive occurrence of a search term in a TextView with a yellow
 * background span and a grey-blue foreground span. With no match the plain text is set instead,
 * and a null view makes the call do nothing.
 */
package ch.valneza.disco.misc.utils

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import ch.valneza.disco.R
import java.util.Locale
import java.util.regex.Pattern

object SearchUIUtils {
    fun highlightSearchText(textView: TextView?, searchText: String, originalText: String?) {
        textView ?: return
        val lowercaseOriginalText = originalText?.lowercase(Locale.getDefault())
        val lowercaseSearchTerm = searchText.lowercase(Locale.getDefault())
        val resultText: Spannable = SpannableStringBuilder(originalText ?: "")
        // Pattern.quote makes characters such as "." or "*" in the term match literally. Matching
        // runs on the lowercased copy, while the spans go on the original text at the offsets
        // found there.
        val pattern = Pattern.compile(Pattern.quote(lowercaseSearchTerm), Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(lowercaseOriginalText ?: "")
        // Only the first match is highlighted; later occurrences stay unstyled.
        if (matcher.find()) {
            val matchStart = matcher.start()
            val matchEnd = matcher.end()
            resultText.setSpan(
                BackgroundColorSpan(ContextCompat.getColor(textView.context, R.color.yellowff)),
                matchStart,
                matchEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            resultText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.greyBlue20)),
                matchStart,
                matchEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            textView.text = resultText
        } else {
            // A null originalText clears the view here.
            textView.text = originalText
        }
    }
}
