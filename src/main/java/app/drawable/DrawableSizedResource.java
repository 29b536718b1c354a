/*
 * Wraps a Drawable as a Glide resource reporting the drawable's runtime class and a size estimated
 * from its intrinsic dimensions.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.drawable.DrawableResource;

public final class DrawableSizedResource extends DrawableResource<Drawable> {

	public DrawableSizedResource(Drawable drawable) {
		super(drawable);
	}

	@NonNull
	@Override
	public Class<Drawable> getResourceClass() {
		return (Class<Drawable>) drawable.getClass();
	}

	@Override
	public int getSize() {
		// Four bytes per pixel, floored at 1: a 10×20 drawable gives 800, and a zero or negative
		// product gives 1.
		return Math.max(1, 4 * drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight());
	}

	@Override
	public void recycle() {
		// Intentional no-op.
	}
}
