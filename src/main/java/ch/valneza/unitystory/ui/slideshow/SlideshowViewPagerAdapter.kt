/*
 * Builds each ViewPager page for a list of images, adding one wrap-around page at each end when
 * there is more than one slide. instantiateItem maps the pager position to a real slide through
 * getTrueSlidePosition, then inflates the layout and fills the image, caption and counter. The
 * caption text changes with the tenant group, and optional preferences and link styling adjust it.
 * The slide click callback must be set before pages are created, because listeners read it when
 * clicked. Subclasses can override the counter format, counter size and credit color.
 */
package ch.valneza.unitystory.ui.slideshow

import android.content.Context
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.viewpager.widget.PagerAdapter
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.misc.extensions.fromHtml
import ch.valneza.unity.ui.misc.extensions.loadImageWithPlaceholder
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitystory.R

open class SlideshowViewPagerAdapter(
    private val context: Context,
    private val items: List<Image>,
    private val resId: Int,
    private var unityPreferenceUtils: UnityPreferenceUtils? = null,
    private val linkStyle: UnityLinkSpanTextStyle? = null,
    private val unityTenantsGroup: UnityTenantsGroup,
    private val imageKey: String? = DEFAULT_IMAGE_KEY
) : PagerAdapter() {

    private val captionFontsStyler by lazy { CaptionCustomFontsSpanTextStyle() }
    /**
     * Read only when a click happens, so a callback set later still applies to pages that already
     * exist.
     */
    private var slideClickCallback: ((slide: Image) -> Unit)? = null

    fun setSlideClickCallback(value: ((slide: Image) -> Unit)? = null) {
        slideClickCallback = value
    }

    // With more than one slide, an extra page on each end wraps around to the opposite slide
    override fun getCount() = if (items.size > 1) items.size + 2 else items.size

    /**
     * instantiateItem returns the page view itself as its key, so identity comparison is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val slide = items[getTrueSlidePosition(position)]
        val images = slide?.variants

        val view = inflater.inflate(resId, null)
        val slideImageView: ImageView? = view.findViewById(R.id.uaslImageView)
        @IdRes val slideCaptionViewId = R.id.uaslCaptionTextView
        val slideCaptionView: TextView? = view.findViewById(slideCaptionViewId)
        val slideCounterView: TextView? =
            view.findViewById(R.id.uaslPageCounterTextView)

        // Uses the variant for imageKey and falls back to the DEFAULT_IMAGE_KEY variant when that
        // key has no entry.
        val displayedImage = images?.run { this[imageKey ?: DEFAULT_IMAGE_KEY]
                ?: get(DEFAULT_IMAGE_KEY) }
        slideImageView?.loadImageWithPlaceholder(displayedImage?.src)
        slideImageView?.setBackgroundResource(R.color.unityFullscreenBackgroundColor)
        if (unityTenantsGroup != UnityTenantsGroup.PROMETHEUS) {
            slideCaptionView?.text = getImageDescriptionTextSpanned(slide)
        } else {
            // Shows the plain-text form of the description with line breaks removed and a single
            // leading newline added.
            val imageDescriptionText =
                getImageDescriptionText(slide)?.replace(
                    "\n",
                    ""
                )
            val imageDescriptionTextWithNewLine = "\n$imageDescriptionText"
            slideCaptionView?.text = imageDescriptionTextWithNewLine
        }
        // The size is set only when preferences are present; the dimension resource gives the base
        // size in pixels.
        unityPreferenceUtils?.let {
            slideCaptionView?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                it.getStoryCalculatedDetailsFontSize(
                    view.context.resources.getDimensionPixelSize(R.dimen.unity_video_description_text_size)
                )
            )
        }
        // Lets the clickable spans in the caption react to taps.
        slideCaptionView?.movementMethod = LinkMovementMethod.getInstance()
        slideCounterView?.text = getCounterText(position)
        slideImageView?.setOnClickListener(getSlideClickListener(slide))
        // Runs after the caption text is set, because the styler rewrites the spans of the current
        // text.
        if (slideCaptionView != null) {
            linkStyle?.setSlideshowCaptionStyle(slideCaptionView)
        }
        if (unityTenantsGroup == UnityTenantsGroup.TWELVE_APP && slideCaptionView != null) {
            captionFontsStyler.setStyle(slideCaptionView, slide)
        }

        // Stores the pager position on the page view, keyed by the caption view id.
        view.setTag(slideCaptionViewId, position)
        view.setOnClickListener(getSlideClickListener(slide))
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (`object` is View) {
            container.removeView(`object`)
        }
    }

    /**
     * Position 0 maps to the last slide and the final page maps to the first. Because 0 is checked
     * first, a single slide at position 0 still maps to index 0.
     */
    fun getTrueSlidePosition(position: Int) =
        when (position) {
            0 -> items.size - 1
            count - 1 -> 0
            else -> position - 1
        }

    private fun getCounterText(position: Int): String {
        // With 3 items, pages 0..4 are numbered 3,1,2,3,1, which matches the slides they show.
        val displayedPosition = when (position) {
            0 -> items.size
            count - 1 -> 1
            else -> position
        }
        return getCounter(position = displayedPosition, size = getCounterSize())
    }

    open fun getCounter(position: Int, size: Int): String = "$position / $size"

    private fun getImageDescriptionTextSpanned(slide: Image?): Spanned? =
        slide?.htmlDescription(
            defaultTextColor = getCreditColor(),
            defaultCredit = unityTenantsGroup != UnityTenantsGroup.PROMETHEUS
        )?.fromHtml()

    private fun getImageDescriptionText(slide: Image?): String? =
        getImageDescriptionTextSpanned(slide)?.toString()

    private fun getSlideClickListener(slide: Image): View.OnClickListener {
        return View.OnClickListener { slideClickCallback?.invoke(slide) }
    }

    open fun getCreditColor(): String = context.getString(R.string.unityStoryCreditColor)

    open fun getCounterSize(): Int = items.size

    companion object {
        const val DEFAULT_IMAGE_KEY = "1200px"
    }
}
