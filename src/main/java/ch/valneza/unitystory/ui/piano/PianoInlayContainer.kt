package ch.valneza.unitystory.ui.piano

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The place in the story (element "piano-premium") where the app shows its paywall inlay.
 */
class PianoInlayContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
