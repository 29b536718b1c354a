package ch.valneza.unity.ui.misc.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

@ColorInt
fun getColorCompat(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

@JvmName("getColorCompatExt")
@ColorInt
fun Context.getColorCompat(@ColorRes colorRes: Int): Int = getColorCompat(this, colorRes)

/** A "#RRGGBB" or "#AARRGGBB" colour; a missing or unreadable one is transparent. */
@ColorInt
fun String?.parseColor(): Int = try {
    if (this.isNullOrEmpty()) Color.TRANSPARENT else Color.parseColor(if (startsWith("#")) this else "#$this")
} catch (e: IllegalArgumentException) {
    Color.TRANSPARENT
}

/** Shows text, or hides the view when there is none. */
fun TextView.setVisibilityAndText(text: String?) {
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    this.text = text
}

/** A teaser's kicker in its own colour, hidden when there is none. */
fun TextView.setKickWord(text: String?, color: String?) {
    setVisibilityAndText(text)
    color?.takeIf { it.isNotEmpty() }?.let { setTextColor(it.parseColor()) }
}

/** Data fetched longer ago than this is fetched again when the screen comes back. */
const val REFETCH_INTERVAL_MS = 10 * 60 * 1000L

/** lastFetched is an elapsedRealtime in milliseconds; nothing fetched yet means fetch now. */
fun shouldFetch(lastFetched: Long?): Boolean =
    lastFetched == null || SystemClock.elapsedRealtime() - lastFetched > REFETCH_INTERVAL_MS

/** What a story page needs: scripts, storage for its embeds and inline media playback. */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.initSettingsForStory() {
    settings.apply {
        javaScriptEnabled = true
        domStorageEnabled = true
        mediaPlaybackRequiresUserGesture = false
        loadWithOverviewMode = true
        useWideViewPort = false
    }
}

/** Places a native overlay at its slot, top given in CSS pixels from the top of the page. */
fun WebView.overlayOffset(top: String, view: View) {
    val cssTop = top.toFloatOrNull() ?: return
    view.translationY = cssTop * resources.displayMetrics.density
}

/** Gives the page slot of an overlay the overlay's height (device pixels). */
fun WebView.updateOverlayHeight(elementId: String, height: Int, isHidden: Boolean) {
    evaluateJavascript("updateOverlayHeight('$elementId', $height, $isHidden)", null)
}
