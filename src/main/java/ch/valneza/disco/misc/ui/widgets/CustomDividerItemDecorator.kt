/*
 * Draws a thin divider along the bottom of most visible RecyclerView rows and sets the top spacing
 * around embed teasers. Drawing runs from onDrawOver, so the lines are painted over the rows. Each
 * row's feed item is read from its view tag under R.id.viewType, and a list of item kinds is
 * filtered out before mDivider is drawn. Spacing is worked out in getItemOffsets from the
 * ArticleAdapter item list, by looking at the current, previous and next adapter positions.
 */
package ch.valneza.disco.misc.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import ch.valneza.disco.R
import ch.valneza.disco.misc.extensions.convertDpToPixels
import ch.valneza.disco.model.ArticleType
import ch.valneza.disco.model.DateItem
import ch.valneza.disco.model.DiscoAuthorItem
import ch.valneza.disco.model.DiscoEmbedTeaser
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoMostPopularHeader
import ch.valneza.disco.model.DiscoNewsTickerLightModel
import ch.valneza.disco.model.DiscoNewsletterItem
import ch.valneza.disco.model.DiscoStubElement
import ch.valneza.disco.model.DiscoTagItem
import ch.valneza.disco.model.NewstickerButtonItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.model.UISectionItem
import ch.valneza.disco.ui.screens.feeds.adapter.ArticleAdapter
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisment

class CustomDividerItemDecorator(
    private val context: Context,
    private val defaultMargin: Int
) : RecyclerView.ItemDecoration() {

    /**
     * One scratch rect that getDecoratedBoundsWithMargins refills for each child, so the draw loop
     * allocates nothing per frame.
     */
    private val mBounds: Rect = Rect()
    private var mDivider: Drawable = ContextCompat.getDrawable(context, R.drawable.divider)!!

    private var mDividerSmallDarkNight: Drawable =
        ContextCompat.getDrawable(context, R.drawable.divider_small)!!
    /**
     * mutate() on a fresh copy gives this drawable its own state, so tinting it leaves
     * mDividerSmallDarkNight unchanged; the !! throws if the resource has no constant state.
     */
    private var mDividerSmallWhite: Drawable = mDividerSmallDarkNight.constantState?.newDrawable()?.mutate()!!
    private var mDividerSmallGreyBlue: Drawable = mDividerSmallDarkNight.constantState?.newDrawable()?.mutate()!!

    private var embedMarginBig = context.resources.getDimensionPixelSize(R.dimen.embed_margin_big)
    private var embedMarginSmall = context.resources.getDimensionPixelSize(R.dimen.embed_margin_small)
    private var noHeaderTopEmbedMargin = context.convertDpToPixels(2)

    /**
     * Gives the two small divider copies their fixed white and grey-blue tints once, when the
     * decorator is built.
     */
    init {
        val whiteDrawable = DrawableCompat.wrap(mDividerSmallWhite)
        DrawableCompat.setTint(whiteDrawable, ContextCompat.getColor(context, R.color.white))

        val greyDrawable = DrawableCompat.wrap(mDividerSmallGreyBlue)
        DrawableCompat.setTint(greyDrawable, ContextCompat.getColor(context, R.color.greyBlue20Fixed))
    }

    /**
     * Sets the bounds to a strip of the drawable's intrinsic height that ends at bottom, so the
     * line sits inside the row's bottom edge; with intrinsicHeight 2 and bottom 500 it covers y
     * 498 to 500.
     */
    private fun defaultDraw(bottom: Int, left: Int, right: Int, canvas: Canvas) {
        mDivider.setBounds(left, bottom - mDivider.intrinsicHeight, right, bottom)
        mDivider.draw(canvas)
    }

    /**
     * Same strip layout as defaultDraw but for a given drawable; a null divider throws at the !!.
     */
    private fun drawDivider(
        divider: Drawable?,
        bottom: Int,
        left: Int,
        right: Int,
        canvas: Canvas
    ) {
        divider!!.setBounds(left, bottom - divider.intrinsicHeight, right, bottom)
        divider.draw(canvas)
    }

    /**
     * The canvas is saved and restored around the loop; left and right are inset by padding plus
     * defaultMargin, e.g. width 1080, no padding and margin 32 give x 32 to 1048.
     */
    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val left = parent.paddingLeft + defaultMargin
        val right = parent.width - parent.paddingRight - defaultMargin
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, mBounds)
            // Adding translationY makes the divider follow a row while it is animated or moved.
            val bottom: Int = mBounds.bottom + Math.round(child.translationY)

            // A child with no tag yields null, passes every check below and gets the default
            // divider; a tag of another type throws ClassCastException.
            val item = child.getTag(R.id.viewType) as DiscoFeedItem?

            if (item is UISectionItem) continue
            // Inside a story bundle only the last teaser may get a line, and it can still be
            // skipped by the checks that follow.
            if (item is UIArticleTeaserModel && item.articleType == ArticleType.StoryBundle) {
                if (!item.isLastStoryBundle) continue
            }
            if (item is UIArticleTeaserModel && item.cellType == "newsticker") continue
            if (item is NewstickerButtonItem) continue
            if (item is DateItem) continue
            if (item is DiscoStubElement) continue
            if (item is DiscoMostPopularHeader && item.isOpened) continue

            if (item is UIArticleTeaserModel &&
                (item.linkedElement.isAdvertisment() || item.isStoryBundleParent)
            ) continue

            // Most-popular teasers behave the same way: only the last one is not skipped here.
            if (item is UIArticleTeaserModel && item.cellType == "most-popular") {
                if (!item.isLastMostPopular) continue
            }

            if (item is DiscoNewsTickerLightModel) continue
            if (item is DiscoEmbedTeaser) continue
            if (item is DiscoNewsletterItem) continue
            if (item is DiscoTagItem) continue
            if (item is DiscoAuthorItem) continue
            // Reached by rows that none of the checks excluded, null items included.
            defaultDraw(bottom, left, right, canvas)
        }
        canvas.restore()
    }

    /**
     * Only outRect.top is ever changed; the other sides keep the zeros set by super. A view with
     * no adapter position returns early, and an adapter that is not an ArticleAdapter gives null
     * items, so no case matches.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val currentPosition = parent.getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION } ?: return

        val currentItem: DiscoFeedItem? = (parent.adapter as? ArticleAdapter)?.items?.getOrNull(currentPosition)
        val prevItem: DiscoFeedItem? = (parent.adapter as? ArticleAdapter)?.items?.getOrNull(currentPosition - 1)
        val nextItem: DiscoFeedItem? = (parent.adapter as? ArticleAdapter)?.items?.getOrNull(currentPosition + 1)

        // For an embed after another embed, the top gap is small if this embed's marginBottomSize
        // is "small" and big otherwise. The first embed in a run gets the big gap when
        // isTopSeparatorVisible is set, and the 2dp gap otherwise. The first non-embed after an
        // embed gets a top of 0.
        when {
            currentItem is DiscoEmbedTeaser -> {
                outRect.top = when {
                    prevItem is DiscoEmbedTeaser && currentItem.marginBottomSize == "small" -> embedMarginSmall
                    prevItem is DiscoEmbedTeaser                                            -> embedMarginBig
                    currentItem.isTopSeparatorVisible                                       -> embedMarginBig
                    else                                                                    -> noHeaderTopEmbedMargin
                }

            }
            prevItem is DiscoEmbedTeaser && currentItem !is DiscoEmbedTeaser -> {
                outRect.top = 0
            }
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        drawVertical(canvas, parent)
    }

    /**
     * Draws nothing beneath the rows; every divider comes from onDrawOver.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {}
}
