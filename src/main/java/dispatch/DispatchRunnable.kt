/*
 * Runs one of four deferred calls chosen by type. Type 0 hands a Bitmap to the counter, 1 reports
 * a video input Format change, and 2 passes an Intent to target. Every other value calls the
 * DownloadHelper callback.
 */
package dispatch

import android.content.Intent
import android.graphics.Bitmap
import coil.bitmap.RealBitmapReferenceCounter
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.firebase.messaging.b_2
import tv.teads.android.exoplayer2.offline.DownloadHelper

// type selects how target and argument are interpreted
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val type: Int
    ) : Runnable {

    override fun run() {
        when (type) {
            0 -> (target as RealBitmapReferenceCounter).b.put(argument as Bitmap)
            1 -> (target as VideoRendererEventListener.EventDispatcher).b.onVideoInputFormatChanged(argument as Format)
            2 -> {
                target as b_2
                target.a(argument as Intent)
            }
            else -> {
                target as DownloadHelper
                (argument as DownloadHelper.Callback).onPrepared(target)
            }
        }
    }
}
