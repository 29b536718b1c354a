/*
 * Injects itself in onCreate through the host activity, then fills the shared login prompt layout
 * from its arguments. Each campaign text that is present replaces the layout's default. The action
 * button opens the login with the stored e-mail and closes the sheet. Because the arguments are
 * set through newInstance, they survive recreation of the fragment.
 */
package ch.valneza.disco.ui.screens.loginprompt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ch.valneza.disco.databinding.FragmentPromptLoginBinding
import ch.valneza.disco.di.utils.DaggerUtils
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.base.BaseActivity
import ch.valneza.unity.disco.base.model.ReLoginCampaign
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

/**
 * Asks a user whose login ended to log in again, with the campaign's texts; the login is
 * prefilled with the last known e-mail.
 */
class ReLoginPromptDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var navigator: TopNavigatorController

    private var binding: FragmentPromptLoginBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the host is not a BaseActivity or if the fragment has no activity
        // yet.
        DaggerUtils.injectIntoBaseNewFragmentInstance(activity as BaseActivity, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPromptLoginBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // as? yields null for a missing or differently typed argument, and then every campaign
        // text keeps the layout's default.
        val campaign = arguments?.getSerializable(ARG_CAMPAIGN) as? ReLoginCampaign
        val email = arguments?.getString(ARG_EMAIL)
        binding?.apply {
            campaign?.title?.let { fplBoardTitle.text = it }
            campaign?.text?.let { fplDescription.text = it }
            campaign?.okButton?.let { fplActionButton.text = it }
            campaign?.cancelButton?.let { fplCloseButton.text = it }
            fplActionButton.setOnClickListener {
                // The e-mail may be null when none was known; it is passed on as it is.
                navigator.openLoginFragment(email)
                dismiss()
            }
            fplCloseButton.setOnClickListener { dismiss() }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_CAMPAIGN = "reLoginCampaign"
        private const val ARG_EMAIL = "email"

        fun newInstance(reLoginCampaign: ReLoginCampaign, email: String?) = ReLoginPromptDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_CAMPAIGN, reLoginCampaign)
                putString(ARG_EMAIL, email)
            }
        }
    }
}
