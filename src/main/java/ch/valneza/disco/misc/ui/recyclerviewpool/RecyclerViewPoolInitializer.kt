/*
 * Nothing happens at activity start, since init is empty; the pool is filled only when
 * addMostUsedElements is called, and only on its first call per instance. It hands
 * GlobalRVPoolController the two layouts with their counts, an async inflater, and a delegate that
 * wraps an inflated view of either type in a FeedsViewHolder with the matching binding.
 */
package ch.valneza.disco.misc.ui.recyclerviewpool

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemArticleBinding
import ch.valneza.disco.databinding.ItemArticleFeaturedBinding
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.BaseItemDelegate
import ch.valneza.unity.disco.base.domain.initializers.ActivityInitializer
import com.veltetra.recyclerviewExtension.GlobalRVPoolController
import com.veltetra.recyclerviewExtension.poolcontroller.AsyncInflaterVhInitializer
import javax.inject.Inject

/**
 * Fills the global view holder pool with the feed rows used most (article and featured teasers),
 * inflated off the main thread, so the first feed binds without inflating them. The view types are
 * the keys ArticleAdapter registers those delegates under.
 */
class RecyclerViewPoolInitializer @Inject constructor(private val activity: Activity) : ActivityInitializer {

    private var isAdded = false

    override fun init(activity: FragmentActivity) {}

    fun addMostUsedElements() {
        if (isAdded) return
        // Set first, so every later call returns at once.
        isAdded = true
        GlobalRVPoolController.init(
            AsyncInflaterVhInitializer(activity),
            listOf(
                GlobalRVPoolController.VhCacheParams(TYPE_ARTICLE, R.layout.item_article, ARTICLE_CACHE_SIZE),
                GlobalRVPoolController.VhCacheParams(TYPE_FEATURED, R.layout.item_article_featured, FEATURED_CACHE_SIZE)
            ),
            object : GlobalRVPoolController.CreateVhDelegate {
                // Returns null for each type, so no holder is made without an inflated view.
                override fun createVhForTypeInBackground(viewType: Int): RecyclerView.ViewHolder? = null

                override fun createVhForTypeWithAsyncInflater(viewType: Int, view: View): RecyclerView.ViewHolder? =
                    when (viewType) {
                        // Each binding must match the layout registered for its type, or bind
                        // fails on the inflated view.
                        TYPE_ARTICLE -> BaseItemDelegate.FeedsViewHolder(activity, ItemArticleBinding.bind(view))
                        TYPE_FEATURED -> BaseItemDelegate.FeedsViewHolder(activity, ItemArticleFeaturedBinding.bind(view))
                        else -> null
                    }
            }
        )
    }

    companion object {
        // ArticleAdapter: 1100 ArticleItemDelegate, 1090 FeaturedArticleItemDelegate
        private const val TYPE_ARTICLE = 1100
        /**
         * The pool is keyed by view type, so a holder cached here serves only rows of this exact
         * type.
         */
        private const val TYPE_FEATURED = 1090
        /**
         * Holders inflated ahead per type: six article and four featured teasers.
         */
        private const val ARTICLE_CACHE_SIZE = 6
        private const val FEATURED_CACHE_SIZE = 4
    }
}
