/*
 * Small UI helpers for the consent screens: dp conversion, dialog and tab styling in the consent
 * button colours, list setup, height changes and layout listening. The helpers with a nullable
 * receiver return silently when the view is null.
 */
package ch.brivetro.digital.cmpsdk.internal

import android.content.Context
import android.content.DialogInterface
import android.text.Spanned
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.brivetro.digital.cmpsdk.R
import com.google.android.material.tabs.TabLayout

/**
 * The result is truncated toward zero: 10 dp at density 2.75 gives 27.5, which becomes 27 px.
 */
internal fun Context.convertDpToPixels(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

/** Colours the dialog's buttons in the consent button colour once it shows. */
internal fun AlertDialog.applyButtonsStyles() {
    // The buttons exist only once the dialog shows, so colouring waits for the show event. This
    // replaces any show listener that was set earlier.
    setOnShowListener {
        val color = ContextCompat.getColor(context, R.color.cmp_sdk_button_color)
        getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(color)
        getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(color)
    }
}

internal fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * Nested scrolling is turned off so the list scrolls along with an enclosing scroll container.
 */
internal fun RecyclerView?.setup() {
    this ?: return
    layoutManager = LinearLayoutManager(context)
    isNestedScrollingEnabled = false
}

/**
 * Restyles the tabs' title views (cstTabTitle) on each selection: the selected one light text on
 * the button colour, the others the reverse; then calls onChange(unselected, selected).
 */
internal fun TabLayout?.registerOnTabChangeStyle(onChange: (TabLayout.Tab?, TabLayout.Tab?) -> Unit) {
    this ?: return
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        private var previous: TabLayout.Tab? = null

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Tabs without a custom view are skipped, so only custom title views are restyled.
            for (i in 0 until tabCount) {
                val view = getTabAt(i)?.customView ?: continue
                val selected = getTabAt(i) == tab
                val text = if (selected) R.color.cmp_sdk_button_light_color else R.color.cmp_sdk_button_color
                val background = if (selected) R.color.cmp_sdk_button_color else R.color.cmp_sdk_button_light_color
                view.findViewById<TextView>(R.id.cstTabTitle)?.setTextColor(ContextCompat.getColor(context, text))
                view.setBackgroundColor(ContextCompat.getColor(context, background))
            }
            // previous is the tab last passed to onTabUnselected or onTabSelected. It is null on
            // the first selection.
            onChange(previous, tab)
            previous = tab
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            previous = tab
        }

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    })
}

internal fun View.changeHeightTo(height: Int) {
    val params = layoutParams ?: return
    // Reassigning layoutParams requests a new layout, so this is skipped when the height already
    // matches.
    if (params.height != height) {
        params.height = height
        layoutParams = params
    }
}

internal fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

internal fun View.onGlobalLayoutChanged(action: () -> Unit) {
    // The listener object is neither kept nor removed, so action runs on every global layout pass
    // for as long as the view tree lives.
    viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener { action() })
}
