/*
 * Receives the blurred bitmap from a Blurry image composer and forwards it to one of two static
 * blur-completion handlers chosen by the variant number. The target view, the callback and the
 * owner object go along with the bitmap.
 */
package ch.valneza.disco.misc.utils;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import ch.valneza.unity.ui.misc.blur.blurry.internal.Blurry;

import kotlin.jvm.functions.Function0;

public final class BlurImageListener implements Blurry.ImageComposer.ImageComposerListener {
	// 0 routes to this package's BlurUtils, any other value to the shared UI BlurUtils
	public final int variant;
	public final ImageView imageView;
	public final Function0 callback;
	public final Object owner;

	public BlurImageListener(ImageView imageView, Function0 callback, Object owner, int variant) {
		this.variant = variant;
		this.imageView = imageView;
		this.callback = callback;
		this.owner = owner;
	}

	@Override
	public final void onImageReady(BitmapDrawable bitmapDrawable) {
		switch (this.variant) {
			case 0:
				// Here the owner must be this package's BlurUtils, otherwise the cast throws
				// ClassCastException; the default branch has the same requirement for the shared
				// BlurUtils.
				BlurUtils.onBlurFinished(this.imageView, this.callback, (BlurUtils) this.owner, bitmapDrawable);
				break;
			default:
				ch.valneza.unity.ui.misc.blur.BlurUtils.onBlurComplete(
					this.imageView, this.callback, (ch.valneza.unity.ui.misc.blur.BlurUtils) this.owner, bitmapDrawable);
				break;
		}
	}
}
