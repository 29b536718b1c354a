/*
 * Runs the toolbar of the story details screen: it wires click handlers, shows the category label,
 * the comment count, the comment and share icons, and the bookmark icon. init sets up listeners,
 * the label and optional settings. setArticle stores the article that the comments, bookmark and
 * share handlers act on, so until it is called those handlers skip the article work. Bookmark
 * state is read asynchronously from bookmarkManager and then flipped locally on each tap.
 */
package ch.valneza.disco.ui.screens.custom

import android.view.View
import androidx.fragment.app.Fragment
import ch.valneza.disco.R
import ch.valneza.disco.databinding.FragmentStoryDetailsContainerBinding
import ch.valneza.disco.domain.analytics.DiscoTDATracker
import ch.valneza.disco.domain.bookmark.BookmarkAccessManager
import ch.valneza.disco.domain.feeds.LabelBrandsUtils
import ch.valneza.disco.misc.utils.UrlUtils
import ch.valneza.disco.model.ToolbarMenuSettings
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.performHapticFeedback

class ShareToolbarComponent(
    val fragment: Fragment,
    val binding: FragmentStoryDetailsContainerBinding,
    private val bookmarkManager: RemoteBookmarksManager,
    private val discoTDATracker: DiscoTDATracker,
    private val topNavigatorController: TopNavigatorController,
    private val urlUtils: UrlUtils,
    private val bookmarkAccessManager: BookmarkAccessManager
) {

    /**
     * Stays null until setArticle runs.
     */
    private var article: UnityArticle? = null
    /**
     * Local copy of the bookmark state, written by the lookup in setBookmark and toggled in
     * handleBookmarkClick.
     */
    private var isBookmarked: Boolean = false
    private var isWebPage: Boolean = false

    var bookmarkCallback: ((isBookmarked: Boolean, article: UnityArticle) -> Unit)? = null
    var shareCallback: ((article: UnityArticle) -> Unit)? = null
    var openCommentsCallback: (() -> Unit)? = null
    var commentsSectionPosition: Int = -1

    /**
     * A null settings leaves every view as it was.
     */
    private fun applySettings(settings: ToolbarMenuSettings?) {
        settings?.run {
            updateCommentsCount(isCommentingEnabled, commentCount)
            binding.fsdcCommentsImageView.beVisibleIf(isCommentingEnabled)
            binding.fsdcShareImageView.beVisibleIf(isSharingEnabled)
        }
    }

    private fun handleBackpressed() {
        // Checks isAdded so that nothing reaches the activity while the fragment is detached.
        if (fragment.isAdded) {
            fragment.activity?.onBackPressed()
        }
    }

    private fun initOptions() {
        binding.fsdcCommentsImageView.setOnClickListener { handleCommentsClick() }
        binding.vstBookmarkImageView.setOnClickListener { handleBookmarkClick(it) }
        binding.fsdcShareImageView.setOnClickListener { handleShareClick() }
        binding.fsdcBackButton.setOnClickListener { handleBackButtonClick() }
        binding.fsdcTextView.setOnClickListener { handleTextViewClick() }
    }

    /**
     * A null id skips the lookup; when the lookup answers, the field and the icon are updated
     * together.
     */
    private fun setBookmark(articleId: String?) {
        articleId?.let {

            bookmarkManager.isBookmarked(articleId) { isBookmarked ->
                this@ShareToolbarComponent.isBookmarked = isBookmarked
                updateBookmarkView()
            }
        }
    }

    private fun trackBookmark() {
        discoTDATracker.trackBookmark(article?.id)
    }

    private fun updateBookmarkView() {
        if (isBookmarked) {
            binding.vstBookmarkImageView.setImageResource(R.drawable.ic_bookmark_full)
        } else {
            binding.vstBookmarkImageView.setImageResource(R.drawable.ic_bookmark)
        }
    }

    private fun updateCommentsCount(isCommentingEnabled: Boolean, count: String?) {
        binding.fsdcCommentsCountTextView.beVisibleIf(isCommentingEnabled)

        // The count shows only when it is non-empty and not exactly "0". For example, "12" is
        // shown, while "0" or null hides the view even when commenting is enabled.
        if (!count.isNullOrEmpty() && count != "0") {
            binding.fsdcCommentsCountTextView.text = count
        } else {
            binding.fsdcCommentsCountTextView.beGone()
        }
    }

    /**
     * ToolBar init
     */

    fun init(categoryName: String, articleId: String?, settings: ToolbarMenuSettings? = null) {
        initOptions()

        // Brand names get a drawable on the label in place of upper-cased text.
        if (LabelBrandsUtils.isBrandName(categoryName)) {
            LabelBrandsUtils.setLeftDrawable(binding.fsdcTextView, binding.fsdcTextView.context, categoryName)
        } else {
            binding.fsdcTextView.text = categoryName.toUpperCase()
        }

        applySettings(settings)

        setBookmark(articleId)
    }

    fun setArticle(article: UnityArticle, isWebPage: Boolean = false) {
        this.article = article
        this.isWebPage = isWebPage

        // if name wasnt yet set, set main category
        if (binding.fsdcTextView.text.isEmpty() && binding.fsdcTextView.compoundDrawables.filterNotNull().isEmpty()) {
            binding.fsdcTextView.text = article.content?.meta?.mainCategoryName?.toUpperCase()
        }

        updateCommentsCount(article.isCommentingEnabled, article.content?.meta?.clientdata?.community?.comments)

        binding.fsdcCommentsImageView.beVisibleIf(article.isCommentingEnabled)
        binding.fsdcShareImageView.beVisibleIf(article.isSharingEnabled)

        setBookmark(article.id)
    }

    private fun handleCommentsClick() {
        // If article.id is null, the return leaves the whole method and the callback below is
        // skipped. If article itself is null, only the navigation is skipped.
        this@ShareToolbarComponent.article?.let { article ->

            val articleId = article.id ?: return

            val commentsUrl = urlUtils.buildArticleCommentsUrl(articleId)

            topNavigatorController.openCommentsFragment(commentsUrl)
        }

        openCommentsCallback?.invoke()
    }

    private fun handleBookmarkClick(it: View) {
        it.performHapticFeedback(true)
        // The toggle runs only when bookmarkAccessManager invokes this block. Order inside it:
        // flip the state, redraw the icon, track only when the article becomes bookmarked, then
        // save and notify with the new value.
        bookmarkAccessManager.tryToBookmarkArticle {

            isBookmarked = !isBookmarked

            updateBookmarkView()

            if (isBookmarked) {
                trackBookmark()
            }

            // Without an article, the icon still flips but nothing is saved and no callback fires.
            this@ShareToolbarComponent.article?.let { article ->
                bookmarkManager.setBookmark(article, isBookmarked)
                bookmarkCallback?.invoke(isBookmarked, article)
            }
        }
    }

    private fun handleBackButtonClick() {
        handleBackpressed()
    }

    private fun handleTextViewClick() {
        // Tapping the category label goes back, the same as the back button.
        handleBackpressed()
    }

    private fun handleShareClick() {
        // Does nothing before setArticle or when shareCallback is not set.
        article?.let {
            shareCallback?.invoke(it)
        }
    }
}
