/*
 * Binds the item_section_above_line layout, a ConstraintLayout root holding a bottom view, a
 * section image and a section text. inflate builds the hierarchy and hands the root to bind. bind
 * resolves each child by id in order and stops at the first missing one with a
 * NullPointerException that names it.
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

public final class ItemSectionAboveLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View isBottomView;

  /**
   * Same object as the root; bind fills it from the rootView cast rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout isConstraintLayout;

  @NonNull
  public final ImageView isSectionImageView;

  @NonNull
  public final TextView isSectionTextView;

  private ItemSectionAboveLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull View isBottomView, @NonNull ConstraintLayout isConstraintLayout,
      @NonNull ImageView isSectionImageView, @NonNull TextView isSectionTextView) {
    this.rootView = rootView;
    this.isBottomView = isBottomView;
    this.isConstraintLayout = isConstraintLayout;
    this.isSectionImageView = isSectionImageView;
    this.isSectionTextView = isSectionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionAboveLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionAboveLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_section_above_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionAboveLineBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search lets the exit after this labeled block report exactly which
    // view was absent. For example, if isSectionImageView is missing, id still holds
    // R.id.isSectionImageView when the break leaves the block.
    missingId: {
      id = R.id.isBottomView;
      View isBottomView = ViewBindings.findChildViewById(rootView, id);
      if (isBottomView == null) {
        break missingId;
      }

      // The cast runs only after isBottomView was found. A missing bottom view is therefore
      // reported before a root of the wrong type could raise ClassCastException.
      ConstraintLayout isConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.isSectionImageView;
      ImageView isSectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (isSectionImageView == null) {
        break missingId;
      }

      id = R.id.isSectionTextView;
      TextView isSectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (isSectionTextView == null) {
        break missingId;
      }

      return new ItemSectionAboveLineBinding((ConstraintLayout) rootView,
          isBottomView, isConstraintLayout, isSectionImageView, isSectionTextView);
    }
    // Converts the id left by the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
