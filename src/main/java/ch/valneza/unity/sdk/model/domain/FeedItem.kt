package ch.valneza.unity.sdk.model.domain

import java.io.Serializable

/**
 * One entry of a feed list; the two checks drive the list's diffing.
 */
abstract class FeedItem : Serializable {
    abstract fun areItemsTheSame(oldItem: FeedItem): Boolean
    abstract fun areContentTheSame(oldItem: FeedItem): Boolean
}
