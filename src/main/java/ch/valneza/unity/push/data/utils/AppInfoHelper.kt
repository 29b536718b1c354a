package ch.valneza.unity.push.data.utils

import android.content.Context
import javax.inject.Inject

class AppInfoHelper @Inject constructor(private val context: Context) {
    /** The label the app shows in the launcher. */
    fun getApplicationName(): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()
}
