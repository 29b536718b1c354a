/*
 * Inflates or wraps the item_newsticker_light_button layout and exposes only its FrameLayout root,
 * since no child is looked up by id.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.valneza.disco.R;

public final class ItemNewstickerLightButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemNewstickerLightButtonBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewstickerLightButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewstickerLightButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below, and asking to attach with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_newsticker_light_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewstickerLightButtonBinding bind(@NonNull View rootView) {
    // Checked explicitly because the cast below accepts null and would otherwise yield a binding
    // whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemNewstickerLightButtonBinding((FrameLayout) rootView);
  }
}
