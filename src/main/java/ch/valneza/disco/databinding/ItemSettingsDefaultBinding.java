/*
 * Binds the item_settings_default layout, a ConstraintLayout root with an account image, account
 * text, arrow image and two divider views. inflate builds the view tree and calls bind. bind looks
 * up the five children by id in field order and constructs the holder only when all are found;
 * otherwise it throws a NullPointerException naming the first id that was not found.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ItemSettingsDefaultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(); unlike some sibling bindings, no public field
   * aliases the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView isdAccountImage;

  @NonNull
  public final TextView isdAccountText;

  @NonNull
  public final ImageView isdArrowImage;

  @NonNull
  public final View isdDividerView;

  @NonNull
  public final View isdTopDividerView;

  private ItemSettingsDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView isdAccountImage, @NonNull TextView isdAccountText,
      @NonNull ImageView isdArrowImage, @NonNull View isdDividerView,
      @NonNull View isdTopDividerView) {
    this.rootView = rootView;
    this.isdAccountImage = isdAccountImage;
    this.isdAccountText = isdAccountText;
    this.isdArrowImage = isdArrowImage;
    this.isdDividerView = isdDividerView;
    this.isdTopDividerView = isdTopDividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. attachToParent true needs a non-null parent,
    // since the view is then added with addView.
    View root = inflater.inflate(R.layout.item_settings_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id pointing at the missing
    // view. With both isdArrowImage and isdDividerView absent, only isdArrowImage is reported,
    // because it is searched first.
    missingId: {
      id = R.id.isdAccountImage;
      ImageView isdAccountImage = ViewBindings.findChildViewById(rootView, id);
      if (isdAccountImage == null) {
        break missingId;
      }

      id = R.id.isdAccountText;
      TextView isdAccountText = ViewBindings.findChildViewById(rootView, id);
      if (isdAccountText == null) {
        break missingId;
      }

      id = R.id.isdArrowImage;
      ImageView isdArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (isdArrowImage == null) {
        break missingId;
      }

      id = R.id.isdDividerView;
      View isdDividerView = ViewBindings.findChildViewById(rootView, id);
      if (isdDividerView == null) {
        break missingId;
      }

      id = R.id.isdTopDividerView;
      View isdTopDividerView = ViewBindings.findChildViewById(rootView, id);
      if (isdTopDividerView == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups. A missing child is therefore reported
      // before a root of the wrong type could raise ClassCastException.
      return new ItemSettingsDefaultBinding((ConstraintLayout) rootView, isdAccountImage,
          isdAccountText, isdArrowImage, isdDividerView, isdTopDividerView);
    }
    // Turns the stored id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
