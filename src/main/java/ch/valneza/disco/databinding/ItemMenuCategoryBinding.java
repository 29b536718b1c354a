/*
 * Inflates or wraps the item_menu_category layout, a RelativeLayout holding a separator view, an
 * arrow image and a title text. inflate hands the new view to bind, which checks the three ids in
 * order and throws a NullPointerException naming the first one absent, so a binding that is
 * returned has every field set.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ItemMenuCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View imSeparatorView;

  @NonNull
  public final ImageView imcArrowImageView;

  @NonNull
  public final TextView imcTitleTextView;

  private ItemMenuCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull View imSeparatorView, @NonNull ImageView imcArrowImageView,
      @NonNull TextView imcTitleTextView) {
    this.rootView = rootView;
    this.imSeparatorView = imSeparatorView;
    this.imcArrowImageView = imcArrowImageView;
    this.imcTitleTextView = imcTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_menu_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuCategoryBinding bind(@NonNull View rootView) {
    // A missing child view jumps out of the block, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.imSeparatorView;
      View imSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (imSeparatorView == null) {
        break missingId;
      }

      id = R.id.imcArrowImageView;
      ImageView imcArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (imcArrowImageView == null) {
        break missingId;
      }

      id = R.id.imcTitleTextView;
      TextView imcTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (imcTitleTextView == null) {
        break missingId;
      }

      // All three children were found by this point; the cast throws ClassCastException if the
      // root passed to bind is not a RelativeLayout.
      return new ItemMenuCategoryBinding((RelativeLayout) rootView, imSeparatorView,
          imcArrowImageView, imcTitleTextView);
    }
    // Turns the numeric id into its package:type/entry name; for example, a missing
    // R.id.imcArrowImageView is reported by that full name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
