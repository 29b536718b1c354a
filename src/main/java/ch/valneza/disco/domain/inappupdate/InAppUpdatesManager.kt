/*
 * Runs Google Play immediate (full-screen) in-app updates for one activity. initInAppUpdatesFlow
 * stores the blocking flag and asks Play for update info asynchronously. If an update is available
 * and the immediate type is allowed, it launches the full-screen flow under
 * FULLSCREEN_UPDATE_REQUEST. The host activity must forward results to onActivityResult, which
 * repeats the check after a declined blocking update. A listener registered at construction
 * restarts an unfinished update on each app resume, so onDestroy must be called to unregister it.
 */
package ch.valneza.disco.domain.inappupdate

import android.app.Activity
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import javax.inject.Inject
import timber.log.Timber

@ActivityScope
class InAppUpdatesManager @Inject constructor(
    private val activity: Activity,
    private val applicationStateManager: ApplicationStateManager,
    private val firebaseRemoteConfigPreferences: FirebaseRemoteConfigPreferences
) {

    companion object {
        const val DIALOG_UPDATE_REQUEST = 1001
        const val FULLSCREEN_UPDATE_REQUEST = 1002
    }

    private var isBlocking: Boolean = false
    /**
     * Built on first use, so Play's manager is only created once a check or a resume needs it.
     */
    private val inAppUpdateManager: AppUpdateManager by lazy {
        AppUpdateManagerFactory.create(activity)
    }

    private var isInitialized = false

    /**
     * Both outcomes arrive asynchronously on the returned task: success goes to handleUpdateInfo,
     * and failure is only logged.
     */
    private fun checkForUpdates(alertKey: String? = null) {
        val appUpdateInfoTask = inAppUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener {
            handleUpdateInfo(it)
        }

        appUpdateInfoTask.addOnFailureListener {
            handleUpdateFailure(it)
        }
    }

    private fun handleUpdateInfo(updateInfo: AppUpdateInfo) {
        // Only the immediate type is considered, so an update that allows only the flexible type
        // never starts a flow here.
        if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        ) {
            startFullscreenUpdateFlow(updateInfo)
        } else {
            updateInfo.updateAvailability()
        }
    }

    private val stateListener = object : ApplicationStateManager.AppStateListener {
        override fun onApplicationResume() {
            // Each resume fetches fresh update info rather than reusing the info from the first
            // check.
            inAppUpdateManager.appUpdateInfo.addOnSuccessListener {
                handleResumeUpdateInfo(it)
            }
        }

        override fun onApplicationPause() {
        }
    }

    init {
        applicationStateManager.addAppStateListener(stateListener)
    }

    // Picks up an immediate update that was started but not finished
    private fun handleResumeUpdateInfo(updateInfo: AppUpdateInfo) {
        if (updateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            startFullscreenUpdateFlow(updateInfo)
        }
    }

    private fun startFullscreenUpdateFlow(updateInfo: AppUpdateInfo) {
        inAppUpdateManager.startUpdateFlowForResult(
            updateInfo,
            AppUpdateType.IMMEDIATE,
            activity,
            FULLSCREEN_UPDATE_REQUEST
        )
    }

    private fun handleUpdateFailure(it: Exception?) {
        Timber.d("In-app update failed with Exception: $it")
    }

    fun initInAppUpdatesFlow(alertKey: String, isBlocking: Boolean) {
        isInitialized = true
        this.isBlocking = isBlocking
        checkForUpdates(alertKey)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode == FULLSCREEN_UPDATE_REQUEST) {
            // For example, if the user cancels and isBlocking is true, the check runs again and
            // relaunches the full-screen flow while the update is still available. If isBlocking
            // is false, the cancel is accepted.
            if (resultCode != Activity.RESULT_OK && isBlocking) {
                checkForUpdates()
            }
        }
    }

    fun onDestroy() {
        // Pairs with the registration in init, so the listener stops starting flows on this
        // activity once it is gone.
        applicationStateManager.removeAppStateListener(stateListener)
    }
}
