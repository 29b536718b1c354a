package ch.valneza.disco.domain.story

import ch.valneza.disco.misc.ui.dialogs.DialogHelper
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.ui.connectivity.NetworkUtils

/**
 * Without a network only free stories (and premium ones for a subscriber) can be read from the
 * cache; for any other premium story the loading-failed dialog shows and it isn't opened.
 */
class OfflineStoryAccessChecker(
    private val networkUtils: NetworkUtils,
    private val dialogHelper: DialogHelper,
    private val userStatusProvider: UserStatusProvider,
) {
    fun isPossibleToReadStory(isPremium: Boolean): Boolean {
        if (networkUtils.isNetworkAvailable() || !isPremium || userStatusProvider.isUserHaveAnySubscription) {
            return true
        }
        dialogHelper.showArticleLoadingFailedDialog { }
        return false
    }
}
