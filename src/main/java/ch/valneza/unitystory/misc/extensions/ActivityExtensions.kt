/*
 * Activity helpers built on the content root view: keyboard height and open state come from the
 * visible window frame, and system UI is hidden or restored by toggling the fullscreen window flag
 * and view visibility flags.
 */
package ch.valneza.unitystory.misc.extensions

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.WindowManager
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import ch.valneza.unity.ui.base.misc.extensions.performHapticFeedback
import kotlin.math.roundToInt

fun Activity.getRootView(): View {
    return findViewById<View>(android.R.id.content)!!
}

fun Activity.getKeyboardHeight(): Int {
    val r = Rect()
    getRootView().getWindowVisibleDisplayFrame(r)
    // Height covered below the visible frame; for example, a root of 2000 px with a frame bottom
    // at 1200 gives 800.
    return getRootView().height - r.bottom
}

fun Activity.performHapticFeedback(ignoreSystemSettings: Boolean = false) = getRootView().performHapticFeedback(ignoreSystemSettings)

fun Activity.isKeyboardOpen(): Boolean {
    // Counts as open only when that height exceeds 60 dp in pixels, so small insets count as
    // closed.
    return getKeyboardHeight() > convertDpToPixels(this, 60).toDouble().roundToInt()
}

fun Activity.isKeyboardClosed(): Boolean {
    return !isKeyboardOpen()
}

fun Activity.hideSystemUI() {
    window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    val flags = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_FULLSCREEN)
    window?.decorView?.systemUiVisibility = flags
}

fun Activity.showSystemUI() {
    window?.decorView?.let {
        val uiVisibility = it.systemUiVisibility
        // Clears only the three flags hideSystemUI sets, keeping any other visibility bits.
        val flags = (uiVisibility
                and View.SYSTEM_UI_FLAG_LAYOUT_STABLE.inv()
                and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.inv()
                and View.SYSTEM_UI_FLAG_FULLSCREEN.inv())
        window?.decorView?.systemUiVisibility = flags
    }
    window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}
