/*
 * Shows the paywall account rows from PaywallViewModel in a RecyclerView placed in the shared
 * container layout. Logout and link taps go back to the view model. The view model's paywall
 * listener is added when the view is created and removed when it is destroyed, which keeps the two
 * calls paired per view.
 */
package ch.valneza.disco.ui.screens.paywallInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.databinding.FragmentContainerBinding
import ch.valneza.disco.misc.ui.dialogs.DialogHelper
import ch.valneza.disco.ui.screens.base.BaseFragment
import ch.valneza.disco.ui.screens.paywallInfo.adapter.PaywallInfoAdapter
import ch.valneza.disco.ui.screens.paywallInfo.old.AboPaywallContainer
import javax.inject.Inject

/** The user's paywall account screen: who is logged in, account and subscription links, logout. */
class PaywallInfoFragment : BaseFragment<FragmentContainerBinding>() {

    @Inject
    lateinit var viewModel: PaywallViewModel

    @Inject
    lateinit var dialogHelper: DialogHelper

    @Inject
    lateinit var aboPaywallContainer: AboPaywallContainer

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentContainerBinding
        get() = FragmentContainerBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.fcToolbar?.tbvBackButton?.setOnClickListener { activity?.onBackPressed() }
        // The link callback's second argument is dropped; only the link type decides what opens.
        val adapter = PaywallInfoAdapter(
            requireContext(),
            logoutClickListener = { viewModel.onLogoutClicked() },
            linkClickListener = { type, _ -> viewModel.onLinkClicked(type) }
        )
        // The list is built in code and fills the container at match-parent size in both
        // directions.
        binding?.fcContainer?.addView(RecyclerView(requireContext()).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        viewModel.items.observe(viewLifecycleOwner) { adapter.updateItems(it) }
        viewModel.onCreate()
    }

    override fun onDestroyView() {
        // Undoes the addListener made through onCreate in onViewCreated, so a recreated view does
        // not leave an extra registration behind.
        viewModel.onDestroy()
        super.onDestroyView()
    }
}
