/*
 * Inflates or wraps the item_menu_empty_view layout, whose root FrameLayout is also exposed as
 * imevContainer. bind performs no child lookups, so it fails only on a null root or on a root that
 * is not a FrameLayout.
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

public final class ItemMenuEmptyViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root, so views added through this field go straight into the layout's
   * top-level FrameLayout.
   */
  @NonNull
  public final FrameLayout imevContainer;

  private ItemMenuEmptyViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout imevContainer) {
    this.rootView = rootView;
    this.imevContainer = imevContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuEmptyViewBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this check is what stops a binding with null fields from
    // being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout imevContainer = (FrameLayout) rootView;

    return new ItemMenuEmptyViewBinding((FrameLayout) rootView, imevContainer);
  }
}
