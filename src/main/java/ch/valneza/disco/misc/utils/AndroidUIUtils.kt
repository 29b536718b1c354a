package ch.valneza.disco.misc.utils

import android.app.Activity
import android.view.View
import javax.inject.Inject

/**
 * Status bar icon colour of the activity's window: dark icons on a light bar, light ones otherwise.
 */
class AndroidUIUtils @Inject constructor(private val activity: Activity) {

    @Suppress("DEPRECATION")
    fun setStatusBarIconsColorBlack() {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    @Suppress("DEPRECATION")
    fun clearStatusBarIconsColorBlack() {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
