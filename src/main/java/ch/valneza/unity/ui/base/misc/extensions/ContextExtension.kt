@file:JvmName("ContextExtension")

package ch.valneza.unity.ui.base.misc.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import ch.valneza.unity.ui.base.navigation.AppNavigationProvider
import ch.valneza.unity.ui.base.navigation.AppNavigator

/** The activity behind this context, unwrapping context wrappers; null for the application. */
fun Context.getActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

val Context.activity: Activity?
    @JvmName("activityOf") get() = getActivity()

fun Context.getComponentActivity(): ComponentActivity? = getActivity() as? ComponentActivity

val Context.componentActivity: ComponentActivity?
    @JvmName("componentActivityOf") get() = getComponentActivity()

/** A finishing or destroyed activity shows nothing any more; other contexts can. */
fun Context.isValidContextForDisplayingUI(): Boolean {
    val activity = getActivity() ?: return true
    return !activity.isFinishing && !activity.isDestroyed
}

/** The navigator of the activity behind this context. */
fun Context.appNavigator(): AppNavigator = (getActivity() as AppNavigationProvider).provideAppNavigator()

fun Context.openExternalBrowser(url: String?, useChromeTabs: Boolean = true) =
    appNavigator().openExternalBrowser(url, useChromeTabs)

fun Context.openInternalBrowser(url: String?) = appNavigator().openInternalBrowser(url)

/** Opens url in the browser, in a custom tab when asked, after asking the deep links if asked. */
fun Context.openUrl(url: String?, useChromeTabs: Boolean, isWithDispatchDeepLink: Boolean = true) =
    appNavigator().openExternalBrowser(url, useChromeTabs, isWithDispatchDeepLink)

fun View.openUrl(url: String?, useChromeTabs: Boolean, isWithDispatchDeepLink: Boolean = true) =
    context.openUrl(url, useChromeTabs, isWithDispatchDeepLink)

fun Fragment.openUrl(url: String?, useChromeTabs: Boolean, isWithDispatchDeepLink: Boolean = true) {
    context?.openUrl(url, useChromeTabs, isWithDispatchDeepLink)
}

/** True when a deep-link handler took the url; views outside a navigating activity take none. */
fun View.deepLinkDispatch(url: String?): Boolean =
    (context.getActivity() as? AppNavigationProvider)?.provideAppNavigator()?.dispatchDeepLink(url) ?: false

fun Context.isTablet(): Boolean =
    resources.configuration.smallestScreenWidthDp >= 600

fun Context.isLandscapeOrientation(): Boolean =
    resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

fun Context.isDarkModeEnabled(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

val Context.isDarkModeEnabled: Boolean
    @JvmName("isDarkModeEnabledOf") get() = isDarkModeEnabled()

fun Context.getScreenWidthDP(): Float = resources.displayMetrics.run { widthPixels / density }

val Context.screenWidthDP: Float
    @JvmName("screenWidthDPOf") get() = getScreenWidthDP()

fun convertDpToPixels(context: Context, dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

@JvmName("convertDpToPixelsExt")
fun Context.convertDpToPixels(dp: Int): Int = convertDpToPixels(this, dp)

@ColorInt
fun getColorCompat(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

@JvmName("getColorCompatExt")
@ColorInt
fun Context.getColorCompat(@ColorRes colorRes: Int): Int = getColorCompat(this, colorRes)

fun Context.inflater(): LayoutInflater = LayoutInflater.from(this)

fun String?.fromHtml(): Spanned = Html.fromHtml(this ?: "", Html.FROM_HTML_MODE_LEGACY)

/** Phones stay in portrait; tablets turn with the device. */
fun setOrientation(activity: Activity) {
    activity.requestedOrientation = if (activity.isTablet()) {
        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    } else {
        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}

fun Activity.setStatusBarColor(@ColorRes colorRes: Int) {
    window.statusBarColor = getColorCompat(colorRes)
}

/**
 * Chooses the page variant the web view asks for, as WebSettings' old user agent switch did:
 * "1" asks for desktop pages, anything else for the default mobile ones.
 */
fun WebView.setUserAgent(userAgentType: String) {
    val default = WebSettings.getDefaultUserAgent(context)
    settings.userAgentString = if (userAgentType == "1") default.replace(" Mobile", "") else default
}

/** Shows the keyboard for view, at once or once the view has been laid out. */
fun Context?.showKeyboard(view: View, immediate: Boolean = false) {
    val manager = this?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    view.requestFocus()
    if (immediate) {
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    } else {
        view.post { manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT) }
    }
}
