package ch.valneza.disco.ui.screens.story.adapter

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Separates the cards of a horizontal list: [spacing] pixels between neighbours, with [divider]
 * drawn as a thin line down the middle of each gap; nothing follows the last card.
 */
class CustomDividerItemDecorator(
    private val divider: Drawable?,
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!isLast(parent.getChildAdapterPosition(view), state)) outRect.right = spacing
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val thickness = minOf(drawable.intrinsicWidth, drawable.intrinsicHeight).coerceAtLeast(1)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(parent.getChildAdapterPosition(child), state)) continue
            val left = child.right + (spacing - thickness) / 2
            drawable.setBounds(left, child.top, left + thickness, child.bottom)
            drawable.draw(canvas)
        }
    }

    private fun isLast(position: Int, state: RecyclerView.State) =
        position == RecyclerView.NO_POSITION || position >= state.itemCount - 1
}
