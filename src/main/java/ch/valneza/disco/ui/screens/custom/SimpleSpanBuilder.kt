package ch.valneza.disco.ui.screens.custom

import android.text.SpannableStringBuilder
import android.text.Spanned

/** Appends texts, each with its own spans, and builds the styled text. */
class SimpleSpanBuilder {
    private val builder = SpannableStringBuilder()

    fun append(text: String, vararg spans: Any): SimpleSpanBuilder {
        val start = builder.length
        builder.append(text)
        spans.forEach { builder.setSpan(it, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return this
    }

    fun build(): CharSequence = builder
}
