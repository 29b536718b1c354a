/*
 * Binds one ContentRating into a RecyclerView row that shows a like/dislike split, a vote count
 * and two vote buttons. onBind wires the buttons to the given callbacks and works out the
 * percentages. It then calls handleRatingStatus to reset and mark the vote-state tints, and
 * finally applyStyle, which recolors the row only when the holder was built with isBlueStyle. The
 * flag also picks the layout, and both layouts are bound through ItemArticleRatingBinding, so they
 * must share its view IDs.
 */
package ch.valneza.unitystory.ui.rating

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import ch.valneza.unity.domain.misc.extensions.getUnityQuantityString
import ch.valneza.unity.sdk.model.data.ContentRating
import ch.valneza.unity.ui.base.BaseRecyclerViewHolder
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unitystory.R
import ch.valneza.unitystory.databinding.ItemArticleRatingBinding
import ch.valneza.unitystory.misc.extensions.setCompatBackgroundTintWithColorRes
import unnamed.setTintColor
import kotlin.math.roundToInt

internal class ContentRatingViewHolder(
    parent: ViewGroup,
    private val  likeCallBack: (ContentRating) -> Unit,
    private val  dislikeCallBack: (ContentRating) -> Unit,
    private val  isBlueStyle: Boolean = false,
):
    BaseRecyclerViewHolder<ContentRating>(
        parent.context,
        if (isBlueStyle) R.layout.item_article_rating_video else R.layout.item_article_rating,
        parent
    ){
    val binding = ItemArticleRatingBinding.bind(itemView)

    @SuppressLint("SetTextI18n")
    override fun onBind(item: ContentRating?) {
        super.onBind(item)
        if (item == null) return
        binding.run {
            // Listeners are set again on every bind so that a recycled row reports the item it now
            // shows, not an earlier one.
            iarDislikeButton.setOnClickListener {
                dislikeCallBack.invoke(item)
            }
            iarLikeButton.setOnClickListener {
                likeCallBack.invoke(item)
            }

            val sumOfVotes = item.ratings.up + item.ratings.down
            // The like share is rounded to a whole percent and the dislike share is its
            // complement, so the two always add up to 100; e.g. 1 up and 2 down gives 33.33, shown
            // as 33 like and 67 dislike. The sum > 0 check avoids dividing by zero.
            val upRatio = if (sumOfVotes > 0) (item.ratings.up / sumOfVotes.toDouble() * 100).roundToInt() else 0
            if (sumOfVotes == 0) {
                // display zeros
                iarRateProgressbar.progress = 0
                iarDislikeRatioTextView.text = "0%"
                iarLikeRatioTextView.text = "0%"
            } else {
                // The progress bar shows the dislike share, not the like share: 3 up and 1 down
                // gives upRatio 75 and progress 25.
                iarRateProgressbar.progress = 100 - upRatio
                iarDislikeRatioTextView.text = "${(100 - upRatio)}%"
                iarLikeRatioTextView.text = "$upRatio%"
            }
            iarRatingTitleTextView.text = item.label
            iarSumOfVotesTextView.text = itemView.context.getUnityQuantityString("RatingsTitle", sumOfVotes)
            // Order matters: handleRatingStatus sets the default tints first and applyStyle runs
            // after it, so in blue style its colors are applied last.
            handleRatingStatus(item)
            applyStyle(item.hasVoted)
        }
    }

    private fun ItemArticleRatingBinding.applyStyle(hasVoted: Boolean?) {
        if (!isBlueStyle) return
        val ctx = itemView.context

        val colorWhite = ContextCompat.getColor(ctx, R.color.unityWhiteColor)
        val colorBlue = ContextCompat.getColor(ctx, R.color.unityVideoRateUp)
        val colorRed = ContextCompat.getColor(ctx, R.color.unityVideoRateDown)

        iarRatingTitleTextView.setTextColor(colorWhite)
        iarSumOfVotesTextView.setTextColor(colorBlue)
        itemView.setBackgroundColor(ContextCompat.getColor(ctx, android.R.color.transparent))
        iarDislikeButton.setCompatBackgroundTintWithColorRes(R.color.unityRatingVideoButtonBackground)
        iarLikeButton.setCompatBackgroundTintWithColorRes(R.color.unityRatingVideoButtonBackground)
        iarDislikeButton.setTintColor(colorWhite)
        iarLikeButton.setTintColor(colorWhite)
        iarDislikeIconImageView.setTintColor(colorRed)
        iarLikeIconImageView.setTintColor(colorBlue)
        iarDislikeRatioTextView.setTextColor(colorRed)
        iarLikeRatioTextView.setTextColor(colorBlue)

        // A true hasVoted highlights the like button in blue, false highlights the dislike button
        // in red, and null leaves both white.
        if (hasVoted == true) {
            binding.iarLikeButton.setTintColor(colorBlue)
        } else if (hasVoted == false) {
            binding.iarDislikeButton.setTintColor(colorRed)
        }

        ContextCompat.getDrawable(ctx, R.drawable.progress_rate_video_view)
            ?.let { binding.iarRateProgressbar.progressDrawable = it }
    }

    private fun ItemArticleRatingBinding.handleRatingStatus(item: ContentRating) {
        // Both buttons are reset to the active color on every bind so that a recycled row does not
        // keep a previous item's vote tint.
        iarLikeButton.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.unity_rating_active))
        iarDislikeButton.setCompatBackgroundTintWithColorRes(R.color.unity_rating_active)
        // The result row is shown only once hasVoted is non-null, whether true or false.
        iarResultRowContainerView.beVisibleIf(item.hasVoted != null)
        if (item.hasVoted == true) {
            iarLikeButton.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.unityLikedColor
                )
            )
        } else if (item.hasVoted == false) {
            iarDislikeButton.setCompatBackgroundTintWithColorRes(R.color.unity_rating_inactive)
        }
    }
}
