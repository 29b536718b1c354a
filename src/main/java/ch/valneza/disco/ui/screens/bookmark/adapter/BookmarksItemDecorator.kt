package ch.valneza.disco.ui.screens.bookmark.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R

/**
 * Draws a divider under each bookmark row that another bookmark row follows; date headers and the
 * last row get none.
 */
class BookmarksItemDecorator(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Loaded once per decorator; the !! throws at construction if the drawable can't be resolved.
     */
    private val divider: Drawable = ContextCompat.getDrawable(context, R.drawable.divider)!!

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // Stops one short of the last visible child, since each row is paired with the one below
        // it; with zero or one child on screen nothing is drawn.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val next = parent.getChildAt(i + 1)
            if (parent.getChildViewHolder(child) !is BookmarksViewHolder || parent.getChildViewHolder(next) !is BookmarksViewHolder) continue
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            // coerceAtLeast(1) keeps a divider with no intrinsic height (-1) one pixel tall. For
            // example, a 2 px divider under a row that ends at 300 with an 8 px margin spans 308
            // to 310.
            divider.setBounds(left, top, right, top + divider.intrinsicHeight.coerceAtLeast(1))
            divider.draw(canvas)
        }
    }
}
