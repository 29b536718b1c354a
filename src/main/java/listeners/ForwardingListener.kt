/*
 * Lets one untyped delegate serve four callback interfaces. Each override casts the delegate to
 * the type its callback needs and forwards the arguments, so a delegate of another type throws
 * ClassCastException only when that callback fires.
 */
package listeners

import android.location.Location
import android.view.MotionEvent
import ch.valneza.unity.ui.feature.ads.UnityNativeAdView
import ch.valneza.unitystory.ui.fullscreen.SlideshowFullscreenViewPagerAdapter
import com.github.chrisbanes.photoview.OnSingleFlingListener
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.google.android.gms.tasks.OnSuccessListener
import tv.teads.android.exoplayer2.trackselection.ExoTrackSelection
import tv.teads.android.exoplayer2.trackselection.RandomTrackSelection
import tv.teads.android.exoplayer2.trackselection.TrackSelectionUtil

class ForwardingListener constructor(
    val delegate: Any
):
    OnSuccessListener<Any?>,
    NativeCustomFormatAd.OnCustomClickListener,
    OnSingleFlingListener,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory
{
    override fun onSuccess(result: Any?) {
        // The result, cast to Location, goes first and the error slot stays null, which mirrors
        // CallbackWrapper.onFailure.
        val function = delegate as Function2<Location?, Exception?, Any?>
        function.invoke(result as Location?, null)
    }

    override fun onCustomClick(ad: NativeCustomFormatAd, assetName: String) {
        val function = delegate
        // The delegate must be the ad view itself, which receives the ad and the clicked asset
        // name.
        UnityNativeAdView.notifyAdOpened(function as UnityNativeAdView, ad, assetName)
    }


    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        // The adapter's Boolean result is returned to the fling listener unchanged.
        return SlideshowFullscreenViewPagerAdapter.handleFling(
            delegate as SlideshowFullscreenViewPagerAdapter,
            e1,
            e2,
            velocityX,
            velocityY
        )
    }

    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        val factory = delegate as RandomTrackSelection.Factory
        // Builds the selection from the definition's group, tracks and type, plus a value read
        // from the factory delegate.
        return RandomTrackSelection(definition.group, definition.tracks, definition.type, factory.a)
    }
}
