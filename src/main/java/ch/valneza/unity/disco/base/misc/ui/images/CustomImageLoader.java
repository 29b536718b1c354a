/*
 * A fluent wrapper over Glide: with(context) makes a Builder that holds a RequestManager, and
 * chained setters record URL, placeholders, size, animation, cache signature, listener and
 * progress view. A terminal call (asBitmap, an into variant or loadImage) then reads those fields,
 * builds RequestOptions through buildRequestOptions and starts the load. Bitmap and Drawable loads
 * stop silently when the URL is empty or the context fails the AndroidUtils check.
 */
package ch.valneza.unity.disco.base.misc.ui.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.valneza.unity.disco.base.R;
import ch.valneza.unity.disco.base.misc.helpers.Strings;
import ch.valneza.unity.disco.base.misc.utils.AndroidUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.util.concurrent.ExecutionException;

@SuppressWarnings("WeakerAccess")
public class CustomImageLoader {

    /**
     * For loads into a view both arguments of onImageLoaded are null; only loadImage passes a file
     * path and bounds options.
     */
    public interface ImageLoadingListener {
        void onImageLoaded(String imgPath, BitmapFactory.Options options);

        void onLoadFailed();
    }

    public interface ResourceLoadingListener {
        void onResourceReady(Bitmap result);
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * Fields persist across terminal calls, so one Builder can start several loads, each reading
     * the current settings.
     */
    public static class Builder {

        private Context context;
        private final RequestManager requestManager;

        private String url;
        /**
         * Zero means no placeholder; the boolean setters choose between zero and a grey color
         * resource.
         */
        private int placeholderId;
        private int errorId;
        private int width;
        private int height;
        private boolean override;
        private boolean dontAnimate;
        private ImageLoadingListener listener;
        private View progressBar;
        /**
         * A value above zero makes buildRequestOptions add a cache signature; zero or less keeps
         * the default caching.
         */
        public long timestamp;

        public Builder(Context context) {
            this.context = context;
            this.requestManager = Glide.with(context);
        }

        /**
         * Returns null when the URL is empty or the context is not fit for showing images; every
         * caller checks for null and then does nothing.
         */
        private RequestBuilder<Bitmap> buildBitmapRequest() {
            if (!Strings.isEmpty(url) && AndroidUtils.isContextValidForImageDisplaying(context)) {
                return requestManager.asBitmap()
                        .load(url)
                        .apply(buildRequestOptions());
            }
            return null;
        }

        private RequestBuilder<Drawable> buildDrawableRequest() {
            if (!Strings.isEmpty(url) && AndroidUtils.isContextValidForImageDisplaying(context)) {
                return requestManager
                        .load(url)
                        .apply(buildRequestOptions());
            }
            return null;
        }

        /**
         * With timestamp 42 the options carry signature key "42", bypass the memory cache and
         * store only the decoded resource on disk, so a later call with 43 misses the entries
         * cached under 42. With timestamp 0 the original source data is cached on disk.
         */
        private RequestOptions buildRequestOptions() {
            RequestOptions options = new RequestOptions()
                    .placeholder(placeholderId)
                    .error(errorId);

            if (override) {
                options = options.override(width, height);
            }

            if (dontAnimate) {
                options = options.dontAnimate();
            }

            if (timestamp > 0) {
                options = options.signature(new ObjectKey(String.valueOf(timestamp)))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            } else {
                options = options.diskCacheStrategy(DiskCacheStrategy.DATA);
            }
            return options;
        }

        public void asBitmap(ImageView imageView) {
            RequestBuilder<Bitmap> request = buildBitmapRequest();
            if (request == null) return;

            // Both callbacks return false, so Glide still sets the bitmap or error drawable on the
            // view after the listener is told.
            request.listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e,
                                            Object model, Target<Bitmap> target,
                                            boolean isFirstResource) {
                    if (listener != null) listener.onLoadFailed();
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model,
                                               Target<Bitmap> target,
                                               DataSource dataSource,
                                               boolean isFirstResource) {
                    if (listener != null) listener.onImageLoaded(null, null);
                    return false;
                }
            }).into(imageView);
        }

        public RequestManager buildRequestManager() {
            return requestManager;
        }

        public Builder dontAnimate() {
            dontAnimate = true;
            return this;
        }

        /**
         * True sets the grey color as the error drawable, false clears it to zero.
         */
        public Builder error(boolean placeholder) {
            errorId = placeholder ? R.color.grey : 0;
            return this;
        }

        /**
         * The progress view is shown before the load and hidden on either outcome. If the request
         * cannot be built, its visibility is left alone.
         */
        public void into(ImageView imageView) {
            RequestBuilder<Drawable> request = buildDrawableRequest();
            if (request == null) return;

            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }

            // The Glide listener is attached only when there is a progress view or a listener to
            // update.
            if (progressBar != null || listener != null) {
                request.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<Drawable> target,
                                                boolean isFirstResource) {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.INVISIBLE);
                        }
                        if (listener != null) listener.onLoadFailed();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target,
                                                   DataSource dataSource,
                                                   boolean isFirstResource) {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.INVISIBLE);
                        }
                        if (listener != null) listener.onImageLoaded(null, null);
                        return false;
                    }
                });
            }

            request.into(imageView);
        }

        public Builder listener(ImageLoadingListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder load(String url) {
            this.url = url;
            return this;
        }

        /**
         * Checks only the context, not the URL. The source is downloaded into the disk cache as a
         * File with the memory cache skipped. The BitmapSizeDecoder is registered as the File
         * transformation, and whatever bounds it recorded go to the listener with the file path.
         */
        public void loadImage() {
            if (!AndroidUtils.isContextValidForImageDisplaying(context)) return;

            final BitmapSizeDecoder cacheDecoder = new BitmapSizeDecoder();

            RequestOptions options = new RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transform(File.class, cacheDecoder);

            requestManager.asFile()
                    .apply(options)
                    .load(url)
                    .into(new SimpleTarget<File>() {

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            if (listener != null) listener.onLoadFailed();
                        }

                        @Override
                        public void onResourceReady(@NonNull File resource, Transition<? super File> transition) {
                            if (listener != null) {
                                listener.onImageLoaded("file://" + resource.getAbsolutePath(),
                                        cacheDecoder.getOptions());
                            }
                        }
                    });
        }

        /**
         * Clears the placeholder only; the error drawable keeps its current setting.
         */
        public Builder noPlaceholder() {
            placeholder(false);
            return this;
        }

        /**
         * Sets the flag so that buildRequestOptions applies this width and height; without a call
         * no size override is added.
         */
        public Builder override(int width, int height) {
            this.width = width;
            this.height = height;
            override = true;
            return this;
        }

        public Builder placeholder(boolean placeholder) {
            placeholderId = placeholder ? R.color.grey : 0;
            return this;
        }

        /**
         * Sets placeholder and error drawable together: true makes both grey, false clears both.
         */
        public Builder placeholders(boolean placeholders) {
            placeholder(placeholders)
                    .error(placeholders);
            return this;
        }

        public Builder progress(View progressBar) {
            this.progressBar = progressBar;
            return this;
        }

        /**
         * Takes a caller-supplied placeholder resource and always sets the grey error drawable.
         */
        public Builder setPlaceholders(int placeholder) {
            placeholderId = placeholder;
            error(true);
            return this;
        }

        public Builder signature(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * The parameter shadows the builder's listener field, so that field is not called here. No
         * failure callback exists, so a failed load reports nothing.
         */
        public void into(final ResourceLoadingListener listener) {
            RequestBuilder<Bitmap> request = buildBitmapRequest();
            if (request == null) return;

            request.into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    listener.onResourceReady(resource);
                }
            });
        }

        /**
         * Blocks the calling thread until Glide has loaded the full-size bitmap, since
         * SIZE_ORIGINAL asks for no downscaling. Returns null when the request cannot be built. A
         * failed load surfaces as ExecutionException from get.
         */
        public Bitmap into()
                throws InterruptedException, ExecutionException {
            RequestBuilder<Bitmap> request = buildBitmapRequest();
            if (request == null) return null;

            return request.submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
        }

    }

}
