/*
 * Shows an alert while the device is offline, choosing between two messages depending on whether
 * the feeds list has loaded before. The alert closes itself once connectivity returns. Injection
 * in onCreate happens before the observer is attached and before onCreateDialog reads the
 * preference.
 */
package ch.valneza.disco.ui.screens.offlinedialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import ch.valneza.disco.R
import ch.valneza.disco.di.utils.DaggerUtils
import ch.valneza.disco.ui.screens.base.BaseActivity
import ch.valneza.unity.disco.base.data.local.DiscoPreferences
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate
import javax.inject.Inject

/**
 * Tells the user that the device is offline; the text says whether content loaded before is still
 * there. The prompt closes itself when the connection comes back.
 */
class OfflinePromptFragment : DialogFragment() {

    @Inject
    lateinit var connectivityListenerDelegate: ConnectivityListenerDelegate

    @Inject
    lateinit var discoPreferences: DiscoPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run before the next line, because both injected properties are lateinit. The host
        // must be a BaseActivity, or the cast throws.
        DaggerUtils.injectIntoBaseNewFragmentInstance(activity as BaseActivity, this)
        // Bound to the fragment's own lifecycle, so the observer goes away when the fragment does.
        // Null and false leave the prompt open, and dismissAllowingStateLoss still closes it after
        // state is saved.
        connectivityListenerDelegate.connectivityLiveData.observe(this, Observer { isConnected ->
            if (isConnected == true) dismissAllowingStateLoss()
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val text = if (discoPreferences.isFeedsListLoadedBefore) R.string.OfflinePromptText else R.string.OfflinePromptTextNoContent
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.OfflinePromptTitle)
            .setMessage(text)
            .setPositiveButton(R.string.OK) { _, _ -> dismiss() }
            .create()
    }

    companion object {
        fun newInstance() = OfflinePromptFragment()
    }
}
