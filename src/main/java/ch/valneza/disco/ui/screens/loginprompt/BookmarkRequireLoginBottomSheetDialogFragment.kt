/*
 * Shows a fixed login prompt and listens for paywall state changes between onViewCreated and
 * onDestroyView, dismissing itself when a login is reported. It never injects itself, so both
 * fields must be set before the view is created, or the first access throws.
 */
package ch.valneza.disco.ui.screens.loginprompt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ch.valneza.disco.R
import ch.valneza.disco.databinding.FragmentPromptLoginBinding
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListener
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater
import ch.valneza.unity.disco.base.model.UserProfile
import ch.valneza.unity.disco.base.model.UserState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

/**
 * Bookmarks need a login: this sheet offers it, and closes once the user is logged in. The
 * navigator injects it before showing it.
 */
class BookmarkRequireLoginBottomSheetDialogFragment : BottomSheetDialogFragment(), PaywallStateListener {

    @Inject
    lateinit var navigator: TopNavigatorController

    @Inject
    lateinit var paywallStateListenersUpdater: PaywallStateListenersUpdater

    private var binding: FragmentPromptLoginBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPromptLoginBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            fplBoardTitle.setText(R.string.AuthPromotionBoxTitle)
            fplDescription.setText(R.string.AuthPromotionBoxDescription)
            fplActionButton.setText(R.string.AuthPromotionBoxButton)
            // Opening the login leaves the sheet up; it closes only when onLogin arrives or the
            // user taps close.
            fplActionButton.setOnClickListener { navigator.openLoginFragment() }
            fplCloseButton.setOnClickListener { dismiss() }
        }
        // Registered here and removed in onDestroyView, so a login that happens while the view is
        // gone doesn't reach this sheet.
        paywallStateListenersUpdater.addListener(this)
    }

    override fun onDestroyView() {
        paywallStateListenersUpdater.removeListener(this)
        binding = null
        super.onDestroyView()
    }

    override fun onLogin(sessionId: String, userProfile: UserProfile, isRegistration: Boolean) {
        // State loss is allowed because the login can be reported after the host has saved its
        // state, and at that point a plain dismiss() would throw.
        dismissAllowingStateLoss()
    }

    override fun onLogout(userState: UserState) {}
}
