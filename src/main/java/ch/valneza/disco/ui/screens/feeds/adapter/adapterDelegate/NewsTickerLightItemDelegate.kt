/*
 * Renders a DiscoNewsTickerLightModel feed entry as a horizontal, start-snapping RecyclerView of
 * its articles nested inside the feed row. The delegate claims those entries and creates a
 * NewsTickerLightViewHolder, which owns its own NewsTickerLightAdapter. On each bind the holder
 * resets the tracked scroll depth, fills inlFakeViewContainer with the article whose title or
 * keyword is longest, and passes the article list to the inner adapter. An idle-scroll listener
 * keeps the largest depth seen. Each article click forwards the item to clickListener, then
 * reports that maximum through the scroll-depth listener and reseeds it.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemNewstickerLightBinding
import ch.valneza.disco.misc.extensions.getScrollDepth
import ch.valneza.disco.misc.ui.snap.StartSnapHelper
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoNewsTickerLightModel
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.feeds.newsTickerLight.adapter.NewsTickerLightAdapter
import ch.valneza.disco.ui.screens.feeds.newsTickerLight.viewHolder.NewsTickerLightItemViewHolder

class NewsTickerLightItemDelegate(
    activity: Activity,
    private val clickListener: ((feed: DiscoFeedItem) -> Unit)? = null,
    private val horizontalScrollDepthTrackListener: ((maxScrollDepth: Float, item: DiscoFeedItem) -> Unit)? = null
) : BaseItemDelegate<ItemNewstickerLightBinding>(activity, clickListener) {

    override fun getLayoutId(): Int = R.layout.item_newsticker_light

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        return NewsTickerLightViewHolder(activity, getBinding(parent), clickListener, horizontalScrollDepthTrackListener)
    }

    override fun getBinding(parent: ViewGroup?): ItemNewstickerLightBinding {
        return ItemNewstickerLightBinding.inflate(inflater, parent, false)
    }

    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
        // Only DiscoNewsTickerLightModel entries are claimed, so the holder cast in
        // onBindViewHolder holds for positions routed here.
        return items[position] is DiscoNewsTickerLightModel
    }

    override fun onBindViewHolder(
        items: List<DiscoFeedItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>
    ) {
        (holder as NewsTickerLightViewHolder).apply {
            val entry = items[position]
            if (entry is DiscoNewsTickerLightModel) onBind(items[position] as DiscoNewsTickerLightModel)
        }
    }

    class NewsTickerLightViewHolder(
        val context: Context,
        binding: ItemNewstickerLightBinding,
        clickListener: ((feed: DiscoFeedItem) -> Unit)? = null,
        val scrollDepthTrackListener: ((maxScrollDepth: Float, item: DiscoFeedItem) -> Unit)? = null
    ) : BaseViewBindingRecyclerViewHolder<DiscoFeedItem, ItemNewstickerLightBinding>(binding) {

        // region - Adapter for the articles that are displayed within the horizontal RV ----- //

        private val newsTickerLightAdapter = NewsTickerLightAdapter(context) { feed ->
            clickListener?.invoke(feed)
            // This runs after clickListener, so every article tap also reports the depth gathered
            // up to that tap.
            trackScrollDepth(feed)
        }

        /**
         * Largest scroll depth seen since the last report or bind; starts at 0.
         */
        private var maxScrollDepth = 0.0f

        // endregion

        // region - Ui - Binding RecyclerView ---------------------------------------------------- //

        init {
            binding.inlRecyclerView.apply {
                adapter = newsTickerLightAdapter
                // Horizontal and not reversed, so the scroll depth grows as the user swipes toward
                // later articles.
                layoutManager = LinearLayoutManager(
                    context, LinearLayoutManager.HORIZONTAL, false
                )
                // Declares that adapter content changes do not alter the inner RecyclerView's own
                // size.
                setHasFixedSize(true)

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)

                        // Depth is sampled only when a scroll settles, never mid-fling, and only
                        // raised. For example, settling at 0.4 and then at 0.1 leaves
                        // maxScrollDepth at 0.4.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val scrollDepth = recyclerView.getScrollDepth()
                            if (scrollDepth > maxScrollDepth) {
                                maxScrollDepth = scrollDepth
                            }
                        }
                    }
                })
            }

            // Attached once in init, so the snapping survives every rebind of this recycled
            // holder.
            StartSnapHelper().attachToRecyclerView(binding.inlRecyclerView)
        }

        // endregion

        // region - Get biggest Item ------------------------------------------------------------ //

        private fun getItemWithLongestText(list: List<DiscoFeedItem>): UIArticleTeaserModel? {
            var rtnItem: UIArticleTeaserModel? = null
            if (list.isNotEmpty()) {
                // Non-teaser items are ignored. Teasers rank by title length, fall back to keyword
                // length only when title is null, and otherwise count as 0, so an empty title does
                // not fall back. For example, titles of 12 and 30 characters plus a null-titled
                // teaser with an 18-character keyword pick the 30-character one. The sort is
                // stable, so among equal lengths the earliest in the list wins.
                list.filterIsInstance<UIArticleTeaserModel>()
                    .sortedByDescending { entry -> entry.title?.length ?: entry.keyword?.length ?: 0 }
                    .also { sortedList ->
                        if (sortedList.isNotEmpty()) rtnItem = sortedList[0]
                    }
            }
            // Null for an empty list or for one with no UIArticleTeaserModel.
            return rtnItem
        }

        // endregion

        // region - Tracking -------------------------------------------------------------------- //

        fun trackScrollDepth(feed: DiscoFeedItem) {
            // The running maximum is reported first. It is then reseeded with the current depth
            // rather than 0, so the next report counts from where the list now sits.
            scrollDepthTrackListener?.invoke(maxScrollDepth, feed)
            binding.inlRecyclerView.apply { maxScrollDepth = getScrollDepth() }
        }

        // endregion

        // region - Bind all data to the screen -------------------------------------------------- //

        override fun onBind(item: DiscoFeedItem?) {
            super.onBind(item)
            // Holders are recycled, so a depth gathered for a previous model must not carry over
            // into this one.
            maxScrollDepth = 0.0f

            // Set for every item, including null and other types, unlike the button delegate.
            itemView.setTag(R.id.viewType, item)

            if (item is DiscoNewsTickerLightModel) {
                // region - Article List ---------------------------------------------------------- //

                item.discoFeedItems?.let { list ->
                    // region - Get the biggest item within the list ------------------------------ //

                    getItemWithLongestText(list)?.let { item ->
                        // Fake view which contains the biggest article item
                        binding.apply {
                            // Runs only when a teaser exists; otherwise this method leaves
                            // inlFakeViewContainer as it was.
                            NewsTickerLightItemViewHolder.setItemView(item = item, container = inlFakeViewContainer)
                        }
                    }

                    // endregion

                    // submit the Article list
                    newsTickerLightAdapter.updateItems(list)
                }

                // endregion
            }
        }

        // endregion
    }
}
