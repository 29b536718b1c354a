/*
 * Binds one article teaser model onto an already inflated feed row: it looks up the row's child
 * views once, then on each bind sets texts, colors, visibility, margins, click listeners and
 * animations from the model's flags. setView must run before bindView, because bindView and every
 * helper read the lateinit itemView and the view fields that setupViews fills. bindView calls the
 * helpers in a fixed order. Later steps override colors set by earlier ones, read visibilities set
 * earlier, and see item.articleType cleared by setTitleLead during a search. The controller and
 * its animators outlive a single item, so each bind cancels running animations and rewrites most
 * view state left by the previous item.
 */
package ch.valneza.disco.ui.screens.feeds.adapter

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import ch.valneza.disco.R
import ch.valneza.disco.misc.extensions.getActivity
import ch.valneza.disco.misc.extensions.setTintColorCompat
import ch.valneza.disco.misc.extensions.setSpanForAboPlusText
import ch.valneza.disco.misc.extensions.setTextColorCompat
import ch.valneza.disco.misc.ui.anim.LiveUpdateAnimator
import ch.valneza.disco.misc.ui.anim.UpdatedAtIconAnimator
import ch.valneza.disco.misc.ui.widgets.ArticleFocusImageView
import ch.valneza.disco.misc.utils.ImageUtils
import ch.valneza.disco.misc.utils.SearchUIUtils
import ch.valneza.disco.model.ArticleType
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.unity.ui.base.misc.extensions.beGoneIf
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import ch.valneza.unity.ui.base.misc.extensions.isDarkModeEnabled
import ch.valneza.unity.ui.base.misc.extensions.isVisible
import ch.valneza.unity.ui.misc.extensions.parseColor
import unnamed.setTintColor
import unnamed.setTintColorRes

class ArticleItemViewHolderController {

    /**
     * Created on first use and then kept for the controller's lifetime, so every bind reuses this
     * one animator; setTimeTextView cancels it before deciding whether to init it again.
     */
    private val liveUpdateAnimator: LiveUpdateAnimator by lazy {
        LiveUpdateAnimator()
    }

    /**
     * Set by setView; any bind or helper call before that throws because the lateinit property is
     * still uninitialized.
     */
    lateinit var itemView: View
    /**
     * Replaced on every bindView call; the click listeners read these fields when the click
     * happens, not when they are attached.
     */
    private var commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null
    private var bookmarkClickCallback: ((UIArticleTeaserModel) -> Unit)? = null

    /**
     * Holds the animator created for the current item's updated-at icon so the next bind can
     * cancel it; stays null until an item with isUpdatedAtVisible is bound as plain time.
     */
    private var updatedAtIconAnimator: UpdatedAtIconAnimator? = null


    private var iaArticleImageView: ArticleFocusImageView? = null
    /**
     * Exposes the article image as a plain View for the visibility checks in
     * setArticleMultimediaTypeImageViews.
     */
    private val articleImageView: View? get() = iaArticleImageView

    /**
     * All view fields below are filled by findViewById in setupViews and are null when the
     * inflated layout has no view with that id, which is why every access uses a safe call.
     */
    private var iaCommentValueTextView: TextView? = null
    private var iaTimeImageView: ImageView? = null
    private var iaOpinionTextView: TextView? = null
    private var iaTimeTextView: TextView? = null
    private var iaUpdatedImageView: ImageView? = null
    private var iaArticleImageViewContainer: ViewGroup? = null
    private var iaBrandImageView: ImageView? = null
    private var iaTitleTextView: AppCompatTextView? = null
    private var iaLeadTextView: AppCompatTextView? = null
    private var iaReadImageView: ImageView? = null
    private var iaReadTextView: TextView? = null
    private var iaCommentImageView: ImageView? = null
    private var iaVideoInContentImageView: ImageView? = null
    private var iaVideoInContentTextView: TextView? = null
    private var iaLiveContainerFrameLayout: ViewGroup? = null
    private var iaLiveUpdateView1: View? = null
    private var iaLiveUpdateView2: View? = null
    private var iaLiveUpdateView3: View? = null
    private var iaLiveView1: View? = null
    private var iaLiveView2: View? = null
    private var iaTypeIconImageView: ImageView? = null
    private var iaKeywordTextView: TextView? = null
    private var iaPlusSignImageView: ImageView? = null
    private var iaViewBelowImageBackground: View? = null
    private var iaParentStoryBundle: ViewGroup? = null
    private var iaBottomGuideline: Guideline? = null
    private var iaBreakingNewsContainer: View? = null
    private var iaUpdateLaterContrainer: ViewGroup? = null
    private var iaTimeContainerView: ViewGroup? = null
    private var iaCommentaryView: ViewGroup? = null
    private var iaBookmarkImageView: ImageView? = null
    private var iaArticleMultimediaTypeImageView: ImageView? = null
    private var iaVideoContentImageView: ImageView? = null
    private var iaReadStateContainer: ViewGroup? = null
    private var iaVideoInContentView: ViewGroup? = null


    /**
     * Returns a resolved color int, unlike getOpinionTextColor, which returns a resource id.
     */
    private fun getBottomElementsColor(item: UIArticleTeaserModel): Int {
        return if (!item.isFocus) {
            ContextCompat.getColor(itemView.context, R.color.articleBottomItemsColor)
        } else {
            ContextCompat.getColor(itemView.context, R.color.grey7d)
        }
    }

    /**
     * Returns a color resource id; callers resolve it with ContextCompat or pass it to
     * setTintColorRes.
     */
    private fun getOpinionTextColor(item: UIArticleTeaserModel): Int {
        return if (item.isFocus) R.color.greyBlue20Fixed else R.color.optionTextColor
    }


    /**
     * Must run after the image views' visibility is set in bindView, because the type icon and the
     * video icon are shown only while the image is visible. The multimedia icon needs both a
     * slideshow and the "newsticker" cell type.
     */
    private fun setArticleMultimediaTypeImageViews(item: UIArticleTeaserModel) {
        iaArticleMultimediaTypeImageView?.beVisibleIf(item.isSlideshow && item.cellType == "newsticker")
        iaArticleMultimediaTypeImageView?.setImageResource(R.drawable.ic_slideshow)
        iaTypeIconImageView?.beVisibleIf(articleImageView?.isVisible() == true && item.isSlideshow)
        iaVideoContentImageView?.beVisibleIf(item.isVideo && articleImageView?.isVisible() == true)
    }

    /**
     * Picks the first matching case: focus gives yellow, a story bundle with an imageColor gives
     * that parsed color, and anything else gives transparent, which also clears a color left by a
     * previously bound item.
     */
    private fun setBackgroundColor(item: UIArticleTeaserModel) {
        iaViewBelowImageBackground?.apply {
            val backColor = when {
                item.isFocus -> ContextCompat.getColor(context, R.color.yellowff)
                item.articleType == ArticleType.StoryBundle && item.imageColor != null -> {
                    item.imageColor!!.parseColor()
                }
                else -> ContextCompat.getColor(context, R.color.transparent)
            }
            iaViewBelowImageBackground?.setBackgroundColor(backColor)
        }
    }

    /**
     * The listener captures this bind's item, so a tap reports the item currently shown, even
     * after the view is reused.
     */
    private fun setBookmarkView(item: UIArticleTeaserModel) {
        iaBookmarkImageView?.setOnClickListener {
            bookmarkClickCallback?.invoke(item)
        }

        if (item.isBookmarked)
            iaBookmarkImageView?.setImageResource(R.drawable.ic_bookmark_teaser_full)
        else
            iaBookmarkImageView?.setImageResource(R.drawable.ic_bookmark_teaser)
    }

    /**
     * Applies the single color from getBottomElementsColor to every bottom icon tint and text, so
     * focus rows get the grey variant throughout.
     */
    private fun setBottomElementsTextColor(item: UIArticleTeaserModel) {
        val color = getBottomElementsColor(item)
        iaUpdatedImageView?.setTintColor(color)
        iaReadImageView?.setTintColor(color)
        iaReadTextView?.setTextColor(color)
        iaCommentImageView?.setTintColor(color)
        iaCommentValueTextView?.setTextColor(color)
        iaVideoInContentImageView?.setTintColor(color)
        iaVideoInContentTextView?.setTextColor(color)
    }

    /**
     * Tint and visibility are always set, but the logo is only swapped when a brand flag is true;
     * with neither flag the view keeps whatever image it had before. If both flags are true, the
     * second assignment wins.
     */
    private fun setBrandView(item: UIArticleTeaserModel) {
        val isBrandVisible = item.isBrandVisible

        iaBrandImageView?.beVisibleIf(isBrandVisible)
        iaBrandImageView?.setTintColorRes(getOpinionTextColor(item))

        if (item.isDasMagazinBrand)
            iaBrandImageView?.setImageResource(R.drawable.ic_logo_das_magazin)

        if (item.isZuritippBrand)
            iaBrandImageView?.setImageResource(R.drawable.ic_logo_zuritipp_dark)
    }

    private fun setBreakingNewsText() {
        // Consume all touches on the breaking news container
        iaBreakingNewsContainer?.setOnTouchListener { _, _ -> true }
    }

    /**
     * The visibility and click listener target the commentary container, while the count goes into
     * the given text view; a tap on the container passes the bound item to the comments callback.
     */
    private fun setCommentsText(textView: TextView?, item: UIArticleTeaserModel) {
        iaCommentaryView?.beVisibleIf(item.isCommentsVisible)
        textView?.text = item.comments
        iaCommentaryView?.setOnClickListener {
            commentsClickCallback?.invoke(item)
        }
    }

    /**
     * Copies the guideline's ConstraintLayout params, lets the callback change them, and assigns
     * them back so the view picks up the change. The cast throws if the guideline is not inside a
     * ConstraintLayout.
     */
    private fun setGuideline(guideline: Guideline?, callback: ConstraintLayout.LayoutParams.() -> Unit) {
        guideline?.let {
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            params.callback()
            it.layoutParams = params
        }
    }

    /**
     * Premium items get the abo-plus span with colors chosen by focus and skip setKeywordColor.
     * Other items show either the search-highlighted keyword or the plain keyword. During a search
     * with an empty keyword the text is not touched at all. setVisualStyle may later recolor this
     * view white.
     */
    private fun setKeyword(item: UIArticleTeaserModel) {
        iaKeywordTextView?.run {
            when {
                item.isPremium -> {
                    val color = when {
                        item.isFocus -> R.color.greyBlue20Fixed
                        else -> R.color.keyword_color
                    }
                    val colorAboPlus = when {
                        item.isFocus -> R.color.greyBlue20Fixed
                        else -> R.color.keyword_abo_color
                    }
                    setSpanForAboPlusText(item.keyword, textColor = color, aboColor = colorAboPlus)
                }
                else -> {
                    if (!item.searchText.isNullOrEmpty()) {
                        if (!item.keyword.isNullOrEmpty()) {
                            SearchUIUtils.highlightSearchText(this, item.searchText!!, item.keyword)
                        }
                    } else {
                        text = item.keyword
                    }
                    setKeywordColor(item)
                }
            }
        }
    }

    /**
     * Focus rows use the fixed grey-blue color; others use the regular keyword color.
     */
    private fun setKeywordColor(item: UIArticleTeaserModel) {
        iaKeywordTextView?.run {
            setTextColor(
                if (item.isFocus) ContextCompat.getColor(context, R.color.greyBlue20Fixed)
                else ContextCompat.getColor(context, R.color.keyword_color)
            )
        }
    }

    /**
     * Bottom padding of the story bundle parent depends only on isLastStoryBundle. The bottom
     * guideline's end offset is large only for non-parent items that are focus or Visual; for
     * example, a focus item that is a story bundle parent still gets the smaller dimension.
     */
    private fun setMarginForItemsByFocusValue(model: UIArticleTeaserModel) {
        val paddingDimen =
            if (model.isLastStoryBundle
            ) R.dimen.article_item_guideline
            else R.dimen.article_item_top_guideline_no

        iaParentStoryBundle?.setPadding(
            0, 0, 0, itemView.context.resources.getDimensionPixelSize(paddingDimen)
        )

        val marginDimen = if (!model.isStoryBundleParent && (model.isFocus || model.articleType == ArticleType.Visual)) R.dimen.article_item_guideline
        else R.dimen.article_item_top_guideline_no

        setGuideline(iaBottomGuideline) { this.guideEnd = itemView.context.resources.getDimensionPixelSize(marginDimen) }

    }

    /**
     * Starts text layout precomputation for title and lead with each view's own metrics params;
     * setTextFuture applies the result when the view is measured. A null title or lead leaves that
     * view's text unchanged.
     */
    private fun setPrecomputedLeadAndTitle(item: UIArticleTeaserModel) {
        if (item.title != null) {
            iaTitleTextView?.apply {
                setTextFuture(
                    PrecomputedTextCompat.getTextFuture(
                        item.title!!,
                        TextViewCompat.getTextMetricsParams(this), null
                    )
                )
            }
        }

        if (item.lead != null) {
            iaLeadTextView?.apply {
                setTextFuture(
                    PrecomputedTextCompat.getTextFuture(
                        item.lead!!,
                        TextViewCompat.getTextMetricsParams(this),
                        null
                    )
                )
            }
        }
    }

    /**
     * Cancelling first stops an animation started for a previously bound item before this item
     * picks its own.
     */
    private fun setTimeTextView(item: UIArticleTeaserModel) {
        liveUpdateAnimator.cancelAnimation()
        updatedAtIconAnimator?.cancel()

        iaTimeTextView?.run {
            // The time text shows unless the item is read and not live, the exact opposite of the
            // read-state container set in bindView, so a read item shows its read marker instead
            // of its time.
            iaTimeTextView?.beVisibleIf(!item.isRead || item.isLiveVisible)
            iaUpdatedImageView?.beVisibleIf(item.isUpdatedAtVisible && !item.isRead && !item.isLiveVisible)
            // This return leaves setTimeTextView itself, because run is inline, so read non-live
            // items get no text, color or animation update.
            if (item.isRead && !item.isLiveVisible) return

            // Update-following is checked before live, so an item with both flags shows the
            // update-later animation; setVisibilityView likewise hides the live container in that
            // case.
            when {
                item.isUpdateFollowing -> {
                    iaTimeTextView?.apply {
                        iaTimeTextView?.text = context?.getString(R.string.UpdateLater)
                    }

                    iaTimeTextView?.apply {
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                if (item.isFocus) R.color.greyBlue20Fixed
                                else R.color.greyBlue20
                            )
                        )
                    }

                    iaTimeTextView?.apply {
                        letterSpacing = 0.1f
                    }

                    // Chooses the active circle drawable: Visual items always use white; in dark
                    // mode focus rows use blue and others white; in light mode all use blue.
                    val color: Int = when {
                        item.articleType == ArticleType.Visual -> R.drawable.circle_update_white
                        itemView.context.getActivity()?.isDarkModeEnabled() == true -> {
                            if (item.isFocus) R.drawable.circle_update_blue20
                            else R.drawable.circle_update_white
                        }
                        else -> R.drawable.circle_update_blue20
                    }

                    // Animates the three update dots between the chosen drawable and the grey one;
                    // listOfNotNull drops any dot missing from the layout.
                    liveUpdateAnimator.init(
                        color,
                        R.drawable.circle_update_grey,
                        listOfNotNull(
                            iaLiveUpdateView1,
                            iaLiveUpdateView2,
                            iaLiveUpdateView3
                        ),
                        300L,
                        true
                    )
                }

                item.isLiveVisible -> {
                    iaTimeTextView?.apply {
                        iaTimeTextView?.text = context?.getString(R.string.Live)
                    }

                    iaTimeTextView?.apply {
                        letterSpacing = 0.1f
                    }

                    iaTimeTextView?.apply {
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                if (item.isFocus) R.color.greyBlue20Fixed
                                else R.color.greyBlue20
                            )
                        )
                    }

                    // Newsticker cells take white first, before focus is considered; focus rows
                    // use grey-blue and other rows the live status color.
                    val backgroundColor =
                        when {
                            item.cellType == "newsticker" -> R.color.white
                            item.isFocus -> R.color.greyBlue20Fixed
                            else -> R.color.live_status
                        }

                    val circleBackground =
                        when {
                            item.isFocus -> R.color.white
                            else -> R.color.yellowff
                        }
                    liveUpdateAnimator.init(backgroundColor, circleBackground, listOfNotNull(iaLiveView1, iaLiveView2))
                }

                else -> {
                    // Resets color and letter spacing, because the other branches change both and
                    // the view may be reused from such an item.
                    iaTimeTextView?.setTextColor(getBottomElementsColor(item))
                    iaTimeTextView?.letterSpacing = 0f
                    iaTimeTextView?.text = item.time
                    // A new icon animator is started only when the updated-at icon exists and
                    // isUpdatedAtVisible; otherwise the old animator stays in the field, already
                    // cancelled above.
                    iaUpdatedImageView?.let { image ->
                        if (item.isUpdatedAtVisible) {
                            updatedAtIconAnimator = UpdatedAtIconAnimator(image).also { it.init() }
                        }
                    }
                }
            }

        }
    }

    /**
     * Newsticker and Visual items are skipped here, so their title and lead keep the colors from
     * the layout or from setVisualStyle.
     */
    private fun setTitleColor(item: UIArticleTeaserModel) {
        if (item.cellType != "newsticker" && item.articleType != ArticleType.Visual) {
            iaTitleTextView?.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (item.isFocus) R.color.greyBlue20Fixed
                    else R.color.article_text_color
                )
            )
            iaLeadTextView?.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (item.isFocus) R.color.greyBlue20Fixed
                    else R.color.article_text_color
                )
            )
        }
    }

    /**
     * On Android 10 and later, force dark is turned off for title and lead so the system does not
     * alter the colors chosen in setTitleColor.
     */
    private fun setTitleLead(item: UIArticleTeaserModel) {
        val searchText = item.searchText
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            iaTitleTextView?.isForceDarkAllowed = false
            iaLeadTextView?.isForceDarkAllowed = false
        }

        // Called before articleType may be cleared below, so title colors still follow the item's
        // real article type.
        setTitleColor(item)
        if (searchText.isNullOrEmpty()) {
            iaTitleTextView?.text = item.title
            iaLeadTextView?.text = item.lead
        } else {
            // Clears the item's article type during a search. Because the model object itself is
            // changed, setBackgroundColor, setMarginForItemsByFocusValue and setVisualStyle later
            // in bindView treat the item as having no type.
            item.articleType = null
            SearchUIUtils.highlightSearchText(iaTitleTextView, searchText, item.title)
            SearchUIUtils.highlightSearchText(iaLeadTextView, searchText, item.lead)
        }
        iaLeadTextView?.beVisibleIf(item.isLeadVisible)
    }

    /**
     * Reads visibility set earlier in bindView, so it must run last. The left margin is 0 when
     * neither the read-state nor the time container is visible, and 8 dp converted to pixels
     * otherwise.
     */
    private fun setVideoInContentViewMargin() {
        val params = iaVideoInContentView?.layoutParams as? ViewGroup.MarginLayoutParams
        params?.let {
            val readStateEnabled = iaReadStateContainer?.isVisible() == true
            val timeIsEnabled = iaTimeContainerView?.isVisible() == true
            val marginValue = when {
                !readStateEnabled and !timeIsEnabled -> 0
                else -> iaReadStateContainer?.context?.convertDpToPixels(VIDEO_IN_CONTENT_VIEW_MARGIN_DP)
            }
            it.leftMargin = marginValue!!
        }
    }

    /**
     * Sets visibility only; texts and animations for these containers are set in setKeyword and
     * setTimeTextView.
     */
    private fun setVisibilityView(item: UIArticleTeaserModel) {
        // The in-content video marker shows only for items that are not videos themselves but
        // contain a video.
        iaVideoInContentView?.beVisibleIf(!item.isVideo && item.isVideoInContent)

        // Premium items show the keyword view even with an empty keyword, so the abo-plus span can
        // still appear.
        iaKeywordTextView?.beVisibleIf(!item.keyword.isNullOrEmpty() || item.isPremium)

        iaBreakingNewsContainer?.beVisibleIf(item.isBreakingNews)
        val isUpdateLater = item.isUpdateFollowing
        iaUpdateLaterContrainer?.beVisibleIf(isUpdateLater)
        iaLiveContainerFrameLayout?.beVisibleIf(item.isLiveVisible && !isUpdateLater)
    }

    /**
     * Runs after setKeyword and setTitleLead, so it overrides their colors for Visual and story
     * bundle items.
     */
    private fun setVisualStyle(item: UIArticleTeaserModel) {

        // Any other type, including the null type set during a search, leaves the colors from the
        // earlier steps.
        if (item.articleType != ArticleType.Visual && item.articleType != ArticleType.StoryBundle) return

        // && binds before ||, so this means non-focus Visual, or a story bundle with an
        // imageColor. For example, a focus story bundle with an imageColor still gets white text,
        // while one without an imageColor falls to the next branch.
        if (!item.isFocus && item.articleType == ArticleType.Visual || item.articleType == ArticleType.StoryBundle && item.imageColor != null) {
            iaKeywordTextView?.setTextColorCompat(R.color.white)
            if (item.isPremium) {
                // Premium keywords are rebuilt with a white span, because the color set on the
                // line above does not override the span colors from setKeyword.
                iaKeywordTextView?.setSpanForAboPlusText(item.keyword, textColor = R.color.white)
            }
            iaTitleTextView?.setTextColorCompat(R.color.white)
            iaPlusSignImageView?.setTintColorCompat(R.color.white)
        } else if (item.isFocus && item.articleType == ArticleType.StoryBundle) iaPlusSignImageView?.setTintColorCompat(R.color.greyBlue20Fixed)
        else {
            iaPlusSignImageView?.setTintColorCompat(R.color.greyBlue20)
        }

    }

    /**
     * Looks up every child view once per setView call, so later binds work with cached references
     * instead of repeated lookups.
     */
    private fun setupViews() {
        iaArticleImageView = itemView.findViewById(R.id.iaArticleImageView)
        iaCommentValueTextView = itemView.findViewById(R.id.iaCommentValueTextView)
        iaTimeImageView = itemView.findViewById(R.id.iaTimeImageView)
        iaOpinionTextView = itemView.findViewById(R.id.iaOpinionTextView)
        iaTimeTextView = itemView.findViewById(R.id.iaTimeTextView)
        iaReadStateContainer = itemView.findViewById(R.id.iaReadStateContainer)
        iaArticleImageViewContainer = itemView.findViewById(R.id.iaArticleImageViewContainer)
        iaBrandImageView = itemView.findViewById(R.id.iaBrandImageView)
        iaTitleTextView = itemView.findViewById(R.id.iaTitleTextView)
        iaLeadTextView = itemView.findViewById(R.id.iaLeadTextView)
        iaUpdatedImageView = itemView.findViewById(R.id.iaUpdatedImageView)
        iaReadImageView = itemView.findViewById(R.id.iaReadImageView)
        iaReadTextView = itemView.findViewById(R.id.iaReadTextView)
        iaCommentImageView = itemView.findViewById(R.id.iaCommentImageView)
        iaVideoInContentImageView = itemView.findViewById(R.id.iaVideoInContentImageView)
        iaVideoInContentTextView = itemView.findViewById(R.id.iaVideoInContentTextView)
        iaLiveUpdateView1 = itemView.findViewById(R.id.iaLiveUpdateView1)
        iaLiveUpdateView2 = itemView.findViewById(R.id.iaLiveUpdateView2)
        iaLiveUpdateView3 = itemView.findViewById(R.id.iaLiveUpdateView3)
        iaLiveView1 = itemView.findViewById(R.id.iaLiveView1)
        iaLiveView2 = itemView.findViewById(R.id.iaLiveView2)
        iaArticleMultimediaTypeImageView = itemView.findViewById(R.id.iaArticleMultimediaTypeImageView)
        iaTypeIconImageView = itemView.findViewById(R.id.iaTypeIconImageView)
        iaKeywordTextView = itemView.findViewById(R.id.iaKeywordTextView)
        iaPlusSignImageView = itemView.findViewById(R.id.iaPlusSignImageView)
        iaViewBelowImageBackground = itemView.findViewById(R.id.iaViewBelowImageBackground)
        iaParentStoryBundle = itemView.findViewById(R.id.iaParentStoryBundle)
        iaBottomGuideline = itemView.findViewById(R.id.iaBottomGuideline)
        iaBreakingNewsContainer = itemView.findViewById(R.id.iaBreakingNewsContainer)
        iaUpdateLaterContrainer = itemView.findViewById(R.id.iaUpdateLaterContrainer)
        iaLiveContainerFrameLayout = itemView.findViewById(R.id.iaLiveContainerFrameLayout)
        iaTimeContainerView = itemView.findViewById(R.id.iaTimeContainerView)
        iaCommentaryView = itemView.findViewById(R.id.iaCommentaryView)
        iaBookmarkImageView = itemView.findViewById(R.id.iaBookmarkImageView)
        iaVideoContentImageView = itemView.findViewById(R.id.iaVideoContentImageView)
        iaVideoInContentView = itemView.findViewById(R.id.iaVideoInContentView)
    }

    fun bindView(
        item: UIArticleTeaserModel,
        commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
        bookmarkClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
    ) {

        // Stores the bound model on the row under R.id.viewType, so code holding only the view can
        // get its item.
        itemView.setTag(R.id.viewType, item)
        this.commentsClickCallback = commentsClickCallback
        this.bookmarkClickCallback = bookmarkClickCallback

        // The image is loaded only when not hidden; the containers are shown or hidden further
        // down.
        if (!item.isImageHidden) {
            ImageUtils.loadArticleCropImage(iaArticleImageView, item)
        }
        setTitleLead(item)

        setCommentsText(iaCommentValueTextView, item)
        setBookmarkView(item)
        // The time icon is hidden on every bind, whatever the item's flags.
        iaTimeImageView?.visibility = View.GONE
        // Runs before setTimeTextView, so the live and update-later containers are already shown
        // or hidden when their animators start.
        setVisibilityView(item)

        setTimeTextView(item)
        setKeyword(item)
        setBreakingNewsText()
        setBackgroundColor(item)
        setMarginForItemsByFocusValue(item)

        setVisualStyle(item)
        iaOpinionTextView?.beVisibleIf(item.isOpinion && !item.isBrandVisible)
        // The opinion color is resolved with the time text view's context, so it is not updated in
        // a layout without that view.
        iaTimeTextView?.context?.let { context ->
            iaOpinionTextView?.setTextColor(ContextCompat.getColor(context, getOpinionTextColor(item)))
        }
        setBrandView(item)
        // Must come before setVideoInContentViewMargin, which reads this container's visibility.
        iaReadStateContainer?.beVisibleIf(item.isRead && !item.isLiveVisible)

        // .not() applies to isNullOrEmpty before the leading !, so the expression reduces to
        // isImageHidden or an empty image URL. For example, hidden false with URL "" gives true,
        // so the image is gone; hidden false with a non-empty URL gives false, so it is shown.
        val hideImageContainer =
            !item.isImageHidden && !item.imageUrl.isNullOrEmpty()
                .not() || item.isImageHidden
        iaArticleImageViewContainer?.beGoneIf(hideImageContainer)
        iaArticleImageView?.beGoneIf(hideImageContainer)
        // Must follow the image visibility above, because the type icons depend on whether the
        // image is visible.
        setArticleMultimediaTypeImageViews(item)

        setBottomElementsTextColor(item)
        setVideoInContentViewMargin()
    }

    /**
     * Must be called before bindView, and again whenever the controller is given a different row
     * view, so the cached child views match it.
     */
    fun setView(itemView: View) {
        this.itemView = itemView

        setupViews()
    }

    companion object {
        /**
         * Converted to pixels per context in setVideoInContentViewMargin.
         */
        private const val VIDEO_IN_CONTENT_VIEW_MARGIN_DP = 8
    }
}
