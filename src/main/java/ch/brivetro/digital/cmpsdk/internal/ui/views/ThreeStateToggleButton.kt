/*
 * Each showButtons call rebuilds one text child per label and selects the given index without
 * notifying. A tap selects its button's index and notifies the listener. Every selection recolours
 * all children: the chosen one gets light text on the button colour, and the rest get the reverse.
 */
package ch.brivetro.digital.cmpsdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ch.brivetro.digital.cmpsdk.R

/**
 * A row of two or three exclusive buttons (e.g. off / on); the state is the selected index.
 */
class ThreeStateToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var listener: ((Int) -> Unit)? = null
    private var state = 0

    fun setOnSelectionChangeListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    fun showButtonsWithResIds(resIds: List<Int>, state: Int) = showButtons(resIds.map { context.getString(it) }, state)

    fun showButtons(texts: List<String>, state: Int) {
        removeAllViews()
        texts.forEachIndexed { index, text ->
            addView(TextView(context).apply {
                this.text = text
                gravity = Gravity.CENTER
                // Padding is given in pixels, not dp, so the buttons look smaller on denser
                // screens.
                setPadding(24, 8, 24, 8)
                setOnClickListener { select(index, true) }
            })
        }
        select(state, false)
    }

    /**
     * An index outside the children leaves every button unselected, while state still holds that
     * index. With no listener set, taps only restyle.
     */
    private fun select(index: Int, notify: Boolean) {
        state = index
        for (i in 0 until childCount) {
            val selected = i == index
            (getChildAt(i) as TextView).apply {
                setTextColor(ContextCompat.getColor(context, if (selected) R.color.cmp_sdk_button_light_color else R.color.cmp_sdk_button_color))
                setBackgroundColor(ContextCompat.getColor(context, if (selected) R.color.cmp_sdk_button_color else R.color.cmp_sdk_button_light_color))
                isSelected = selected
            }
        }
        if (notify) listener?.invoke(index)
    }
}
