/*
 * A TabLayout that remembers the last selected position across removeAllTabs and gives each tab a
 * custom view built by a SectionsPagerAdapter. setupWithViewPager has to run first with such an
 * adapter: it captures the adapter and adds a listener that swaps the text appearance and font as
 * tabs are selected or unselected. notifyDataSetChanged then posts work that fills in missing
 * custom views, restyles them and selects the remembered tab again.
 */
package ch.valneza.disco.ui.screens.main.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import ch.valneza.disco.R
import com.google.android.material.tabs.TabLayout
import ch.valneza.disco.ui.screens.main.adapters.SectionsPagerAdapter

class CustomTabLayout : TabLayout {

    private var sectionsPagerAdapter: SectionsPagerAdapter? = null
    /**
     * Holds -1 until removeAllTabs saves a real position.
     */
    private var mLastSelectedTabPosition = INVALID_TAB_POS

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Uses the saved position when the base class reports none. For example, with tab 2 selected,
     * removeAllTabs stores 2, so this returns 2 instead of -1 until a new tab is selected.
     */
    open override fun getSelectedTabPosition(): Int {
        val atSuperState = super.getSelectedTabPosition()
        return if (atSuperState == INVALID_TAB_POS) mLastSelectedTabPosition else atSuperState
    }

    open override fun removeAllTabs() {
        // Read before super clears the tabs, because after that the base class no longer has a
        // selection.
        mLastSelectedTabPosition = selectedTabPosition
        super.removeAllTabs()
    }


    /**
     * Posted to the view's message queue so it runs later on the UI thread. getTabAt returns null
     * for an index that no longer exists, so select is then skipped.
     */
    fun notifyDataSetChanged() {
        post {
            addViews()
            getTabAt(selectedTabPosition)?.select()
        }
    }

    open override fun setupWithViewPager(viewPager: ViewPager?) {
        super.setupWithViewPager(viewPager)
        val tabAdapter: PagerAdapter? = viewPager?.adapter
        // Only a SectionsPagerAdapter can build custom tab views. With any other adapter,
        // sectionsPagerAdapter stays null and no listener is added.
        if (tabAdapter is SectionsPagerAdapter) {
            sectionsPagerAdapter = tabAdapter
            addOnTabSelectedListener()
        }
    }

    private fun addOnTabSelectedListener() {
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val view = tab?.customView


                // Only TextView custom views are restyled. The typeface is set after the
                // appearance so the style cannot override the font.
                val titlesFont = ResourcesCompat.getFont(context, R.font.ibmplexsans_bold)
                if (view is TextView) {
                    TextViewCompat.setTextAppearance(view, R.style.SelectedTabTextAppearance)
                    view.typeface = titlesFont
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val view = tab?.customView

                val titlesFont = ResourcesCompat.getFont(context, R.font.ibmplexsans_regular)
                if (view is TextView) {
                    TextViewCompat.setTextAppearance(view, R.style.TabTextAppearance)
                    view.typeface = titlesFont
                }
            }


            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * Creates views only for tabs that have none, so existing views are kept. It then sets the
     * selected or unselected appearance on every TextView but leaves the typeface unchanged.
     */
    private fun addViews() {
        for (i in 0 until tabCount) {
            if (getTabAt(i)?.customView == null) {
                getTabAt(i)?.customView = sectionsPagerAdapter?.getTabView(i, context)

            }
        }
        // This may be the position saved by removeAllTabs when the base class has no selection.
        val selectedTabPosition = selectedTabPosition

        for (i in 0 until tabCount) {
            val view = getTabAt(i)?.customView
            if (view is TextView) {
                if (i == selectedTabPosition) {
                    TextViewCompat.setTextAppearance(view, R.style.SelectedTabTextAppearance)
                } else {
                    TextViewCompat.setTextAppearance(view, R.style.TabTextAppearance)
                }
            }
        }

    }

    companion object {
        private const val INVALID_TAB_POS = -1
    }
}
