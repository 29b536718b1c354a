/*
 * Hosts the main screen and ties its injected navigation controllers, category manager, search
 * component and top bar together. onCreate builds the child navigation controller and registers
 * this screen's category manager, and onDestroy undoes both. onViewCreated builds the top bar,
 * restores the selected category and search-open flag, and subscribes to category updates and
 * top-level navigation events. Back presses go first to the child navigator, then to search, then
 * to the category manager. The selected category and the search-open flag survive state saving.
 */
package ch.valneza.disco.ui.screens.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ch.valneza.disco.R
import ch.valneza.disco.databinding.FragmentMainBinding
import ch.valneza.disco.domain.feeds.category.CategoryNameProvider
import ch.valneza.disco.misc.extensions.toCategorySavedItem
import ch.valneza.disco.ui.navigation.level.second.MainNavigationControllerProvider
import ch.valneza.disco.ui.navigation.level.second.MainNavigatorController
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.base.BaseFragment
import ch.valneza.disco.ui.screens.main.components.search.SearchComponent
import ch.valneza.disco.ui.screens.main.components.topbar.TopBarComponent
import ch.valneza.disco.ui.screens.main.domain.ActiveCategoriesManager
import ch.valneza.disco.ui.screens.main.domain.ActiveCategoriesManagerProvider
import ch.valneza.disco.ui.screens.main.model.CategoryItemSavedModel
import ch.valneza.disco.ui.screens.main.model.TopNavigationCategoriesModel
import ch.valneza.unity.disco.base.ui.base.BackButtonListener
import ch.valneza.unity.ui.base.misc.extensions.beGone
import timber.log.Timber
import javax.inject.Inject

class MainFragment
    : BaseFragment<FragmentMainBinding>(), BackButtonListener {
    companion object {
        private const val CATEGORY_ITEM_SAVED = "categoryItemSaved"
        private const val IS_SEARCH_WAS_OPENED = "isSearchWasOpened"
        private const val IS_ROOT = "isRoot"

        @JvmStatic
        fun newInstance(categoryItem: CategoryItemSavedModel?, isRoot: Boolean) = MainFragment().apply {
            arguments = Bundle().also {
                categoryItem?.let { item ->
                    it.putSerializable(CATEGORY_ITEM_SAVED, item)
                }
                it.putBoolean(IS_ROOT, isRoot)
            }
        }
    }

    override val bindingInflater: (
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean,
    ) -> FragmentMainBinding
        get() = FragmentMainBinding::inflate

    @Inject
    lateinit var searchComponent: SearchComponent

    @Inject
    lateinit var mainNavigationControllerProvider: MainNavigationControllerProvider

    // Assigned in onCreate from the provider; the non-null assertion there throws if the provider
    // returns no controller after creation.
    lateinit var mainNavigatorController: MainNavigatorController

    @Inject
    lateinit var categoryNameProvider: CategoryNameProvider

    @Inject
    lateinit var activeCategoriesManager: ActiveCategoriesManager

    @Inject
    lateinit var topNavigatorController: TopNavigatorController

    @Inject
    lateinit var mainViewModel: MainViewModel

    @Inject
    lateinit var activeCategoriesManagerProvider: ActiveCategoriesManagerProvider

    lateinit var topBarComponent: TopBarComponent

    // Replaced on each successful category update and written to the saved state, so a restored
    // screen reopens the last selected category rather than the one passed to newInstance.
    var categoryItemSavedModel: CategoryItemSavedModel? = null

    // Drives the delayed search reopening after restore and is passed to the top bar's tab update;
    // it is cleared on the search back button or when search declines a back press.
    var isSearchWasOpened = false

    var isRoot = false

    // Keeps onViewCreated from adding a second listener to topNavigatorController when the view is
    // recreated for the same fragment instance.
    private var isNavigationListenerAdded = false

    // Reaches search and category handling only when the child navigator reports true; otherwise
    // returns false without consulting them.
    override fun onBackPressed(isFromBusinessLogic: Boolean): Boolean {
        val topHandled = mainNavigatorController.onBackNavigation(isFromBusinessLogic)
        if (topHandled) {
            // If search does not consume the back press, the search flag is cleared and false is
            // returned, skipping the category manager.
            if (searchComponent.handleBack().not()) {
                isSearchWasOpened = false
                return false
            }
            return activeCategoriesManager.onBackPressed()
        } else {
            Timber.d("Back navigation handled %s", !topHandled)
            return topHandled
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The controller must be created before it is fetched; initNavigator receives
        // savedInstanceState so the child container can restore its own state.
        mainNavigationControllerProvider.createNavigationController(childFragmentManager)
        mainNavigatorController = mainNavigationControllerProvider.getMainNavigationController()!!
        mainNavigatorController.initNavigator(R.id.fmFragmentsContainer, savedInstanceState)
        mainNavigatorController.topLvlNavController = topNavigatorController
        // Paired with removeLastManager in onDestroy, which removes the most recently added
        // manager, so nested screens must be destroyed in reverse order of creation.
        activeCategoriesManagerProvider.addActiveCategory(activeCategoriesManager)
        // Missing arguments or a missing key both give false.
        isRoot = arguments?.getBoolean(IS_ROOT) ?: false
    }

    override fun onDestroy() {
        super.onDestroy()
        mainNavigationControllerProvider.onDestroy()
        activeCategoriesManagerProvider.removeLastManager()
        mainViewModel.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(CATEGORY_ITEM_SAVED, categoryItemSavedModel)
        outState.putBoolean(IS_SEARCH_WAS_OPENED, isSearchWasOpened)
        searchComponent.saveData(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built before initWith below because category updates call topBarComponent.updateTabsUI.
        topBarComponent =
            TopBarComponent(
                fragment = this,
                binding = binding?.fmToolbarView,
                activeCategoriesManager = activeCategoriesManager,
                searchComponent = searchComponent,
                mainViewModel = mainViewModel,
                topNavigatorController = topNavigatorController,
                categoryNameProvider = categoryNameProvider,
                isRoot = isRoot
            )
        topBarComponent.setup(
            object : TopBarComponent.OnLogoClickListener {
                override fun onLogoClick() {
                    mainNavigatorController.scrollToTopEvent()
                }
            }
        )
        initSearchBar(view)
        // Saved state wins over arguments; if neither holds a CategoryItemSavedModel the field
        // becomes null.
        categoryItemSavedModel =
            savedInstanceState?.getSerializable(CATEGORY_ITEM_SAVED) as? CategoryItemSavedModel
                ?: (arguments?.getSerializable(CATEGORY_ITEM_SAVED) as? CategoryItemSavedModel)
        isSearchWasOpened = savedInstanceState?.getBoolean(IS_SEARCH_WAS_OPENED) ?: false
        activeCategoriesManager.initWith(
            lifecycleOwner = viewLifecycleOwner,
            categoryItemSavedModel = categoryItemSavedModel,
            activeCategoriesManagerListener = object : ActiveCategoriesManager.ActiveCategoriesManagerListener {
                override fun updateCurrentCategoriesModel(model: TopNavigationCategoriesModel) {
                    displayTopNavigationCategoryModel(model)
                }
            }
        )
        setOnNavigationChangeListener()

        // The 100 ms delay posts the reopening to the toolbar view; isVisible is read when the
        // runnable runs, not now.
        if (isSearchWasOpened) {
            binding?.fmToolbarView?.tvMyAccountImageView?.postDelayed(
                {
                    binding?.fmToolbarView?.tvSearchContainer?.let {
                        searchComponent.show(
                            topNavigatorController = topNavigatorController,
                            parent = view,
                            searchTopView = it,
                            owner = viewLifecycleOwner,
                            isScreenVisible = isVisible
                        )
                    }
                },
                100
            )
        }
        // Called even when savedInstanceState is null, on a first creation.
        searchComponent.restoreData(savedInstanceState)
    }

    private fun displayTopNavigationCategoryModel(model: TopNavigationCategoriesModel) {
        // On a loading error the overlay stays, the saved category is kept and the tabs are not
        // updated.
        if (model.isLoadingError.not()) {
            binding?.initialLoadingOverlay?.root?.beGone()
            categoryItemSavedModel = model.selectedCategoryItem?.toCategorySavedItem()
            topBarComponent.updateTabsUI(model, isSearchWasOpened)
        }
    }

    private fun initSearchBar(view: View): FragmentMainBinding? {
        val binding = this.binding ?: return null
        binding.fmToolbarView.tvMyAccountImageView.setOnClickListener {
            mainViewModel.toggleLogin()
        }
        // The back listener is attached 300 ms later; setupSearchBackListener skips it if the
        // fragment is no longer added by then.
        binding.fmToolbarView.tvSearchBackImageView.postDelayed({
            setupSearchBackListener(binding)
        }, 300)
        return binding
    }

    private fun setupSearchBackListener(binding: FragmentMainBinding) {
        if (isAdded) {
            binding.fmToolbarView.tvSearchBackImageView.setOnClickListener {
                closeSearchOnBackClick()
            }
        }
    }

    // Clearing the flag here means a later state save will not reopen search on restore.
    private fun closeSearchOnBackClick() {
        searchComponent.close()
        isSearchWasOpened = false
    }

    private fun setOnNavigationChangeListener() {
        if (isNavigationListenerAdded) return
        isNavigationListenerAdded = true
        // Forwards every top-level navigation event to the view model for as long as the
        // controller keeps the listener.
        topNavigatorController.addListener { event ->
            mainViewModel.handleNavigationEvent(event)
        }
    }
}
