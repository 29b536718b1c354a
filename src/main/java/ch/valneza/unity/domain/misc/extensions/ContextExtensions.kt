package ch.valneza.unity.domain.misc.extensions

import android.content.Context
import android.content.res.Configuration
import android.os.Build

private fun Context.packageInfo() = try {
    packageManager.getPackageInfo(packageName, 0)
} catch (e: Exception) {
    null
}

/** The installed version name, or null when the package cannot be read. */
fun Context.getVersionName(): String? = packageInfo()?.versionName

/** The installed version code, or null when the package cannot be read. */
fun Context.getVersionCode(): Long? = packageInfo()?.let {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) it.longVersionCode else it.versionCode.toLong()
}

/** Version name and code together, e.g. "11.1 (36360)". */
fun Context.getVersionFull(): String = "${getVersionName().orEmpty()} (${getVersionCode() ?: 0})"

/** The version name's digits as one number, e.g. "11.1" gives "111". */
fun Context.getVersionNameAsInt(): String = getVersionName().orEmpty().filter { it.isDigit() }

fun Context.isDarkMode(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

fun Context.isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600
