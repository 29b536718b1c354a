/*
 * Hosts an inline article slideshow. It inflates a tenant-specific layout, hands the images and
 * callbacks to the contained pager, and wires the previous and next views to scroll it one page.
 * On every width change it resizes both arrow views to a 16:9 height so they span the slide area.
 */
package ch.valneza.unitystory.ui.slideshow

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.misc.extensions.getUnityTargetConfig
import ch.valneza.unitystory.R
import ch.valneza.unitystory.di.UnityStoryComponent
import ch.valneza.unitystory.misc.events.UnityArticleEventsHandler

@SuppressLint("ViewConstructor")
class SlideshowInArticleView(
    val elementId: String,
    context: Context,
    images: List<Image>,
    article: UnityArticle?,
    onEventListener: UnityArticleEventsHandler,
    unityStoryComponent: UnityStoryComponent
) : FrameLayout(context) {

    /**
     * Starts at -1 so the first real size change always applies the arrow heights.
     */
    var cachedWidth = -1

    init {
        // Only the PROMETHEUS tenant group uses the standard layout; every other group gets the
        // disco layout.
        val layoutRes =
            if (context.getUnityTargetConfig().unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
                R.layout.unity_story_inline_slideshow
            } else {
                R.layout.unity_story_inline_disco_slideshow
            }

        inflate(context, layoutRes, this).run {
            val pager = findViewById<SlideshowInArticleViewPager>(R.id.usisViewPager)
            pager?.init(elementId, images, article, onEventListener, unityStoryComponent)

            findViewById<View>(R.id.usisPrevView)?.setOnClickListener {
                pager?.arrowScroll(FOCUS_LEFT)
            }

            findViewById<View>(R.id.usisNextView)?.setOnClickListener {
                pager?.arrowScroll(FOCUS_RIGHT)
            }
        }
    }

    private fun setViewHeight(view: View?, w: Int) {
        // post defers the layout-param change until after the current layout pass instead of
        // changing it from inside onSizeChanged.
        view?.post {
            val layoutParams = view.layoutParams
            // Height is width times 9/16, truncated, so a 1080 px width gives 607.
            layoutParams.height = (w.toDouble() * 9.0 / 16.0).toInt()
            view.layoutParams = layoutParams
        }
    }

    fun addNewItems(items: List<Image>) {
        // New images go to the pager; nothing happens if the layout has no pager.
        findViewById<SlideshowInArticleViewPager>(R.id.usisViewPager)?.addNewItems(items)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (cachedWidth != w) {
            cachedWidth = w

            setViewHeight(findViewById(R.id.usisPrevView), w)
            setViewHeight(findViewById(R.id.usisNextView), w)
        }
    }
}
