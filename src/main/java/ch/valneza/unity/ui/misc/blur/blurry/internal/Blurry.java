/*
 * Builds a blur request in steps. with returns a Composer that holds the radius, sampling, tint,
 * async, animation and listener settings. capture binds that Composer to a view, and into runs the
 * request. The view is always drawn on the calling thread; with async, only the blur and the tint
 * run on a shared background thread. The result goes to the listener if one is set, or else into
 * the target.
 */
package ch.valneza.unity.ui.misc.blur.blurry.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Blurs what a view shows into an image view: the view is drawn scaled down by the sampling
 * factor, box-blurred with the radius (three passes, close to a gaussian blur) and tinted with the
 * colour. With async, the work runs off the main thread and the result comes back on it.
 */
public final class Blurry {
    /**
     * One worker serves the whole process, so async blurs run one after another in the order they
     * were submitted.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private Blurry() {
    }

    public static Composer with(Context context) {
        return new Composer(context);
    }

    public static final class Composer {
        private final Context context;
        private int radius = 25;
        /**
         * Divides the captured size. sampling() keeps it at least 1, so the division in into is
         * never by zero.
         */
        private int sampling = 1;
        private int color;
        private boolean async;
        private boolean animate;
        private ImageComposer.ImageComposerListener listener;

        Composer(Context context) {
            this.context = context;
        }

        public Composer radius(int radius) {
            this.radius = radius;
            return this;
        }

        public Composer sampling(int sampling) {
            this.sampling = Math.max(1, sampling);
            return this;
        }

        public Composer color(int color) {
            this.color = color;
            return this;
        }

        public Composer async() {
            async = true;
            return this;
        }

        public Composer async(ImageComposer.ImageComposerListener listener) {
            async = true;
            this.listener = listener;
            return this;
        }

        /** Fades the target in when the blurred image arrives. */
        public Composer animate() {
            animate = true;
            return this;
        }

        public ImageComposer capture(View view) {
            return new ImageComposer(this, view);
        }
    }

    public static final class ImageComposer {
        /** Gets the blurred image instead of the image view. */
        public interface ImageComposerListener {
            void onImageReady(BitmapDrawable drawable);
        }

        private final Composer composer;
        private final View capture;

        ImageComposer(Composer composer, View capture) {
            this.composer = composer;
            this.capture = capture;
        }

        public void into(ImageView target) {
            // Integer division drops the remainder. A 1080 by 1920 view with sampling 4 gives a
            // 270 by 480 bitmap. An unmeasured view, or one smaller than the sampling factor,
            // gives 0; the method then returns with the target untouched and no listener called.
            int width = capture.getMeasuredWidth() / composer.sampling;
            int height = capture.getMeasuredHeight() / composer.sampling;
            if (width <= 0 || height <= 0) return;
            Bitmap source = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(source);
            canvas.scale(1f / composer.sampling, 1f / composer.sampling);
            // capture.draw runs on the calling thread even when async is set; only blur moves to
            // the executor.
            capture.draw(canvas);
            if (!composer.async) {
                deliver(target, blur(source));
                return;
            }
            Handler main = new Handler(Looper.getMainLooper());
            EXECUTOR.execute(() -> {
                BitmapDrawable drawable = blur(source);
                // The result is posted back to the main looper, so deliver touches the image view
                // on the main thread.
                main.post(() -> deliver(target, drawable));
            });
        }

        private void deliver(ImageView target, BitmapDrawable drawable) {
            if (composer.listener != null) {
                composer.listener.onImageReady(drawable);
            } else {
                target.setImageDrawable(drawable);
            }
            if (composer.animate) {
                // The fade also runs when a listener took the image, so the target's current
                // content fades in from transparent.
                target.setAlpha(0f);
                target.animate().alpha(1f).setDuration(300);
            }
        }

        private BitmapDrawable blur(Bitmap source) {
            int w = source.getWidth();
            int h = source.getHeight();
            int[] pixels = new int[w * h];
            source.getPixels(pixels, 0, w, 0, 0, w, h);
            // A radius of 25 gives r = 8, a window of 17 pixels per pass. Any radius below 6 ends
            // up with r = 1.
            int r = Math.max(1, composer.radius / 3);
            int[] buffer = new int[pixels.length];
            for (int pass = 0; pass < 3; pass++) {
                boxBlur(pixels, buffer, w, h, r, true);
                boxBlur(buffer, pixels, w, h, r, false);
            }
            Bitmap result = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
            if (composer.color != 0) {
                // The copy is mutable so it can be drawn on. The SRC_ATOP filter keeps each
                // blurred pixel's alpha and lays the colour over it by the colour's own alpha. A
                // half-transparent colour therefore tints the blur, and an opaque colour replaces
                // its hue.
                Bitmap tinted = result.copy(Bitmap.Config.ARGB_8888, true);
                Paint paint = new Paint();
                paint.setColorFilter(new PorterDuffColorFilter(composer.color, PorterDuff.Mode.SRC_ATOP));
                new Canvas(tinted).drawBitmap(result, 0, 0, paint);
                result = tinted;
            }
            return new BitmapDrawable(composer.context.getResources(), result);
        }

        /** A running mean of each channel over 2r+1 pixels along rows or columns. */
        private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean rows) {
            int lines = rows ? h : w;
            int length = rows ? w : h;
            int window = 2 * r + 1;
            for (int line = 0; line < lines; line++) {
                // The sums start from the window centred on index 0, and clamp repeats the edge
                // pixel for positions before the start. With r = 2 the sums hold in[0] three times
                // plus in[1] and in[2].
                long a = 0, red = 0, g = 0, b = 0;
                for (int i = -r; i <= r; i++) {
                    int p = in[index(line, clamp(i, length), w, rows)];
                    // Alpha is read with >>> so that an opaque pixel gives 255 rather than a
                    // negative value from the sign bit.
                    a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                }
                for (int i = 0; i < length; i++) {
                    // Each channel is the window sum divided by the window size, truncated. A sum
                    // never exceeds 255 times the window, so the int casts fit.
                    out[index(line, i, w, rows)] = (int) (a / window) << 24 | (int) (red / window) << 16
                            | (int) (g / window) << 8 | (int) (b / window);
                    // After index i is written, the window slides by one: pixel i + r + 1 enters
                    // and pixel i - r leaves, both clamped. Each line therefore costs one pass
                    // whatever r is.
                    int add = in[index(line, clamp(i + r + 1, length), w, rows)];
                    int drop = in[index(line, clamp(i - r, length), w, rows)];
                    a += (add >>> 24) - (drop >>> 24);
                    red += ((add >> 16) & 0xff) - ((drop >> 16) & 0xff);
                    g += ((add >> 8) & 0xff) - ((drop >> 8) & 0xff);
                    b += (add & 0xff) - (drop & 0xff);
                }
            }
        }

        private static int clamp(int i, int length) {
            return Math.max(0, Math.min(length - 1, i));
        }

        private static int index(int line, int i, int w, boolean rows) {
            return rows ? line * w + i : i * w + line;
        }
    }
}
