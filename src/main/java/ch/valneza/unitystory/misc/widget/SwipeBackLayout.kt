/*
 * A NestedScrollView that declines to intercept mostly horizontal touch moves, so its children get
 * them, but only when its UnityTargetConfig reports isDiscoOr12App. Otherwise it keeps the default
 * intercept. It also remembers the last positive vertical offset for restoreLastScrollPosition and
 * passes each scroll change to scrollListener. onDestroy clears the listener and the config.
 */
package ch.valneza.unitystory.misc.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.isDiscoOr12App
import kotlin.math.abs

class SwipeBackLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : NestedScrollView(context, attrs, defStyle) {
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    var scrollListener: OnScrollListener? = null
    var unityTargetConfig: UnityTargetConfig? = null
    private var lastScrollYPos: Int = 0
    private var prevX = 0f
    private var prevY = 0f

    fun onDestroy() {
        scrollListener = null
        unityTargetConfig = null
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // With a null config or a false flag, interception is left entirely to NestedScrollView.
        if (unityTargetConfig?.isDiscoOr12App != true) return super.onInterceptTouchEvent(ev)
        return when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                val downEvent = MotionEvent.obtain(ev)
                // The down coordinates are the start point that every later move is measured
                // against.
                prevX = downEvent.x
                prevY = downEvent.y
                downEvent.recycle()
                super.onInterceptTouchEvent(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                val newX = ev.x
                val newY = ev.y
                // Example: down at (100, 100) and a move to (120, 105) give diffX 20 and diffY 5,
                // so with a slop below 20 the method returns false.
                val diffX = abs(newX - prevX)
                val diffY = abs(newY - prevY)
                // Mostly horizontal moves are left to the children
                if (diffX > touchSlop && diffX > diffY) {
                    return false
                }
                super.onInterceptTouchEvent(ev)
            }
            else -> super.onInterceptTouchEvent(ev)
        }
    }

    interface OnSwipeListener {
        fun onSwipeBack()
    }

    interface OnScrollListener {
        fun onScroll(scrollX: Int, scrollY: Int)
    }

    public override fun onScrollChanged(left: Int, top: Int, oldLeft: Int, oldTop: Int) {
        super.onScrollChanged(left, top, oldLeft, oldTop)
        // A scroll back to 0 is not stored, so the earlier offset stays available to
        // restoreLastScrollPosition.
        if (scrollY > 0) {
            lastScrollYPos = scrollY
        }
        scrollListener?.onScroll(left, top)
    }

    fun restoreLastScrollPosition() {
        if (lastScrollYPos > 0) {
            scrollTo(0, lastScrollYPos)
        }
    }

    fun setOnSwipeListener(listener: SwipeBackLayout.OnSwipeListener) {
        // The listener is not kept
    }
}
