/*
 * Contacts settings sheet built on the base bottom-sheet setup. Its sheet view is fbsBottomSheet,
 * and it wires three controls: close navigates back, the contact button opens the contact page URL
 * from the remote config provider, and the report-problem text starts a support email. The email
 * attaches the file logger URI and the synced bookmarks files, leaving out whichever of them is
 * null.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ch.valneza.disco.databinding.FragmentSettingsContactsBinding
import ch.valneza.disco.misc.utils.UrlUtils
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.ui.base.domain.email.IntentUtils
import ch.valneza.unity.ui.base.misc.extensions.openUrl
import javax.inject.Inject

class BottomSheetContactsFragment : BaseBottomSheetFragment<FragmentSettingsContactsBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsContactsBinding =
        FragmentSettingsContactsBinding::inflate

    override val bottomSheetView: View?
        get() = binding?.fbsBottomSheet

    @Inject
    lateinit var settingsItemsProvider: SettingsItemsProvider

    @Inject
    lateinit var firebaseConfigValuesProvider: FirebaseConfigValuesProvider

    @Inject
    lateinit var urlUtils: UrlUtils

    @Inject
    lateinit var intentUtils: IntentUtils

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Calling super first attaches the sheet behavior and its hide callback before the click
        // listeners are set.
        super.onViewCreated(view, savedInstanceState)

        urlUtils.initSupportInfo()

        // If the binding is null, no listeners are set and the controls do nothing.
        binding?.let {
            it.closeImageView.setOnClickListener {
                topNavigatorController.onBackNavigation(isFromBusinessLogic = false)
            }
            it.fscContactButton.setOnClickListener {
                activity?.openUrl(firebaseConfigValuesProvider.getContactPageURL(), true)
            }
            it.fscReportProblemTextView.setOnClickListener {
                sendSupportEmail()
            }
        }
    }

    private fun sendSupportEmail() {
        // With no attached activity, no email is started.
        activity?.let {
            intentUtils.sendSupportEmail(
                activity = it,
                attachmentListUris = listOfNotNull(
                    urlUtils.getFileLoggerUri(),
                    urlUtils.getSyncedBookmarksFiles()
                )
            )
        }
    }
}
