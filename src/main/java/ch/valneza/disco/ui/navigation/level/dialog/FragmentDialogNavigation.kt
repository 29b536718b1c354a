/*
 * Shows prompt dialogs on the injected FragmentManager. Each working open method first calls
 * performHapticFeedback(true) on the activity, then builds the dialog fragment and shows it under
 * a fixed string tag.
 */
package ch.valneza.disco.ui.navigation.level.dialog

import android.app.Activity

import androidx.fragment.app.FragmentManager

import ch.valneza.disco.di.utils.DaggerUtils
import ch.valneza.disco.ui.screens.base.BaseActivity
import ch.valneza.disco.ui.screens.push.prompt.PushPromptFragment
import ch.valneza.unity.appreview.ui.AppReviewPromptDialogFragment
import ch.valneza.unity.location.prompt.ui.LocationPromptDialogFragment
import ch.valneza.unitystory.misc.extensions.performHapticFeedback

import javax.inject.Inject

class FragmentDialogNavigation  @Inject constructor(
    val fragmentManager: FragmentManager,
    val activity: Activity
) {
    // region Fragments
    fun openAppReviewPromptFragment() {
        activity.performHapticFeedback(true)
        AppReviewPromptDialogFragment().also {
            // The cast throws ClassCastException if the injected activity is not a BaseActivity;
            // injection runs before show.
            DaggerUtils.injectIntoBaseNewFragmentInstance(activity as BaseActivity, it)
            it.show(fragmentManager, "AppReviewPromptDialogFragment")
        }
    }
    // endregion

    //region Dialogs
    fun openGPSPermissionPromptDialog(eventKey: String?) {
        activity.performHapticFeedback(true)
        // eventKey may be null and is passed on unchanged to getInstance.
        LocationPromptDialogFragment.getInstance(eventKey).also {
            DaggerUtils.injectIntoBaseNewFragmentInstance(activity as BaseActivity, it)
            it.show(fragmentManager, "LocationPromptDialogFragment")
        }
    }

    fun openPushPromptDialog(isFromSettings : Boolean = false) {
        activity.performHapticFeedback(true)
        // isFromSettings defaults to false. The dialog is shown under the tag
        // "PushDialogFragment", which differs from the class name PushPromptFragment.
        PushPromptFragment.getInstance(isFromSettings).show(
            fragmentManager,
            "PushDialogFragment"
        )

    }
    //endregion

    fun openBottomSettingsFragment(tag: String) {

    }

}
