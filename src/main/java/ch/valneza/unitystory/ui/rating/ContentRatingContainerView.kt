/*
 * Shows a list of content ratings with thumbs-up and thumbs-down controls under a title and
 * dividers, with an optional blue style read from XML attributes. A ContentRatingViewModel
 * assigned from outside supplies the list through its ratingData LiveData. The view's observer
 * shows or hides the header and pushes each list into the adapter. Votes from the adapter go to
 * the view model and then to an optional callback. Observation starts with setMetaData, is removed
 * when the view leaves the window and is restored when it returns.
 */
package ch.valneza.unitystory.ui.rating

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unity.sdk.model.data.ContentRating
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beGoneIf
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unitystory.R
import ch.valneza.unitystory.ui.viewmodel.ContentRatingViewModel

/**
 * Content rating view for articles and short video
 */
class ContentRatingContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var isBlueStyle = false
    /**
     * Has three states: null until setMetaData first subscribes, true while subscribed, and false
     * after a detach removed the observer. Only false makes onAttachedToWindow subscribe again, so
     * attaching before setMetaData observes nothing.
     */
    private var isObserving: Boolean? = null
    private var rateCallback: ((Boolean) -> Unit)? = null
    /**
     * Must be assigned before setMetaData, before a reattach that follows a detach, and before any
     * vote arrives from the adapter, since each of these reads it.
     */
    lateinit var viewModel: ContentRatingViewModel

    /**
     * Created lazily on first use in init, which comes after processAttributes, so isBlueStyle is
     * already resolved when it is copied into the adapter.
     */
    private val ratingAdapter: ContentRatingAdapter by lazy {
        ContentRatingAdapter(
            onThumpsUp = {
                it?.let {
                    viewModel.voteThumpsUp(it)
                    // After the vote is handed to the view model, the callback receives true for a
                    // thumbs-up and false for a thumbs-down.
                    rateCallback?.invoke(true)
                }
            },
            onThumpsDown = {
                it?.let {
                    viewModel.voteThumpsDown(it)
                    rateCallback?.invoke(false)
                }
            }
        )
    }

    private var crvTitle: TextView
    private var bigDivider: View
    private var smallDivider: View
    var observer: Observer<List<ContentRating>>

    init {
        View.inflate(context, R.layout.content_rating_view, this)
        this.crvTitle = requireViewById(R.id.crvTitle)
        this.bigDivider = requireViewById(R.id.bigDivider)
        this.smallDivider = requireViewById(R.id.smallDivider)

        this.crvTitle.text = context.getUnityString("RatingsExplanation")

        // Must run before the adapter and the divider are set up, because both read the
        // isBlueStyle value that this call resolves. In blue style it also replaces the title text
        // set just above.
        processAttributes(attrs, defStyleAttr)

        val rating = requireViewById<RecyclerView>(R.id.ratingRecyclerView)

        rating.layoutManager = LinearLayoutManager(context)
        rating.adapter = ratingAdapter.apply {
            isBlueStyle = this@ContentRatingContainerView.isBlueStyle
        }
        // Blue style draws its own divider drawable between rows; otherwise the platform vertical
        // divider is used.
        rating.addItemDecoration(
            if (isBlueStyle) {
                RateDividerItemDecoration(
                    AppCompatResources.getDrawable(
                        context, R.drawable.ic_blue_theme_rate_divider
                    )
                )
            } else DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )
        // Turned off so the list does not take part in nested scrolling with an enclosing scroll
        // container.
        ViewCompat.setNestedScrollingEnabled(rating, false)
        // The header stays hidden until the first list arrives, and the observer then shows it
        // only for a non-empty list.
        hideTitle(true)

        observer = Observer { it ->
            hideTitle(it.isEmpty())
            ratingAdapter.submitList(it)
        }
    }

    fun setRateCallback(rateCallback: ((Boolean) -> Unit)? = null) {
        this.rateCallback = rateCallback
    }

    /**
     * Hides the title and the small divider when b is true. The big divider is hidden when b is
     * true or the blue style is active, so b=false in blue style still hides it.
     */
    private fun hideTitle(b: Boolean) {
        bigDivider.beGoneIf(b || isBlueStyle)
        crvTitle.beGoneIf(b)
        smallDivider.beGoneIf(b)
    }

    /**
     * Reads the blue_style flag, defaulting to false, then applies the blue styling. The typed
     * array is recycled once it has been read.
     */
    private fun processAttributes(attrs: AttributeSet? = null, defStyleAttr: Int = 0) {
        context.obtainStyledAttributes(
            attrs, R.styleable.ContentRatingContainerView, defStyleAttr, 0
        ).apply {
            isBlueStyle = getBoolean(
                R.styleable.ContentRatingContainerView_blue_style, false
            )
            setVideoViewStyle(isBlueStyle)
        }.recycle()
    }

    /**
     * Does nothing unless isNowA is true. Otherwise it removes the big divider and restyles the
     * title's colour, casing and text and the small divider's colour.
     */
    private fun setVideoViewStyle(isNowA: Boolean) {
        if (!isNowA) return
        bigDivider.beGone()
        //unity now styling
        crvTitle.setTextColor(ContextCompat.getColor(context, R.color.unityNowCaptionColor))
        crvTitle.isAllCaps = false
        crvTitle.text = context.getUnityString("accessibilityYourOpinion")
        smallDivider.setBackgroundColor(
            ContextCompat.getColor(
                context, if (isBlueStyle) {
                    R.color.unityTransparentBlack
                } else R.color.unityFullscreenOverlayColor
            )
        )
    }

    /**
     * Subscribes again only after an earlier detach removed the observer. The view's context must
     * resolve to a FragmentActivity, which serves as the lifecycle owner.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isObserving == false) {
            viewModel.ratingData.observe(context.getActivity() as FragmentActivity, observer)
            isObserving = true
        }
    }

    /**
     * Removes the observer only if one is active, and leaves the flag at false so the next attach
     * restores it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isObserving == true) {
            viewModel.ratingData.removeObserver(observer)
            isObserving = false
        }
    }

    /**
     * Subscribes the observer with the hosting FragmentActivity as lifecycle owner and marks
     * observation as active. It then passes the id and tracking fields to the view model.
     */
    fun setMetaData(
        metaDataId: String?,
        article: UnityArticle? = null,
        channel: String? = null,
        videoId: String? = null,
        positionPage: String?,
        isNow: Boolean,
        channelUnity: String?,
        nowType: String? = null
    ) {
        viewModel.ratingData.observe(context.getActivity() as FragmentActivity, observer)
        isObserving = true
        viewModel.setMetaDataId(metaDataId)
        viewModel.setTrackingData(
            unityArticle = article,
            channel = channel,
            videoId = videoId,
            positionPage = positionPage,
            isNow = isNow,
            channelUnity = channelUnity,
            nowType = nowType
        )
    }
}
