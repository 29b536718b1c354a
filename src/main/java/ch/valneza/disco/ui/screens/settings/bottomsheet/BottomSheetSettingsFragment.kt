/*
 * Shows the main settings bottom sheet, whose list comes from BottomSheetSettingsViewModel. Each
 * value emitted by refinedSettings rebuilds the adapter. Taps are passed to onSettingsSelected, so
 * the only navigation this fragment handles itself is closing. The view model's onDestroy runs
 * when the fragment is destroyed.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.valneza.disco.R
import ch.valneza.disco.databinding.FragmentBottomSheetBinding
import ch.valneza.disco.ui.screens.settings.bottomsheet.adapter.BottomSheetAdapter
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.RefinedSettings

import javax.inject.Inject

class BottomSheetSettingsFragment : BaseBottomSheetFragment<FragmentBottomSheetBinding>() {
    @Inject
    lateinit var bottomSheetSettingsViewModel: BottomSheetSettingsViewModel
    override val bottomSheetView: View?
        get() = binding?.fbsBottomSheet

    override val bindingInflater: (
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) -> FragmentBottomSheetBinding
        get() = FragmentBottomSheetBinding::inflate

    /**
     * This is tied to the fragment's lifecycle, not the view's, so the view model is cleaned up
     * only when the fragment itself goes away, not when its view is recreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        bottomSheetSettingsViewModel.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            fbsCloseImageView.setOnClickListener {
                topNavigatorController.onBackNavigation(false)
            }
        }
        with(bottomSheetSettingsViewModel) {
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so observers do not pile up. A recreated view receives the latest list again.
            refinedSettings.observe(viewLifecycleOwner) { refinedSettingsList ->
                initAdapter(refinedSettingsList)
            }
        }
    }

    /**
     * A fresh adapter replaces the old one on every emission. Nothing is built if the fragment has
     * no activity or no view.
     */
    private fun initAdapter(refinedSettingsList: List<RefinedSettings>) {
        activity?.let { mainActivity ->
            BottomSheetAdapter(
                context = mainActivity,
                items = refinedSettingsList,
                settingsClickListener = { type ->
                    bottomSheetSettingsViewModel.onSettingsSelected(type)
                }
            ).also { adapter ->
                view?.findViewById<RecyclerView>(R.id.fbsRecyclerView)?.apply {
                    layoutManager = LinearLayoutManager(mainActivity)
                    this.adapter = adapter
                }
            }
        }
    }
}
