package ch.valneza.unitystory.ui.rating

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ch.valneza.unity.sdk.model.data.ContentRating

/**
 * The rating questions of a story, each with its thumbs up and down.
 */
internal class ContentRatingAdapter(
    private val onThumpsUp: (ContentRating?) -> Unit,
    private val onThumpsDown: (ContentRating?) -> Unit,
) : ListAdapter<ContentRating, ContentRatingViewHolder>(DIFF) {

    /** The video style (blue), set before the first row is made. */
    var isBlueStyle = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ContentRatingViewHolder(parent, onThumpsUp, onThumpsDown, isBlueStyle)

    override fun onBindViewHolder(holder: ContentRatingViewHolder, position: Int) = holder.onBind(getItem(position))

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ContentRating>() {
            override fun areItemsTheSame(oldItem: ContentRating, newItem: ContentRating) = oldItem.questionId == newItem.questionId
            override fun areContentsTheSame(oldItem: ContentRating, newItem: ContentRating) = oldItem == newItem
        }
    }
}
