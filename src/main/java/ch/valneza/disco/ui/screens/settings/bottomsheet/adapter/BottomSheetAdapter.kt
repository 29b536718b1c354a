/*
 * Feeds a RecyclerView from a fixed list of RefinedSettings items and gives each row one of six
 * layouts. getItemViewType maps the item's subclass to an int constant, and onCreateViewHolder
 * builds the matching view holder for that constant. onBindViewHolder then hands the item at the
 * same position to that holder, cast to the type it expects. The click callback goes to the
 * logout, info, detailed and default holders, while the optional gesture detector goes only to the
 * big header holder.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.ui.screens.settings.bottomsheet.adapter.viewholders.SettingsBigHeaderViewHolder
import ch.valneza.disco.ui.screens.settings.bottomsheet.adapter.viewholders.SettingsDefaultViewHolder
import ch.valneza.disco.ui.screens.settings.bottomsheet.adapter.viewholders.SettingsDetailedViewHolder
import ch.valneza.disco.ui.screens.settings.bottomsheet.adapter.viewholders.SettingsHeaderViewHolder
import ch.valneza.disco.ui.screens.settings.bottomsheet.adapter.viewholders.SettingsInfoWithButtonViewHolder
import ch.valneza.disco.ui.screens.settings.bottomsheet.adapter.viewholders.SettingsLogoutViewHolder
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.RefinedSettings
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.SettingsType

class BottomSheetAdapter(
    val context: Context,
    val items: List<RefinedSettings>,
    val gestureDetector: GestureDetectorCompat? = null,
    val settingsClickListener: (SettingsType) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The subclass checks run top to bottom and the first match wins; any item matching none of
     * them, such as a plain SettingsItem, gets SIMPLE_ELEMENT (3).
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items[position] is RefinedSettings.SettingsHeaderItem -> HEADER
            items[position] is RefinedSettings.SettingsInfoWithButtonItem -> INFO
            items[position] is RefinedSettings.SettingsDetailedItem -> DETAILS
            items[position] is RefinedSettings.SettingsLogoutItem -> LOGOUT
            items[position] is RefinedSettings.SettingsBigHeaderItem -> BIG_HEADER
            else -> SIMPLE_ELEMENT
        }
    }


    /**
     * RecyclerView binds a holder created for this position's view type, so these casts hold as
     * long as this block and getItemViewType stay in step; an unlisted subclass that falls to
     * SIMPLE_ELEMENT but is not a SettingsItem makes the cast throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is SettingsHeaderViewHolder -> holder.bindView(items[position] as RefinedSettings.SettingsHeaderItem)
            holder is SettingsInfoWithButtonViewHolder -> holder.bindView(items[position] as RefinedSettings.SettingsInfoWithButtonItem)
            holder is SettingsDetailedViewHolder -> holder.bindView(items[position] as RefinedSettings.SettingsDetailedItem)
            holder is SettingsLogoutViewHolder -> holder.bindView(items[position] as RefinedSettings.SettingsLogoutItem)
            holder is SettingsDefaultViewHolder -> holder.bindView(items[position] as RefinedSettings.SettingsItem)
            holder is SettingsBigHeaderViewHolder -> holder.bindView(items[position] as RefinedSettings.SettingsBigHeaderItem)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type not listed, including SIMPLE_ELEMENT, gets the default holder.
        return when (viewType) {
            HEADER -> SettingsHeaderViewHolder(context, parent)
            LOGOUT -> SettingsLogoutViewHolder(context, parent, settingsClickListener)
            INFO -> SettingsInfoWithButtonViewHolder(context, parent, settingsClickListener)
            DETAILS -> SettingsDetailedViewHolder(context, parent, settingsClickListener)
            BIG_HEADER -> SettingsBigHeaderViewHolder(context, parent, gestureDetector)
            else -> SettingsDefaultViewHolder(context, parent, settingsClickListener)
        }
    }

    /**
     * View type keys matched in both getItemViewType and onCreateViewHolder, so they must stay
     * distinct.
     */
    companion object {
        const val HEADER = 0
        const val INFO = 1
        const val DETAILS = 2
        const val SIMPLE_ELEMENT = 3
        const val LOGOUT = 4
        const val BIG_HEADER = 5
    }

}
