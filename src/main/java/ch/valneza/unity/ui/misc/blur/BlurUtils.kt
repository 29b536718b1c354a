/*
 * Blurs a snapshot of a view into an ImageView with the Blurry builder, tinted with a color from a
 * color resource. Each instance has one isBlurring flag. While a blur is running, any further call
 * is dropped. The flag is cleared in the async completion callback, after a synchronous run, or
 * when the chain throws.
 */
package ch.valneza.unity.ui.misc.blur

import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import ch.valneza.unity.ui.base.misc.extensions.getColorCompat
import ch.valneza.unity.ui.misc.blur.blurry.internal.Blurry

class BlurUtils {

    private var isBlurring = false

    fun blur(
        targetImageView: ImageView,
        captureView: View,
        @ColorRes colorRes: Int,
        radius: Int = 20,
        sampling: Int = 2,
        callback: (() -> Unit)? = null
    ) {
        blur(targetImageView, captureView, colorRes, true, radius, sampling, callback)
    }

    /**
     * Fixed radius 3 and sampling 24, always asynchronous, with no completion callback.
     */
    fun blurForSubcategoriesList(targetImageView: ImageView, captureView: View, @ColorRes colorRes: Int) {
        blur(targetImageView, captureView, colorRes, true, 3, 24, null)
    }

    @Suppress("SameParameterValue")
    private fun blur(
        targetImageView: ImageView,
        captureView: View,
        @ColorRes colorRes: Int,
        async: Boolean,
        radius: Int,
        sampling: Int,
        callback: (() -> Unit)?
    ) {

        // prevents from double call
        if (isBlurring) {
            return
        }
        isBlurring = true

        val context = targetImageView.context

        try {

            Blurry
                .with(targetImageView.context)
                .radius(radius)
                .sampling(sampling)
                .color(getColorCompat(context, colorRes))
                .apply {
                    // In async mode the flag stays set until the drawable is delivered. A null
                    // drawable leaves the current image in place, but the callback still runs and
                    // the flag is still cleared.
                    if (async) {
                        // called once the blurred image is ready
                        async { drawable ->
                            drawable?.let {
                                targetImageView.setImageDrawable(it)
                            }
                            callback?.invoke()
                            this@BlurUtils.isBlurring = false
                        }
                    }
                }
                .capture(captureView)
                .into(targetImageView)

            if (!async) {
                isBlurring = false
            }

        } catch (e: Throwable) {

            e.printStackTrace()
            isBlurring = false

            try {

                // If the blur chain throws, the color resource itself is shown as the image. A
                // failure there is only logged.
                targetImageView.setImageResource(colorRes)

            } catch (e2: Throwable) {

                e2.printStackTrace()

            }

        }

    }

}
