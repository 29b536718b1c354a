/*
 * Context helpers cover locale choice, unit conversion, screen size and orientation, and colours.
 * They also find the hosting Activity and reach its navigators. Screen metrics come from the
 * WindowManager default display through getScreenSizePoint; the nullable-receiver getters return 0
 * instead of failing. The navigator getters walk to the Activity with getActivity and only resolve
 * when it is a BaseActivity.
 */
package ch.valneza.disco.misc.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Surface
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import ch.valneza.disco.R
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.base.BaseActivity
import ch.valneza.unity.ui.misc.extensions.getColorCompat
import java.util.Locale

val Context.appLocale: Locale
    get() {
        // The locale is French only when the currentTarget resource equals the FrenchTarget
        // resource; every other target falls back to German.
        return when (this.getString(R.string.currentTarget)) {
            this.getString(R.string.FrenchTarget) -> Locale.FRENCH
            else -> Locale.GERMAN
        }
    }

fun Context.convertSpToPixels(sp: Int) = sp * resources.displayMetrics.scaledDensity

fun Context.convertDpToPixels(dp: Int): Int {
    val metrics = resources.displayMetrics
    // The scale factor is densityDpi / 160. At 480 dpi, 10 dp gives 10 * 3 = 30 px, with any
    // fraction truncated.
    return (dp * (metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())).toInt()
}

fun Context.convertPixelsToDp(px: Float): Float {
    val metrics = resources.displayMetrics
    return (px / (metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat()))
}

/**
 * The threshold is the smallest width in dp, so the result does not change with rotation.
 */
fun Context.isTablet() = resources.configuration.smallestScreenWidthDp >= 600

val Context.isLandscapeOrientation get() = screenOrientation == Configuration.ORIENTATION_LANDSCAPE

val Context.screenOrientation: Int
    get() {
        // Derived from display rotation, not configuration, relative to the device's natural
        // orientation as read from the current display size.
        val rotation = (getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay.rotation
        // If the size cannot be read, an empty Point(0, 0) is used. Then naturalLandscape is
        // false, giving portrait at 0/180 degrees and landscape at 90/270.
        val size = getScreenSizePoint() ?: Point()
        val naturalLandscape = when (rotation) {
            Surface.ROTATION_0, Surface.ROTATION_180 -> size.x > size.y
            else -> size.y > size.x
        }
        // Trace, rotation 90 with a current size of 2000x1000: naturalLandscape = 1000 > 2000 =
        // false, so the result is LANDSCAPE. At rotation 0, the same size gives true and also
        // LANDSCAPE.
        return when (rotation) {
            Surface.ROTATION_0, Surface.ROTATION_180 ->
                if (naturalLandscape) Configuration.ORIENTATION_LANDSCAPE else Configuration.ORIENTATION_PORTRAIT
            else ->
                if (naturalLandscape) Configuration.ORIENTATION_PORTRAIT else Configuration.ORIENTATION_LANDSCAPE
        }
    }

fun Context.getColorCompat(@ColorRes colorRes: Int) = ContextCompat.getColor(this, colorRes)

fun Context.getHexColor(@ColorRes colorRes: Int) =
    "#%06X".format((0xFFFFFF and this.getColorCompat(colorRes)))

fun Context.getActivity(): Activity? {
    var context = this
    // Steps through the baseContext chain until an Activity is found. If it reaches a context that
    // is not a ContextWrapper, it returns null.
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

fun Context.isValidContextForDisplayingUI(): Boolean {
    if (this is Activity) {
        return !this.isDestroyed && !this.isFinishing
    }

    // Non-Activity contexts, such as the application context, are always reported as usable.
    return true
}

private fun Context.parseColorString(color: String, defColor: Int): Int {
    return try {
        when {
            TextUtils.isEmpty(color) -> defColor
            // expand short #RGB notation to #RRGGBB
            color.length == 4 -> "#${color[1]}${color[1]}${color[2]}${color[2]}${color[3]}${color[3]}"
            else -> color
        }.let {
            // Only the empty-string branch produces an Int (defColor), which is returned as is.
            // The other branches yield a colour string to parse.
            if (it is Int) return it
            // Short form expands by doubling each digit, so "#abc" becomes "#aabbcc", then
            // "#AABBCC" before parsing. Any parse error falls back to defColor.
            Color.parseColor((it as String).uppercase(Locale.US))
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        defColor
    }
}

val Context?.screenWidth: Int
    get() {
        if (this == null) return 0
        return getScreenSizePoint()?.x ?: return 0
    }

val Context?.screenHeight: Int
    get() {
        if (this == null) return 0
        return getScreenSizePoint()?.y ?: return 0
    }

val Context?.screenWidthDP: Float
    get() {
        if (this == null) return 0.toFloat()
        // Width in dp is pixels divided by density; height below uses densityDpi / 160 for the
        // same conversion.
        return screenWidth / this.density
    }

val Context?.screenHeightDP: Float
    get() {
        if (this == null) return 0.toFloat()
        return this.convertPixelsToDp(screenHeight.toFloat())
    }

val Context?.density: Float
    get() {
        if (this == null) return 0.toFloat()
        return this.resources.displayMetrics.density
    }

private fun Context?.getScreenSizePoint(): Point? {
    if (this == null) return null
    val windowManger = this.getSystemService(Context.WINDOW_SERVICE)
    val wm = if (windowManger is WindowManager) windowManger else null

    val size = Point()
    // When the service is not a WindowManager, the Point stays (0, 0) and is still returned. So
    // for a non-null context the result is never null.
    wm?.defaultDisplay?.getSize(size)
    return size
}

val Context.topNavigatorController: TopNavigatorController?
    get() {
        // Returns null when the context is not backed by a BaseActivity.
        return (this.getActivity() as? BaseActivity)
            ?.activityComponent
            ?.provideTopNavigatorController()
    }

val Context.discoAppWebNavigator: DiscoAppWebNavigator?
    get() {
        return (this.getActivity() as? BaseActivity)
            ?.activityComponent
            ?.provideDiscoAppNavigator()
    }
