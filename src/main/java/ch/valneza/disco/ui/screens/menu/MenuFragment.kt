/*
 * Shows the menu as a RecyclerView list driven by MenuViewModel. Category toggles, search, close
 * and logo clicks are forwarded to the view model. Each update replaces the list items and can ask
 * for a scroll. When the view is destroyed, the first visible item and its offset are saved
 * through the view model so a later update can restore them. onCreate and onDestroy are mirrored
 * to the view model.
 */
package ch.valneza.disco.ui.screens.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import ch.valneza.disco.R
import ch.valneza.disco.databinding.FragmentMenuBinding
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.screens.base.BaseFragment
import ch.valneza.disco.ui.screens.menu.adapter.MenuAdapter
import javax.inject.Inject

class MenuFragment : BaseFragment<FragmentMenuBinding>() {

    /**
     * Set by getInstance, not through fragment arguments, and passed along with every
     * toggleCategory call.
     */
    var currentSelectedCategoryItem: DomainCategoryItem? = null

    @Inject
    lateinit var viewModel: MenuViewModel

    private lateinit var menuAdapter: MenuAdapter

    companion object {

        fun getInstance(currentSelectedCategoryItem: DomainCategoryItem?) =
            MenuFragment().apply {
                this.currentSelectedCategoryItem = currentSelectedCategoryItem
            }
    }

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentMenuBinding
        get() = FragmentMenuBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onCreate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapter()

        binding?.apply {
            fmCloseButton.setOnClickListener { viewModel.onBackPressed() }
            fmTopBarImage.setOnClickListener{viewModel.onAppLogoClicked()}

        }
    }

    private fun setAdapter() {
        // Returns when no context is attached, which also skips the update subscription below.
        val context = context ?: return
        // The first callback passes the item and whether it was a selection. The second passes the
        // search text with the localized Search label, but only while an activity is attached.
        menuAdapter = MenuAdapter(context, { item, isSelectionAction ->
            viewModel.toggleCategory(item, isSelectionAction, currentSelectedCategoryItem)
        }, { searchText ->
            activity?.let { viewModel.onSearchPressed(it.getString(R.string.Search), searchText) }
        })
        binding?.fmRecyclerView?.apply {
            adapter = menuAdapter
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
        }
        // Bound to viewLifecycleOwner, so updates stop when the view goes away.
        viewModel.subscribeOnUpdates(viewLifecycleOwner) {
            menuAdapter.updateItems(it.items)
            if (it.shouldUpdateMenuPosition) {
                // Posted so the scroll runs after the list has handled the new items.
                binding?.fmRecyclerView?.post { scrollToPosition(it) }
            }
        }
    }

    override fun onDestroyView() {
        //Backup of scroll position of the current category
        val recyclerView = binding?.fmRecyclerView
        // findFirstVisibleItemPosition returns -1 when no item is visible, and then nothing is
        // saved. The offset is the first view's top in pixels, so item 5 scrolled up 40px is saved
        // as (5, -40).
        val linearLayoutManager = recyclerView?.layoutManager as? LinearLayoutManager
        linearLayoutManager?.let {
            val firstPosition = it.findFirstVisibleItemPosition()
            if (firstPosition >= 0) {
                val firstView = it.findViewByPosition(firstPosition)
                val itemOffset = firstView?.top ?: 0
                viewModel.onMenuDestroyed(firstPosition, itemOffset)
            }

        }
        // The position is saved before super.onDestroyView so the base teardown runs afterwards.
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }

    /**
     * Reverses the save: the item at scrollPosition is placed with its top itemOffset pixels from
     * the list start.
     */
    private fun scrollToPosition(it: MenuViewModel.MenuObserverModel) {
        val layoutManager = binding?.fmRecyclerView?.layoutManager as? LinearLayoutManager
        layoutManager?.scrollToPositionWithOffset(it.scrollPosition, it.itemOffset)
    }
}
