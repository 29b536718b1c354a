package ch.valneza.unity.ui.base

import androidx.annotation.WorkerThread

import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.domain.FeedItem

interface WidgetTransformer {

    companion object {
        /**
         * getElements uses this default for shouldFetch, so it fetches rather than reusing the
         * elements already in the item.
         */
        const val DEFAULT_FETCH: Boolean = true
    }

    /**
     * Whether the item is a section widget item
     */
    fun isSectionWidgetItem(item: ArticleItem): Boolean

    /**
     * Mapping elements using the widget onSections field
     *
     * @param shouldFetch if false, the ArticleItem elements inside the resultSet (item) will be taken.
     */
    @WorkerThread
    suspend fun getElements(
        item: ArticleItem,
        shouldFetch: Boolean? = DEFAULT_FETCH,
    ): List<ArticleItem>?

    fun mapToTeaser(item: ArticleItem): FeedItem?
}
