/*
 * Builds a top bar whose category tabs are driven by an off-screen ViewPager that is not part of
 * the layout: tab taps move the pager, and its page listener reports the chosen category to
 * ActiveCategoriesManager. The report also carries how far the tab strip was scrolled since the
 * last selection. setup must run first, because it creates the adapter and the pager. Each later
 * updateTabsUI call refreshes the tab list, syncs the selected tab without re-triggering the
 * listener, and notifies search and the view model when the selection changes. It then redraws the
 * logo, home, category-name and back views.
 */
package ch.valneza.disco.ui.screens.main.components.topbar

import android.annotation.SuppressLint
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ToolbarViewBinding
import ch.valneza.disco.domain.feeds.LabelBrandsUtils
import ch.valneza.disco.domain.feeds.category.CategoryNameAvailableListener
import ch.valneza.disco.domain.feeds.category.CategoryNameProvider
import ch.valneza.disco.misc.extensions.isDasMagazin
import ch.valneza.disco.misc.extensions.isZueritipp
import com.google.android.material.tabs.TabLayout
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.main.MainViewModel
import ch.valneza.disco.ui.screens.main.adapters.SectionsPagerAdapter
import ch.valneza.disco.ui.screens.main.components.search.SearchComponent
import ch.valneza.disco.ui.screens.main.domain.ActiveCategoriesManager
import ch.valneza.disco.ui.screens.main.model.TopNavigationCategoriesModel
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import timber.log.Timber
import java.util.Locale

class TopBarComponent(
    private val fragment: Fragment,
    val binding: ToolbarViewBinding?,
    private val activeCategoriesManager: ActiveCategoriesManager,
    private val searchComponent: SearchComponent,
    private val mainViewModel: MainViewModel,
    private val topNavigatorController: TopNavigatorController,
    private val categoryNameProvider: CategoryNameProvider,
    private val isRoot: Boolean
) {

    /**
     * Holds the current tab list, and tab and page positions index into its items. It stays null
     * until setup runs, so updates before then change no items.
     */
    private var sectionsPagerAdapter: SectionsPagerAdapter? = null
    /**
     * The last category passed to mainViewModel.onCategoryChanged; the menu button opens the menu
     * with it.
     */
    private var currentSelectedCategory: DomainCategoryItem? = null
    /**
     * The parent category, or else the selected one, whose name is shown in the top bar; the name
     * listener compares incoming ids against it.
     */
    private var topBarCategoryItem: DomainCategoryItem? = null

    /**
     * Furthest horizontal scroll offset of the tab strip since the last reported selection; it
     * only grows until a selection resets it to 0.
     */
    private var maxScrollX = 0

    private val tabsScrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        binding?.let {
            if (it.tvTabs.scrollX > maxScrollX) {
                maxScrollX = it.tvTabs.scrollX
            }
        }
    }

    private var onLogoClickListener: OnLogoClickListener? = null
    var fakeViewPager: ViewPager? = null

    /**
     * Reports each page change (from a tab tap) as a selection with its scroll depth, then starts
     * depth tracking over. setTabsBar detaches it during programmatic moves.
     */
    private val pageChangedListener = object : ViewPager.OnPageChangeListener {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            Timber.d("onPageSelected $position")
            activeCategoriesManager.onItemSelected(sectionsPagerAdapter?.items?.get(position), getHorizontalScrollDepth())
            maxScrollX = 0
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    /**
     * Handles names that the provider resolves later, but only redraws when the id matches the
     * category currently shown.
     */
    private var categoryNameAvailableListener = object : CategoryNameAvailableListener {
        override fun onNameForCategoryAvailable(categoryId: String, categoryName: String) {
            if (categoryId == topBarCategoryItem?.categoryId) {
                binding?.let { setCategoryName(it) }
            }
        }
    }

    init {
        categoryNameProvider.addListener(categoryNameAvailableListener)
    }

    /**
     * Returns the share of the strip's scrollable range seen so far, clamped to 1. Example: a
     * child 1500 px wide in a 1000 px visible area gives a range of 500, so maxScrollX 250 gives
     * 0.5. Without a binding it returns 0.
     */
    private fun getHorizontalScrollDepth() : Float {

        return binding?.let {

            val visibleTabsWidth = it.tvTabs.measuredWidth - it.tvTabs.paddingLeft - it.tvTabs.paddingRight
            val tabsTotalWidth = ((it.tvTabs.getChildAt(0)).measuredWidth - visibleTabsWidth).toFloat()

            // A strip that fits needs no scrolling: all of it was seen (0 / 0 would give NaN).
            var depth = if (tabsTotalWidth > 0f) maxScrollX / tabsTotalWidth else 1f

            if (depth > 1f) {
                depth = 1f
            }

            depth
        } ?: 0f
    }

    /**
     * Brand categories get only their drawable and an empty label. Others use the item name, or
     * the provider's name when that is null or empty, upper-cased in the default locale.
     */
    private fun setCategoryName(binding: ToolbarViewBinding) {

        LabelBrandsUtils.setLeftDrawable(binding.tvCategoryNameTextView, binding.tvCategoryNameTextView.context, topBarCategoryItem)
        if (topBarCategoryItem?.isDasMagazin == true || topBarCategoryItem?.isZueritipp == true) {
            binding.tvCategoryNameTextView.text = ""
        } else {
            var categoryName = topBarCategoryItem?.name
            if (categoryName.isNullOrEmpty()) {
                topBarCategoryItem!!.categoryId?.let { categoryId -> categoryName = categoryNameProvider.getNameForCategoryId(categoryId) }
            }

            binding.tvCategoryNameTextView.text = categoryName?.toUpperCase(Locale.getDefault())
        }
    }

    /**
     * Returns null without touching anything when there is no binding.
     */
    private fun setTabsBar(listChanged: Boolean, topNavigationCategoriesModel: TopNavigationCategoriesModel): ToolbarViewBinding? {

        return binding?.let {

            if (listChanged) {
                sectionsPagerAdapter?.setTabItems(topNavigationCategoriesModel.currentCategoriesList)
            }

            it.tvTabs.getTabAt(0)?.view?.layoutParams?.width = 0
            it.tvTabs.setSelectedTabIndicatorHeight(fragment.requireContext().convertDpToPixels(2))

            // The position is -1 when the selected item is not in the list.
            val position = topNavigationCategoriesModel.currentCategoriesList.indexOf(topNavigationCategoriesModel.selectedCategoryItem)
            if (it.tvTabs.selectedTabPosition != position) {
                // The listener is removed around the move so that a move driven by the model is
                // not reported back to ActiveCategoriesManager as a user selection.
                fakeViewPager?.removeOnPageChangeListener(pageChangedListener)
                fakeViewPager?.currentItem = position
                fakeViewPager?.addOnPageChangeListener(pageChangedListener)
            }

            if (listChanged) {
                // Posted to the view's queue so the scroll is applied after the new tabs have been
                // laid out.
                it.tvTabs.postDelayed({ it.tvTabs.setScrollPosition(position, 0f, false, false) }, 0L)
            }

            it.tvTabs.beVisibleIf(topNavigationCategoriesModel.isCategoryPresentInFeed)


            // Removing before adding keeps exactly one registration however often this runs.
            it.tvTabs.viewTreeObserver.removeOnScrollChangedListener(tabsScrollChangedListener)
            it.tvTabs.viewTreeObserver.addOnScrollChangedListener(tabsScrollChangedListener)


            it
        }
    }

    /**
     * Callbacks are re-bound on every update, so the category-name click always opens the parent
     * or selected item from the latest model.
     */
    private fun setTopBarViews(topNavigationCategoriesModel: TopNavigationCategoriesModel): ToolbarViewBinding? {

        return binding?.let {

            // condition for home item selected

            it.tvHomeSeparatorView.beVisibleIf(!topNavigationCategoriesModel.isHomeSelected && topNavigationCategoriesModel.isCategoryPresentInFeed)
            it.tvHomeImageView.beVisibleIf(!topNavigationCategoriesModel.isHomeSelected && topNavigationCategoriesModel.isCategoryPresentInFeed)

            it.tvCategoryNameTextView.beVisibleIf(!topNavigationCategoriesModel.isHomeSelected)
            it.tvCategoryNameTextView.setOnClickListener {
                activeCategoriesManager.handleCategoryItemOpen(topNavigationCategoriesModel.parentCategoryItem ?: topNavigationCategoriesModel.selectedCategoryItem)
            }

            if (topNavigationCategoriesModel.isHomeSelected) {

                it.tvLogoImageView.setImageResource(R.drawable.ic_logo)
                it.tvLogoImageView.setOnClickListener {
                    onLogoClickListener?.onLogoClick()
                }
            } else {

                it.tvLogoImageView.setImageResource(R.drawable.ic_logo_short)
                // This must be set before setCategoryName, which reads it, and before any late
                // name from the provider can be matched.
                topBarCategoryItem = topNavigationCategoriesModel.parentCategoryItem ?: topNavigationCategoriesModel.selectedCategoryItem
                setCategoryName(it)

                it.tvLogoImageView.setOnClickListener {
                    activeCategoriesManager.onHomePressed()
                }
            }

            // Only the root instance shows the logo; nested instances show a back button instead.
            it.tvLogoImageView.beVisibleIf(isRoot)
            it.tvBackButton.beVisibleIf(!isRoot)

            it.tvBackButton.setOnClickListener {
                topNavigatorController.onBackNavigation(false)
            }
            it
        }
    }

    /**
     * Does nothing while the fragment is detached, which also avoids requireContext in setTabsBar
     * failing.
     */
    private fun updateContent(topNavigationCategoriesModel: TopNavigationCategoriesModel, isSearchWasOpened: Boolean) {

        if (!fragment.isAdded) {
            return
        }

        // This is true when the adapter already holds an equal list, so its negation is passed on
        // as the change flag.
        val listChanged = sectionsPagerAdapter?.items == topNavigationCategoriesModel.currentCategoriesList

        setTabsBar(!listChanged, topNavigationCategoriesModel)

        // A new selection is acted on only when the model asks for the category to be loaded.
        if (currentSelectedCategory != topNavigationCategoriesModel.selectedCategoryItem && topNavigationCategoriesModel.isCategoryShouldBeLoaded) {

            // True when some category had already been selected. Search is therefore left alone
            // only on the first selection after search was opened.
            val firstLaunch = currentSelectedCategory != null
            currentSelectedCategory = topNavigationCategoriesModel.selectedCategoryItem

            if (firstLaunch || !isSearchWasOpened) {
                searchComponent.onCategorySelected()
            }

            topNavigationCategoriesModel.selectedCategoryItem?.let { mainViewModel.onCategoryChanged(it) }
        }

        setTopBarViews(topNavigationCategoriesModel)
    }

    // -------------------------------------------------------------------------------------------

    fun getFragment(): Fragment = fragment

    /**
     * Must be called once before updateTabsUI. It wires the hidden pager to the tabs and registers
     * the click handlers, and returns null with nothing set up when there is no binding.
     */
    @SuppressLint("PrivateResource")
    fun setup(onLogoClickListener: OnLogoClickListener): ToolbarViewBinding? {

        return binding?.let {

            this.onLogoClickListener = onLogoClickListener

            sectionsPagerAdapter = SectionsPagerAdapter(fragment.childFragmentManager)

            fakeViewPager = ViewPager(fragment.requireContext())
            fakeViewPager?.let { viewPager ->
                viewPager.adapter = sectionsPagerAdapter
                it.tvTabs?.setupWithViewPager(viewPager)
                viewPager.addOnPageChangeListener(pageChangedListener)
            }

            it.tvHomeImageView.setOnClickListener {
                activeCategoriesManager.onHomePressed()
            }

            // Tapping the already-selected tab fires no page change, so reselection is reported
            // here with the same depth-and-reset steps as onPageSelected.
            it.tvTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    val index = tab?.position ?: return
                    Timber.d("onTabReselected $index")
                    activeCategoriesManager.onItemSelected(sectionsPagerAdapter?.items?.get(index), getHorizontalScrollDepth())
                    maxScrollX = 0
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {}
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
            })

            it.tvMenuImageView.setOnClickListener {
                topNavigatorController.openMenuFragment(currentSelectedCategory)
            }

            it
        }
    }

    /**
     * Public entry point for model updates; it forwards to updateContent.
     */
    fun updateTabsUI(topNavigationCategoriesModel: TopNavigationCategoriesModel, isSearchWasOpened: Boolean) {
        updateContent(topNavigationCategoriesModel, isSearchWasOpened)
    }

    // -------------------------------------------------------------------------------------------

    interface OnLogoClickListener {
        fun onLogoClick()
    }
}
