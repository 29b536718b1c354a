/*
 * Blurs a snapshot of one view into an ImageView through Blurry, using two presets. One is a
 * light, fire-and-forget blur for a subcategories list. The other is a strong, animated blur with
 * a completion callback. The strong blur is guarded by isBlurring, so calls that overlap a running
 * blur are dropped. If either blur fails to start with a RuntimeException, the target instead
 * shows the plain blur colour.
 */
package ch.valneza.disco.misc.utils

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView

import ch.valneza.disco.R
import ch.valneza.unity.ui.base.misc.extensions.getColorCompat
import ch.valneza.unity.ui.misc.blur.blurry.internal.Blurry

import javax.inject.Inject

class BlurUtils @Inject constructor() {

    /**
     * Set before a blur starts and cleared in the async completion callback or when starting fails; while it is
     * true, doBlur returns at once.
     */
    private var isBlurring = false

    /**
     * Small radius with heavy sampling, run async with no listener; it has no guard, so repeated
     * calls each start a blur.
     */
    fun blurForSubcategoriesList(targetImageView: ImageView, captureView: View) {
        val ctx = targetImageView.context
        try {
            Blurry.with(targetImageView.context)
                .radius(3)
                .sampling(24)
                .async()
                .color(getColorCompat(ctx, R.color.blurColor))
                .capture(captureView)
                .into(targetImageView)
        } catch (e: RuntimeException) {
            e.printStackTrace()
            targetImageView.setImageResource(R.color.blurColor)
        }

    }

    /**
     * A call made while a blur is running returns without invoking its callback, so callers cannot
     * count on one callback per call.
     */
    fun doBlur(targetImageView: ImageView, captureView: View, callback: (() -> Unit)? = null) {

        if (isBlurring) return
        val ctx = targetImageView.context

        isBlurring = true
        doBlur(targetImageView, ctx, callback, captureView)
    }

    private fun doBlur(
        targetImageView: ImageView,
        ctx: Context,
        callback: (() -> Unit)?,
        captureView: View
    ) {
        try {
            Blurry.with(targetImageView.context)
                .radius(30)
                .sampling(3)
                .color(getColorCompat(ctx, R.color.blurColor))
                .async { drawable: BitmapDrawable? ->
                    drawable?.let {
                        targetImageView.setImageDrawable(it)
                    }
                    callback?.invoke()
                    isBlurring = false
                }
                .animate()
                .capture(captureView)
                .into(targetImageView)
        } catch (e: RuntimeException) {
            // Clearing the flag lets later calls try again; the callback is not invoked on this
            // path.
            e.printStackTrace()
            targetImageView.setImageResource(R.color.blurColor)
            isBlurring = false
        }
    }
}
