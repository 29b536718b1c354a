/*
 * Keeps per-activity navigation state. init stores a fragment manager and a container view id,
 * attach and detach switch a started flag and log the change, and back navigation is passed
 * through closeLoginFragment.
 */
package ch.valneza.disco.ui.screens.main.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.paywall.ui.LoginFragmentListener
import javax.inject.Inject
import timber.log.Timber

@ActivityScope
class MainFragmentTopLvlNavController @Inject constructor(
    val activity: FragmentActivity,
    val topNavigatorController: TopNavigatorController,
    val loginFragmentListener: LoginFragmentListener
) {

    private var fragmentManager: FragmentManager? = null
    private var loginCloseListener: (() -> Unit)? = null
    /**
     * Starts as true, so the controller counts as started even before the first attach call.
     */
    private var isStarted: Boolean = true
    private var contentId = 0

    fun attach() {
        Timber.d("attached ")
        isStarted = true
    }

    fun detach() {
        Timber.d("detached ")
        isStarted = false
    }


    /**
     * Until this runs, fragmentManager stays null and contentId stays 0.
     */
    fun init(
        fragmentManager: FragmentManager,
        @IdRes contentId: Int
    ) {
        this.fragmentManager = fragmentManager
        this.contentId = contentId
    }

    /**
     * Returns false in every case, whatever closeLoginFragment returns.
     */
    fun onBackNavigation(isFromBusinessLogic: Boolean): Boolean {
        closeLoginFragment(isFromBusinessLogic)
        return false
    }


    private fun closeLoginFragment(isFromBusinessLogic: Boolean): Boolean {
        return true
    }

    companion object {

        private const val LOGIN_FRAGMENT = "login_fragment"
    }
}
