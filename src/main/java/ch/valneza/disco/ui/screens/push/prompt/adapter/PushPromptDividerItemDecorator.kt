/*
 * Paints a horizontal divider under chosen rows of the push prompt list, choosing rows by the
 * model object each view holder stored under R.id.viewType. Dividers are inset on both sides by
 * the parent's padding plus a margin fixed at construction, and no space is reserved for them.
 */
package ch.valneza.disco.ui.screens.push.prompt.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.ui.screens.push.model.PushItem
import ch.valneza.disco.ui.screens.push.model.SubtitleItem

class PushPromptDividerItemDecorator(
    private val context: Context,
    private val defaultMarginDp: Int,
) : RecyclerView.ItemDecoration() {

    private var divider: Drawable = ContextCompat.getDrawable(context, R.drawable.divider)!!
    /**
     * Computed once: applyDimension multiplies dp by screen density, so 16 dp at density 2.75 is
     * 44.0, and toInt gives 44 px.
     */
    private val margin = dpToPx(defaultMarginDp).toInt()

    private fun dpToPx(dp: Int): Float {
        val r = context.resources
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            r.displayMetrics
        )
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        val left = parent.paddingLeft + margin
        val right = parent.width - parent.paddingRight - margin

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val currentViewType = child.getTag(R.id.viewType)

            // getChildAt returns null past the last attached child, so the last visible row always
            // gets a null next type.
            val nextViewType = parent.getChildAt(i + 1)?.getTag(R.id.viewType)

            // && binds before ||: a PushItem always gets a divider, and a SubtitleItem gets one
            // only when a PushItem follows it.
            if (currentViewType is PushItem || currentViewType is SubtitleItem && nextViewType is PushItem) {
                val params = child.layoutParams as RecyclerView.LayoutParams

                val top = child.bottom + params.bottomMargin
                val bottom = top + divider.intrinsicHeight

                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
        }
    }

}
