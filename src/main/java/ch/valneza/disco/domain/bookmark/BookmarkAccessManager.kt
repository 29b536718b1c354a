/*
 * Runs a bookmark action only when the user is logged in or holds an in-app or web subscription;
 * otherwise opens a login-required bottom sheet instead.
 */
package ch.valneza.disco.domain.bookmark

import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import javax.inject.Inject

@ActivityScope
class BookmarkAccessManager @Inject constructor(
    private val navigatorController: TopNavigatorController,
    private val userStatusProvider: UserStatusProvider,
) {

    private fun canAccessBookmarks() = userStatusProvider.isUserLoggedIn ||
        userStatusProvider.isInAppSubscription ||
        userStatusProvider.isUserWebSubscriber

    /**
     * The callback runs synchronously on the caller's thread, and the caller is not told which
     * branch ran.
     */
    fun tryToBookmarkArticle(successCallback: (() -> Unit)) {
        if (canAccessBookmarks()) {
            successCallback()
        } else {
            navigatorController.openBookmarkRequireLoginBottomSheet()
        }
    }
}
