/*
 * Extensions that load remote or content images into an ImageView with Glide, set tint colors and
 * report load results. Most loaders first check that the URL is non-empty, and some also check
 * that the context can still show UI. When a check fails they clear the view or return early.
 * Placeholders are either a spinning progress drawable or a solid ColorDrawable.
 * simpleRequestListener bridges Glide's success and failure events to an optional
 * ImageLoadingState callback without consuming them.
 */
package ch.valneza.unity.ui.misc.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.widget.ImageViewCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unity.ui.base.misc.extensions.isValidContextForDisplayingUI
import ch.valneza.unity.ui.misc.glide.GlideUrlCustomCacheKey
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import java.util.Calendar

/**
 * start() makes the spinner animate while the request is pending. A new drawable is built on each
 * call.
 */
private fun provideProgressPlaceholder(context: Context): CircularProgressDrawable {
    return CircularProgressDrawable(context).apply {
        strokeWidth = 5f
        centerRadius = 30f
        start()
    }
}

/**
 * Resolves the color resource to a color int and tints the image with it through
 * setColorWithValue.
 */
fun ImageView.setColorWithRes(@ColorRes colorRes: Int) {
    setColorWithValue(
        getColorCompat(context, colorRes)
    )
}

fun ImageView.setColorWithValue(color: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
}

/**
 * Returns true when the URL is null or empty, or when the context can no longer show UI. An empty
 * string gives true without checking the context.
 */
fun ImageView.isNotPossibleToLoadURL(url: String?): Boolean {
    return if (!url.isNullOrEmpty() && context.isValidContextForDisplayingUI()) {
        false /* it's possible to load*/
    } else true
}

fun ImageView.loadImageRecycler(
    url: String?,
    centerCrop: Boolean = false,
    successCallback: ((ImageLoadingState) -> Unit)? = null
) {
    // Clearing cancels any earlier request on this view, so a reused view does not go on showing
    // an older image.
    if (isNotPossibleToLoadURL(url)) {
        Glide.with(this)
            .clear(this)
        return
    }

    Glide
        .with(context)
        .load(url)
        .listener(simpleRequestListener(successCallback))
        .placeholder(provideProgressPlaceholder(context))
        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
        .apply {
            // Adds a center-crop transformation only when requested.
            if (centerCrop) {
                centerCrop()
            }
        }
        .into(this)
}

fun ImageView.loadImageNoCache(
    url: String?,
    @ColorRes colorRes: Int? = null
) {

    Glide.with(context)
        .load(url)
        .apply {
            // Disk caching, the color placeholder and the transparent fallback for a null URL are
            // set only when colorRes is given. Without it the request keeps Glide's defaults.
            colorRes?.let {

                val colorCode = getColorCompat(context, it)
                apply(
                    RequestOptions()
                        .placeholder(ColorDrawable(colorCode))
                        .fallback(ColorDrawable(Color.TRANSPARENT))
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                )

            }
        }
        .into(this)

}

fun ImageView.loadImageWithErrorHolder(url: String?, error: Int? = null) {
    // An error drawable is set only for a positive resource id, so null or 0 leaves no error
    // image. An empty URL starts no request and leaves the view unchanged.
    if (!TextUtils.isEmpty(url)) {
        Glide
            .with(this)
            .load(url)
            .apply { error?.takeIf { it > 0 }?.let { error(it) } }
            .fitCenter()
            .into(this)
    }
}

fun ImageView.loadImageWithPlaceholder(
    url: String?,
    colorString: String? = null,
    keepCacheOneDay: Boolean? = false,
    successCallback: ((ImageLoadingState) -> Unit)? = null
) {
    // Converts colorString with parseColor and delegates. The resulting nullable color int becomes
    // the placeholder color.
    loadImageWithPlaceholderColor(
        url,
        colorString.parseColor(),
        keepCacheOneDay,
        successCallback
    )
}

fun ImageView.loadImageWithPlaceholderColor(
    url: String?,
    @ColorInt colorInt: Int?,
    keepCacheOneDay: Boolean? = false,
    successCallback: ((ImageLoadingState) -> Unit)? = null
) {
    // Checks the hosting activity when the context resolves to one, otherwise the context itself.
    // Loading is skipped if it can no longer show UI.
    val activity = context.getActivity() ?: context
    if (!activity.isValidContextForDisplayingUI()) {
        return
    }

    if (url.isNullOrEmpty()) {
        Glide.with(this).clear(this)
        return
    }
    val hasScheme = url.contains("content://")

    Glide.with(context)
        .load(
            if (!hasScheme) {
                GlideUrlCustomCacheKey(url)
            } else url
        )
        .apply {
            if (keepCacheOneDay == true) {
                // The signature is the day of the year. For example, day 45 gives the key "45". On
                // day 46 the key changes, so the copy cached under the old key is not reused.
                signature(
                    ObjectKey((Calendar.getInstance().get(Calendar.DAY_OF_YEAR)).toString())
                )
            }
        }
        .listener(simpleRequestListener(successCallback))
        .apply(
            RequestOptions()
                .placeholder(ColorDrawable(colorInt ?: Color.TRANSPARENT))
                .fallback(ColorDrawable(colorInt ?: Color.TRANSPARENT))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
        )
        .into(this)
}

/**
 * This overload ignores a null, zero or negative error id. A call passing a non-null Int resolves
 * to the overload below, which sets the id unchanged.
 */
fun ImageView.loadRoundImageWith(url: String?, error: Int? = null) {
    if (!TextUtils.isEmpty(url)) {
        Glide
            .with(this)
            .load(url)
            .apply { error?.takeIf { it > 0 }?.let { error(it) } }
            .apply(RequestOptions.circleCropTransform())
            .into(this)
    }
}

fun ImageView.loadRoundImageWith(url: String?, error: Int) {
    if (!TextUtils.isEmpty(url)) {
        Glide
            .with(this)
            .load(url)
            .error(error)
            .apply(RequestOptions.circleCropTransform())
            .into(this)
    }
}

/**
 * Both callbacks return false, so Glide still puts the image or the error drawable on the target
 * itself. The callback only observes the outcome, and the exception it receives may be null.
 */
fun simpleRequestListener(successCallBack: ((ImageLoadingState) -> Unit)?): RequestListener<Drawable> {

    return object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            successCallBack?.invoke(ImageLoadingState.Error(e))
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            successCallBack?.invoke(ImageLoadingState.Success)
            return false
        }
    }
}
