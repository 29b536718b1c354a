/*
 * Holds a list of tab items for a fragment pager that resumes only the visible fragment; the page
 * count follows the list size.
 */
package ch.valneza.disco.ui.screens.main.adapters

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

abstract class BaseTabFragmentAdapter<ContentType>(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var items = ArrayList<ContentType>()

    override fun getCount() = items.size

    /**
     * A null list adds nothing but still notifies the pager.
     */
    fun addItems(data: List<ContentType>?) {
        data?.forEach { items.add(it) }
        notifyDataSetChanged()
    }

    fun setTabItems(data: List<ContentType>?) {
        items.clear()
        addItems(data)
    }
}
