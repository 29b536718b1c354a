/*
 * Fills an inline image pager from a list of slides and keeps that list, so later slides can be
 * appended with addNewItems. init must come first: it injects the fields, builds the adapter and
 * wires up taps and paging. With more than one slide the pager starts on page 1 and, once a scroll
 * settles on an end page, jumps without animation to the matching inner page.
 */
package ch.valneza.unitystory.ui.slideshow

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitystory.R
import ch.valneza.unitystory.di.UnityStoryComponent
import ch.valneza.unitystory.misc.events.UnityArticleEventsHandler
import ch.valneza.unitystory.ui.viewmodel.SlideshowViewPagerViewModel
import javax.inject.Inject

/**
 * The pager of an inline slideshow. It wraps around (an extra page at each end shows the slide of
 * the other end); a tapped slide opens the slideshow full screen.
 */
class SlideshowInArticleViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {

    @Inject
    lateinit var slideshowViewPagerViewModel: SlideshowViewPagerViewModel

    @Inject
    lateinit var unityTargetConfig: UnityTargetConfig

    @Inject
    lateinit var unityPreferenceUtils: UnityPreferenceUtils

    @Inject
    lateinit var linkStyle: LinkStyleProvider

    private val items = mutableListOf<Image>()
    private var slideshowAdapter: SlideshowViewPagerAdapter? = null

    fun init(
        slideShowId: String,
        images: List<Image>,
        story: UnityArticle?,
        eventHandler: UnityArticleEventsHandler,
        unityStoryComponent: UnityStoryComponent,
    ) {
        // Injection comes first because the adapter below is built from linkStyle,
        // unityTargetConfig and unityPreferenceUtils.
        unityStoryComponent.inject(this)
        items.clear()
        items.addAll(images)
        // The story's image key is used when it is non-empty; otherwise the adapter's default is
        // used.
        val adapter = SlideshowViewPagerAdapter(
            context, items, R.layout.unity_article_slide, unityPreferenceUtils, linkStyle.getLinkStyle(context),
            unityTargetConfig.unityTenantsGroup, story?.imageKey?.takeIf { it.isNotEmpty() } ?: SlideshowViewPagerAdapter.DEFAULT_IMAGE_KEY
        )
        adapter.setSlideClickCallback { slide ->
            eventHandler.openImage(slide)
            // indexOf plus one gives the 1-based position that the fullscreen fragment turns into
            // a page, and toList passes a copy, so later appends don't change the opened
            // slideshow.
            slideshowViewPagerViewModel.openFullScreen(slideShowId, items.toList(), story, items.indexOf(slide) + 1, items.size < 2)
        }
        slideshowAdapter = adapter
        this.adapter = adapter
        // With several slides, page 0 is the extra end page, so page 1 is the first slide.
        if (items.size > 1) currentItem = 1
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            private var lastIndex = 0

            override fun onPageSelected(position: Int) {
                val index = adapter.getTrueSlidePosition(position)
                // Only a change of true index is reported, so a jump that lands on the same true
                // slide reports nothing.
                if (index != lastIndex) slideshowViewPagerViewModel.onSlideChanged(story, slideShowId, lastIndex, index)
                lastIndex = index
            }

            override fun onPageScrollStateChanged(state: Int) {
                // On an extra end page, jump to the slide it shows.
                if (state != SCROLL_STATE_IDLE || adapter.count < 3) return
                // With 5 pages, settling on page 0 jumps to page 3 and settling on page 4 jumps to
                // page 1; below 3 pages there is nothing to wrap.
                when (currentItem) {
                    0 -> setCurrentItem(adapter.count - 2, false)
                    adapter.count - 1 -> setCurrentItem(1, false)
                }
            }
        })
    }

    /** Appends the slides of the next page. */
    fun addNewItems(images: List<Image>) {
        // An empty list returns before the adapter is notified.
        if (images.isEmpty()) return
        items.addAll(images)
        slideshowAdapter?.notifyDataSetChanged()
    }
}
