/*
 * Binds the item_section layout: a ConstraintLayout root with a bottom view, a section image and a
 * section text. The inflate overloads create the view tree and delegate to bind, which finds the
 * three children by id, reuses the root as isConstraintLayout, and fails with a
 * NullPointerException naming the first id it cannot find.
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

public final class ItemSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View isBottomView;

  /**
   * Refers to the root view itself, not a separate child; getRoot() returns the same object.
   */
  @NonNull
  public final ConstraintLayout isConstraintLayout;

  @NonNull
  public final ImageView isSectionImageView;

  @NonNull
  public final TextView isSectionTextView;

  private ItemSectionBinding(@NonNull ConstraintLayout rootView, @NonNull View isBottomView,
      @NonNull ConstraintLayout isConstraintLayout, @NonNull ImageView isSectionImageView,
      @NonNull TextView isSectionTextView) {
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
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters at inflation time. A non-null parent is needed
    // when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the id being searched, so a break from this block carries the
    // missing view's id to the error path below.
    missingId: {
      id = R.id.isBottomView;
      View isBottomView = ViewBindings.findChildViewById(rootView, id);
      if (isBottomView == null) {
        break missingId;
      }

      // Cast after the first lookup succeeds. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the image and text lookups run.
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

      return new ItemSectionBinding((ConstraintLayout) rootView, isBottomView, isConstraintLayout,
          isSectionImageView, isSectionTextView);
    }
    // Builds a message such as one ending in id/isSectionTextView when that view was the one not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
