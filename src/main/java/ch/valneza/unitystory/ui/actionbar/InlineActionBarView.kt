/*
 * Shows a row of like, comment, share and bookmark buttons whose counts, tints, enabled look and
 * click handling follow a community status stream from an activity-scoped view model. Each
 * constructor inflates the binding and fetches the view model, and setStory stores the article and
 * starts observing the status once. Each emission writes the community data back into the article
 * and refreshes all four buttons. Clicks go to a weakly held handler set through setEventHandler,
 * and detaching from the window removes the observer so a later setStory observes again.
 */
package ch.valneza.unitystory.ui.actionbar

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.local.StoryCommunityStatus
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unity.ui.base.misc.extensions.performHapticFeedback
import ch.valneza.unitystory.R
import ch.valneza.unitystory.databinding.UnityStoryInlineActionBarBinding
import ch.valneza.unitystory.di.UnityStoryInjector
import ch.valneza.unitystory.misc.events.UnityArticleCommunityEventsHandler
import ch.valneza.unitystory.misc.extensions.removeBackgroundDrawable
import ch.valneza.unitystory.misc.extensions.setCompatBackgroundTintWithColor
import ch.valneza.unitystory.ui.viewmodel.StoryOverlayViewModel
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.lang.ref.WeakReference
import unnamed.setTintColorRes

/**
 * Action bar with buttons: like, comment, share, bookmark.
 */
class InlineActionBarView : LinearLayout {

    /**
     * Held weakly so the view does not keep the handler alive; once it is collected, clicks do
     * nothing and updateButtonsView skips its work.
     */
    private var eventHandler: WeakReference<UnityArticleCommunityEventsHandler>? = null
    private lateinit var viewModel: StoryOverlayViewModel
    private var article: UnityArticle? = null
    /**
     * Stops setStory from registering the observer twice; onDetachedFromWindow resets it.
     */
    private var isObserving: Boolean = false

    private lateinit var binding: UnityStoryInlineActionBarBinding

    /**
     * Kept as one instance so onDetachedFromWindow can remove exactly the observer that setStory
     * added.
     */
    private val observer = Observer<StoryCommunityStatus> {
        onCommunityStatus(it)
    }

    private val btnClickListener: OnClickListener

    constructor(context: Context) : super(context) { init(context) }
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) { init(context) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * With only secondary constructors, this block runs right after the super call and before each
     * constructor body, so the listener exists before init(context).
     */
    init {
        btnClickListener = OnClickListener { v ->
            v.performHapticFeedback(true)
            // Dispatches by the clicked view's id; any other id gets only the haptic feedback.
            when (v.id) {
                R.id.thumbsUp -> eventHandler?.get()?.likeItem()
                R.id.bookmark -> eventHandler?.get()?.bookmarkItem()
                R.id.commentsNumber -> eventHandler?.get()?.openStoryComments()
                R.id.shareNumber -> eventHandler?.get()?.openShareDialog()
            }
        }
    }

    private fun init(context: Context) {
        val layoutInflater = LayoutInflater.from(context)
        binding = UnityStoryInlineActionBarBinding.inflate(layoutInflater, this, true)

        // The cast fails unless the context resolves to a ComponentActivity, so the view cannot be
        // inflated elsewhere.
        val activityContext = context.getActivity() as ComponentActivity
        // Scoped to the activity, so every bar in that activity shares one view model and its
        // status; reading value creates it now.
        viewModel = activityContext.viewModels<StoryOverlayViewModel> {
            UnityStoryInjector.appComponent().viewModelFactory
        }.value
    }

    /**
     * Set click listener callback to listen to events on clicking the buttons
     */
    fun setEventHandler(handler: UnityArticleCommunityEventsHandler) {
        this.eventHandler = WeakReference(handler)

        // Only hides counts and backgrounds; a handler that shows counts restores nothing already
        // hidden.
        updateButtonsView()
    }

    /**
     * The handler decides whether counts are shown; with no handler or a collected one, nothing
     * changes.
     */
    private fun updateButtonsView() {
        eventHandler?.get()?.let { handler ->
            val hideCount = handler.hideCommunityCount()
            if (hideCount) {
                binding.thumbsUpCount.beGone()
                binding.commentsNumberCount.beGone()
                binding.bookmarkCount.beGone()
                binding.shareNumberCount.beGone()
                binding.thumbsUpButton.removeBackgroundDrawable()
                binding.commentsNumberButton.removeBackgroundDrawable()
                binding.bookmarkButton.removeBackgroundDrawable()
                binding.shareNumberButton.removeBackgroundDrawable()
            }
        }
    }

    /**
     * A FloatingActionButton is tinted primary or disabled color only while a live handler shows
     * counts; every other case falls to alpha, e.g. hidden counts and state false give 0.4.
     */
    private fun checkEnabled(button: View, state: Boolean) {
        if (button is FloatingActionButton) {
            val buttonClickHandler = eventHandler?.get()
            if (buttonClickHandler != null && !buttonClickHandler.hideCommunityCount()) {
                val color = if (state) R.color.unityPrimaryColor else R.color.unityFabDisabledColor
                val compatColor = ContextCompat.getColor(context, color)
                button.setCompatBackgroundTintWithColor(compatColor)
                return
            }
        }
        button.alpha = if (state) 1.0f else 0.4f
    }

    private fun disableDarkTheme(value: TextView) {
        // Below Android 10 (API 29) the count text is forced to the primary color.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val txtColor = ContextCompat.getColor(context, R.color.unityPrimaryColor)
            value.setTextColor(txtColor)
        }
    }

    /**
     * Set a story
     *
     * @param article The unity article / data object
     */
    fun setStory(article: UnityArticle?, viewLifecycleOwner: LifecycleOwner? = null) {
        this.article = article

        // Later calls only swap the article, which the next emission then uses.
        if (!isObserving) {
            val status = viewModel.getCommunityStatus()
            if (status != null) {
                // Without an explicit owner, the host activity must be a FragmentActivity for the
                // cast to succeed.
                val owner: LifecycleOwner = viewLifecycleOwner ?: context.getActivity() as FragmentActivity
                status.observe(owner, observer)
            }
            // Set even when no status exists, so no retry happens until the view is detached.
            isObserving = true
        }
    }

    private fun onCommunityStatus(communityStatus: StoryCommunityStatus) {
        article?.let {
            // Copies the latest community data into the article's nested metadata; a null anywhere
            // along the chain skips the write.
            it.content?.meta?.clientdata?.community = communityStatus.communityData
        }

        updateLike(communityStatus)
        updateComment(communityStatus)
        updateShare(communityStatus)
        updateBookmark(communityStatus)
    }

    /**
     * Update the like button
     */
    private fun updateLike(communityData: StoryCommunityStatus?) {
        // With no article, listener and enabled look stay as they were, but tint and count below
        // still update.
        article?.let {
            if (it.isLikeEnabled) {
                binding.thumbsUp.setOnClickListener(btnClickListener)
            } else {
                binding.thumbsUp.setOnClickListener(null)
            }
            checkEnabled(binding.thumbsUpButton, it.isLikeEnabled)
        }

        // Only an isLiked of exactly true picks the liked color; a null status gives white.
        val colorId = if (communityData?.isLiked == true) R.color.unityLikedColor else R.color.unityWhiteColor
        binding.thumbsUpButton.setTintColorRes(colorId)

        val likes = communityData?.communityData?.likes
        binding.thumbsUpCount.text = formatText(likes)
        disableDarkTheme(binding.thumbsUpCount)
    }

    /**
     * Update the comment button
     */
    private fun updateComment(communityData: StoryCommunityStatus?) {
        article?.let {
            if (it.isCommentingEnabled) {
                binding.commentsNumber.setOnClickListener(btnClickListener)
                // The comment count is refreshed only while commenting is enabled, so a disabled
                // button keeps its old text.
                binding.commentsNumberCount.text = formatText(communityData?.communityData?.comments)
                disableDarkTheme(binding.commentsNumberCount)
            } else {
                binding.commentsNumber.setOnClickListener(null)
            }
            checkEnabled(binding.commentsNumberButton, it.isCommentingEnabled)
        }
    }

    /**
     * Update the share button
     */
    private fun updateShare(communityData: StoryCommunityStatus?) {
        article?.let {
            if (it.isSharingEnabled) {
                // Like comments, the share count is refreshed only while sharing is enabled.
                binding.shareNumberCount.text = formatText(communityData?.communityData?.shares)
                binding.shareNumber.setOnClickListener(btnClickListener)
                disableDarkTheme(binding.shareNumberCount)
            } else {
                binding.shareNumber.setOnClickListener(null)
            }
            checkEnabled(binding.shareNumberButton, it.isSharingEnabled)
        }
    }


    /**
     * Update the bookmark button
     */
    private fun updateBookmark(communityData: StoryCommunityStatus?) {
        article?.let {
            // The bookmark button is always drawn disabled when an article is set, whatever the
            // status says.
            checkEnabled(binding.bookmarkButton, false)
        }
    }


    /**
     * Format a count, showing "0" for a missing or blank value
     */
    private fun formatText(input: String?): String {
        // Null or blank input such as "  " gives "0"; "12" is returned unchanged.
        return if (input.isNullOrBlank()) 0.toString() else input
    }

    /**
     * Hide the like button
     */
    fun hideLikeButton() {
        binding.thumbsUp.beGone()
        // The padding holder takes the hidden button's place in the row.
        binding.usiabPaddingHolder.beVisible()
    }

    /**
     * Set up for usage in standalone slideshow view
     */
    fun setupStandaloneSlideshowUsage() {
        binding.thumbsUp.beVisible()
        // The like listener is set unconditionally here, but a later status emission for an
        // article with likes disabled removes it again.
        binding.thumbsUpButton.setImageResource(R.drawable.ic_dislike_like)
        binding.thumbsUp.setOnClickListener(btnClickListener)
        binding.commentsNumber.beGone()
        binding.bookmark.beGone()
        binding.shareNumber.beGone()
    }

    /**
     * On view detached
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Resetting isObserving lets setStory register again after the view is reattached.
        val status = viewModel.getCommunityStatus()
        status?.removeObserver(observer)
        isObserving = false
    }
}
