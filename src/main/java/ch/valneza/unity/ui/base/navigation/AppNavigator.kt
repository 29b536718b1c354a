/*
 * Navigation contract the UI calls to open browsers, dispatch deep links, open push settings, and
 * open categories or stories. getCurrentStoryId and openStoryById have default bodies, so
 * implementers may leave them out.
 */
package ch.valneza.unity.ui.base.navigation

import android.os.Bundle

interface AppNavigator {
    fun openInternalBrowser(url: String?, isFullscreen: Boolean = false, isNotHandleLinksInternally: Boolean? = false)

    fun openExternalBrowser(url: String?, useChromeTabs: Boolean? = true, isWithDispatchDeepLink: Boolean = true, noAnimation: Boolean = false)

    fun dispatchDeepLink(url: String?, callback: () -> Unit = {}): Boolean
    fun openPushSettingsDialog()
    fun openCategory(categoryId: String, bundle: Bundle? = null)
    fun getCurrentStoryId(): String? = null
    fun openStoryById(storyId: String) {}
}
