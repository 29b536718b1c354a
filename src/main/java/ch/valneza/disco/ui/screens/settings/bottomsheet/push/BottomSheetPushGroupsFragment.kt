/*
 * A bottom sheet that shows the push groups from pushGroupsViewModel in a RecyclerView. The view
 * model's LiveData drives the screen: a progress bar shows while loading, and each loaded list is
 * handed to the adapter. Switch taps in a row go to pushGroupClicked, and the close icon navigates
 * back. The view model's onDestroy runs with the fragment's onDestroy, not the view's.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.push

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import ch.valneza.disco.databinding.FragmentSettingsPushGroupsBinding
import ch.valneza.disco.ui.screens.push.model.PushPromptItem
import ch.valneza.disco.ui.screens.push.prompt.adapter.PushPromptDividerItemDecorator
import ch.valneza.disco.ui.screens.settings.bottomsheet.BaseBottomSheetFragment
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unitysdk.data.repository.util.Resource
import javax.inject.Inject

class BottomSheetPushGroupsFragment : BaseBottomSheetFragment<FragmentSettingsPushGroupsBinding>() {

    companion object {
        private const val DIVIDER_MARGIN_DP = 0
    }

    @Inject
    lateinit var pushGroupsViewModel: PushGroupsViewModel

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsPushGroupsBinding =
        FragmentSettingsPushGroupsBinding::inflate

    override val bottomSheetView: View?
        get() = binding?.fspgBottomSheet

    private lateinit var adapter: PushBottomSheetAdapter

    /**
     * Each read builds a new adapter; onViewCreated reads it once and keeps the result in adapter.
     */
    private val bottomSheetAdapter: PushBottomSheetAdapter
        get() {
            return PushBottomSheetAdapter { item ->
                pushGroupsViewModel.pushGroupClicked(item)
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on fragment destruction, which can come after several view recreations.
        pushGroupsViewModel.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.fspgCloseImageView?.setOnClickListener { onCloseClicked() }
        // Registering before adapter is set is fine here, because LiveData only delivers once the
        // view lifecycle is started, which comes after this method returns.
        pushGroupsViewModel.items.observe(viewLifecycleOwner, ::onItemsChanged)
        adapter = bottomSheetAdapter
        initAdapter()
    }

    private fun initAdapter() {
        // If the activity, binding or recycler is missing, the list gets no layout manager or
        // adapter.
        val activity = activity ?: return
        val binding = binding ?: return
        val recycler = binding.fpgRecyclerView ?: return

        recycler.layoutManager = LinearLayoutManager(activity)
        recycler.adapter = adapter
        recycler.addItemDecoration(
            PushPromptDividerItemDecorator(
                recycler.context,
                DIVIDER_MARGIN_DP
            )
        )
        // With no item animator, list changes from submitList appear without animation.
        recycler.itemAnimator = null
    }

    private fun onCloseClicked() {
        topNavigatorController.onBackNavigation(false)
    }

    /**
     * LOADING shows the progress bar. SUCCESS hides it and submits the data, and null data keeps
     * the list already shown. Any other status is ignored, so a progress bar shown during loading
     * stays visible.
     */
    private fun onItemsChanged(resource: Resource<List<PushPromptItem>?>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                val progressBar = binding?.fpqProgressBar ?: return
                progressBar.beVisible()
            }
            Resource.Status.SUCCESS -> {
                binding?.fpqProgressBar?.beGone()
                val data = resource.data ?: return
                adapter.submitList(data)
            }
            else -> Unit
        }
    }
}
