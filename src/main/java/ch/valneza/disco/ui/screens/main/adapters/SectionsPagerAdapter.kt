/*
 * Supplies page titles and inflated tab header views for a pager whose pages are category items.
 * Titles come from each item's name, and setTabItems swaps the whole list before telling the pager
 * to refresh.
 */
package ch.valneza.disco.ui.screens.main.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import ch.valneza.disco.R
import ch.valneza.disco.model.domain.DomainCategoryItem

class SectionsPagerAdapter(fm: FragmentManager) :
    PagerAdapter() {

    var items = mutableListOf<DomainCategoryItem>()

    override fun getCount() = items.size

    @SuppressLint("InflateParams")
    fun getTabView(position: Int, context: Context): View {
        // Inflated without a parent, so the caller must attach the returned view itself.
        val view = LayoutInflater.from(context).inflate(R.layout.front_tab, null)
        view.findViewById<TextView>(R.id.ftTabName)!!.text = getPageTitle(position)
        return view
    }

    override fun getPageTitle(position: Int) = items[position].name

    /**
     * A page object matches only when it is the view itself.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    /**
     * Replaces rather than appends, so the count and titles afterwards reflect only the new data.
     */
    fun setTabItems(data: List<DomainCategoryItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }
}
